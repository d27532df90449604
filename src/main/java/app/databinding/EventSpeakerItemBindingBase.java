/*
 * Holds the views of the speaker item layout and its single speaker variable, and routes generic
 * variable sets to a setter that a concrete subclass supplies. Callers get an instance from
 * inflate, which builds the view tree and the binding together, or from bind on a view already
 * inflated from the same layout. They then hand it an EventSiteModel through setSpeaker or
 * setVariable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.EventSiteModel;

/** Generated-style base of the layout/event_speaker_item binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class EventSpeakerItemBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout eventSpeakerItemContent;

    @NonNull
    public final AppCompatTextView summaryText;

    @NonNull
    public final RoundCornerImageView image;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView eventSpeakerItemSeeMore;

    /**
     * Only read here through getSpeaker; this base never assigns it, so the subclass's setSpeaker
     * is what fills it, and it stays null until then.
     */
    @Bindable
    protected EventSiteModel speaker;

    /**
     * _localFieldCount is the number of observable fields the base class tracks for change
     * callbacks; the view arguments become public final fields.
     */
    protected EventSpeakerItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout eventSpeakerItemContent, AppCompatTextView summaryText, RoundCornerImageView image, AppCompatTextView nameText, AppCompatTextView eventSpeakerItemSeeMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventSpeakerItemContent = eventSpeakerItemContent;
        this.summaryText = summaryText;
        this.image = image;
        this.nameText = nameText;
        this.eventSpeakerItemSeeMore = eventSpeakerItemSeeMore;
    }

    /**
     * Abstract, so each concrete subclass decides how storing a new speaker marks the layout for
     * rebinding.
     */
    public abstract void setSpeaker(@Nullable EventSiteModel speaker);

    @Nullable
    public EventSiteModel getSpeaker() {
        return speaker;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The cast lets null through but throws ClassCastException for any other type; returning
        // false tells a generic caller the id is not a variable of this layout.
        if (BR.speaker == variableId) {
            setSpeaker((EventSiteModel) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static EventSpeakerItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EventSpeakerItemBindingBase>inflateInternal(inflater, R.layout.event_speaker_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventSpeakerItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent and false leaves the returned root detached until the caller adds it
        // somewhere.
        return ViewDataBinding.<EventSpeakerItemBindingBase>inflateInternal(inflater, R.layout.event_speaker_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventSpeakerItemBindingBase bind(@NonNull View view) {
        // view must be the root of a tree inflated from event_speaker_item; the result is cast, so
        // a binding of another class for that view fails here.
        return (EventSpeakerItemBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_speaker_item);
    }
}
