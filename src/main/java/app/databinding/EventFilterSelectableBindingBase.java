/*
 * Declares the binding for a selectable event filter item: a RoundCornerImageView close icon, the
 * root LinearLayoutCompat and the filter's text view, together with an EventFilter variable.
 * setVariable routes the filter id to setFilter, which is left to a concrete subclass. getFilter
 * returns the protected field as is. The static inflate and bind helpers go through
 * ViewDataBinding with the default component and return the subclass typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.pages.filter.EventFilter;

/** Generated-style base of the layout/event_list_filter_item binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class EventFilterSelectableBindingBase extends ViewDataBinding {

    @NonNull
    public final RoundCornerImageView eventListFilterSelectableCloseImageView;

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final TextView filterTextView;

    /**
     * Read by getFilter; it stays null until something assigns it.
     */
    @Bindable
    protected EventFilter filter;

    protected EventFilterSelectableBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerImageView eventListFilterSelectableCloseImageView, LinearLayoutCompat rootLayout, TextView filterTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventListFilterSelectableCloseImageView = eventListFilterSelectableCloseImageView;
        this.rootLayout = rootLayout;
        this.filterTextView = filterTextView;
    }

    /**
     * The only way a filter reaches this binding from setVariable; its effect on the views is left
     * to the implementing subclass.
     */
    public abstract void setFilter(@Nullable EventFilter filter);

    @Nullable
    public EventFilter getFilter() {
        return filter;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id yields false. A value of another type fails the cast with
        // ClassCastException before setFilter runs, while null reaches setFilter as null.
        if (BR.filter == variableId) {
            setFilter((EventFilter) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static EventFilterSelectableBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EventFilterSelectableBindingBase>inflateInternal(inflater, R.layout.event_list_filter_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventFilterSelectableBindingBase inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the returned root to a container itself.
        return ViewDataBinding.<EventFilterSelectableBindingBase>inflateInternal(inflater, R.layout.event_list_filter_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventFilterSelectableBindingBase bind(@NonNull View view) {
        // Binds a view already inflated from the filter item layout instead of inflating a new
        // one.
        return (EventFilterSelectableBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_list_filter_item);
    }
}
