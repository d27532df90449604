/*
 * Declares the binding for the calendar's empty-list layout: the two views and the eventTitle
 * variable, with setEventTitle left to a concrete subclass. Data binding calls setVariable with a
 * BR id, and that method routes the eventTitle id to the setter. The static inflate and bind
 * helpers go through ViewDataBinding with the default component and return the concrete binding
 * typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import java.lang.String;

/** Generated-style base of the layout/event_calendar_view_empty_list binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class EventCalendarNoEventBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView noEventTextView;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Read back by getEventTitle as is; it stays null until something assigns it.
     */
    @Bindable
    protected String eventTitle;

    protected EventCalendarNoEventBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView noEventTextView, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noEventTextView = noEventTextView;
        this.rootLayout = rootLayout;
    }

    public abstract void setEventTitle(@Nullable String eventTitle);

    @Nullable
    public String getEventTitle() {
        return eventTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the eventTitle id is handled. Any other id returns false, so the caller knows the
        // variable does not belong to this layout. A non-String value fails the cast with
        // ClassCastException, while null passes through to the setter.
        if (BR.eventTitle == variableId) {
            setEventTitle((String) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static EventCalendarNoEventBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EventCalendarNoEventBindingBase>inflateInternal(inflater, R.layout.event_calendar_view_empty_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventCalendarNoEventBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the returned root
        // gets no layout params from a container.
        return ViewDataBinding.<EventCalendarNoEventBindingBase>inflateInternal(inflater, R.layout.event_calendar_view_empty_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventCalendarNoEventBindingBase bind(@NonNull View view) {
        return (EventCalendarNoEventBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_calendar_view_empty_list);
    }
}
