/*
 * Holds the typed FragmentContainerView of the event_home_activity layout and the homeViewModel
 * variable, and leaves setHomeViewModel to a concrete subclass. The static inflate and bind
 * methods load or attach that layout through the default component and cast the result to this
 * type. They therefore rely on the binding created for that layout being a subclass of this class.
 * setVariable routes the homeViewModel id to setHomeViewModel, so generic code can set the model
 * by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel;

/** Generated-style base of the layout/event_home_activity binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class EventHomeFragmentBindingBase extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView eventHomeFragment;

    /**
     * Protected so that a subclass's setHomeViewModel can store the value; this class itself only
     * reads it, in getHomeViewModel.
     */
    @Bindable
    protected EventHomeViewModel homeViewModel;

    protected EventHomeFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView eventHomeFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventHomeFragment = eventHomeFragment;
    }

    public abstract void setHomeViewModel(@Nullable EventHomeViewModel homeViewModel);

    @Nullable
    public EventHomeViewModel getHomeViewModel() {
        return homeViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.homeViewModel == variableId) {
            // The cast lets null through but throws ClassCastException for an object of any other
            // type. Returning true tells the caller that the id belongs to this layout, while any
            // other id gets false.
            setHomeViewModel((EventHomeViewModel) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static EventHomeFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EventHomeFragmentBindingBase>inflateInternal(inflater, R.layout.event_home_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventHomeFragmentBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<EventHomeFragmentBindingBase>inflateInternal(inflater, R.layout.event_home_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventHomeFragmentBindingBase bind(@NonNull View view) {
        // Binds a view that was already inflated from event_home_activity. The cast fails if the
        // binding made for that view is not a subclass of this class.
        return (EventHomeFragmentBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_home_activity);
    }
}
