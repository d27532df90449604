/*
 * Describes the views and the one string variable of an empty-state layout, while a concrete
 * subclass decides how the string reaches the text view. Callers set the value either through
 * setEmptyText or through the generic setVariable, which matches BR.emptyText and forwards to it.
 * The static helpers inflate event_view_empty, or bind an existing view of it, using the library's
 * default component and cast the result to this base type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import java.lang.String;

/** Generated-style base of the layout/event_view_empty binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class EventViewEmptyBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatImageView eventViewEmptyImageView;

    @NonNull
    public final TextView emptyTextView;

    /**
     * getEmptyText returns this field directly, so it is null until a value has been stored.
     */
    @Bindable
    protected String emptyText;

    protected EventViewEmptyBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, AppCompatImageView eventViewEmptyImageView, TextView emptyTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.eventViewEmptyImageView = eventViewEmptyImageView;
        this.emptyTextView = emptyTextView;
    }

    public abstract void setEmptyText(@Nullable String emptyText);

    @Nullable
    public String getEmptyText() {
        return emptyText;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.emptyText == variableId) {
            // The cast throws ClassCastException for anything but a String or null.
            setEmptyText((String) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static EventViewEmptyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal adds the new root to root only when attachToRoot is true. Otherwise
        // root, if given, only supplies layout params.
        return ViewDataBinding.<EventViewEmptyBindingBase>inflateInternal(inflater, R.layout.event_view_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventViewEmptyBindingBase inflate(@NonNull LayoutInflater inflater) {
        // With no parent and false, the tree is inflated detached, and the caller must add getRoot
        // to a container itself.
        return ViewDataBinding.<EventViewEmptyBindingBase>inflateInternal(inflater, R.layout.event_view_empty, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventViewEmptyBindingBase bind(@NonNull View view) {
        return (EventViewEmptyBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_view_empty);
    }
}
