/*
 * Holds the root LinearLayout, the FragmentContainerView and the Toolbar of the
 * home_pro_live_fragment layout. It binds no variables. The class is abstract, so the static
 * inflate and bind methods return a concrete subclass that the library builds for this layout,
 * typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import br.com.velrerix.BR;
import br.com.velrerix.R;

/** Generated-style base of the layout/home_pro_live_fragment binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class HomeProLiveBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FragmentContainerView homeProLiveContainer;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only stores the three views and passes the component, the root and the count of observed
     * fields to ViewDataBinding.
     */
    protected HomeProLiveBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, FragmentContainerView homeProLiveContainer, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.homeProLiveContainer = homeProLiveContainer;
        this.toolbar = toolbar;
    }

    /**
     * Returns false for every id, because this layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static HomeProLiveBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The one-argument inflate below passes null and false, so its view never joins a parent;
        // this overload passes root and attachToRoot on unchanged.
        return ViewDataBinding.<HomeProLiveBindingBase>inflateInternal(inflater, R.layout.home_pro_live_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeProLiveBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<HomeProLiveBindingBase>inflateInternal(inflater, R.layout.home_pro_live_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HomeProLiveBindingBase bind(@NonNull View view) {
        // Asks the library for the binding of the given view by layout id and casts the result to
        // this base.
        return (HomeProLiveBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_pro_live_fragment);
    }
}
