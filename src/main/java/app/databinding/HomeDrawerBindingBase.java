/*
 * Exposes the views of home_activity: a DrawerLayout, its NavigationView, and three included
 * layouts carried as their own bindings. The constructor stores whatever it is given. The static
 * methods inflate or bind R.layout.home_activity through DataBindingUtil with the default
 * component and return this abstract type. No variables are accepted.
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
import androidx.drawerlayout.widget.DrawerLayout;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import com.google.android.material.navigation.NavigationView;

/** Generated-style base of the layout/home_activity binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class HomeDrawerBindingBase extends ViewDataBinding {

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navigationView;

    /**
     * Included layouts are exposed as binding objects. The home_content views are therefore
     * reached through this field, for example homeContentBinding.homeContentToolbar, rather than
     * as fields of this class.
     */
    @NonNull
    public final HomeContentBindingBase homeContentBinding;

    /**
     * This field and viewLoadBinding give access to the error and loading layouts through their
     * own binding types.
     */
    @NonNull
    public final ViewErrorStateBinding viewErrorStateBinding;

    @NonNull
    public final ViewLoadBinding viewLoadBinding;

    /**
     * The nested bindings are passed in ready-made, so they exist before this binding's fields are
     * assigned.
     */
    protected HomeDrawerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, NavigationView navigationView, HomeContentBindingBase homeContentBinding, ViewErrorStateBinding viewErrorStateBinding, ViewLoadBinding viewLoadBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.homeContentBinding = homeContentBinding;
        this.viewErrorStateBinding = viewErrorStateBinding;
        this.viewLoadBinding = viewLoadBinding;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static HomeDrawerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates home_activity under the given parent. When attachToRoot is true, the view is
        // added to root as well as taking its layout params.
        return ViewDataBinding.<HomeDrawerBindingBase>inflateInternal(inflater, R.layout.home_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeDrawerBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<HomeDrawerBindingBase>inflateInternal(inflater, R.layout.home_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HomeDrawerBindingBase bind(@NonNull View view) {
        // The cast assumes the view's layout is home_activity.
        return (HomeDrawerBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_activity);
    }
}
