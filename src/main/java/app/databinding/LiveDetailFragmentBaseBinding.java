/*
 * Holds the fragment container view and the included toolbar binding for the layout that its
 * inflate and bind methods name, and accepts no data binding variables. Subclasses supply both
 * references through the constructor.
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

/** Generated-style base of the layout/migrate_facebook_account_activity binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class LiveDetailFragmentBaseBinding extends ViewDataBinding {

    /**
     * FragmentContainerView is the host view into which a FragmentManager places child fragments.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Binding of an included layout: the toolbar's views are reached through it rather than as
     * fields here.
     */
    @NonNull
    public final ToolbarWithSpaceStartBinding toolbar;

    protected LiveDetailFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer, ToolbarWithSpaceStartBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    /**
     * There are no variables, so every id is refused with false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static LiveDetailFragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LiveDetailFragmentBaseBinding>inflateInternal(inflater, R.layout.migrate_facebook_account_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the three-argument inflate with no parent and attachToRoot false.
     */
    @NonNull
    public static LiveDetailFragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LiveDetailFragmentBaseBinding>inflateInternal(inflater, R.layout.migrate_facebook_account_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from the same layout, using the default
     * component as inflate does.
     */
    public static LiveDetailFragmentBaseBinding bind(@NonNull View view) {
        return (LiveDetailFragmentBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.migrate_facebook_account_activity);
    }
}
