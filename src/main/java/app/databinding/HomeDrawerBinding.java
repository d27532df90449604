/*
 * Wires a drawer layout whose main area and navigation area are filled by included layouts: home
 * content in the drawer root, and the load and error views in the navigation view. The binding has
 * no expressions of its own. Change reports from each include only set a dirty bit, and each
 * executeBindings pass clears the bits and runs the pending bindings of all three includes.
 * invalidateAll and hasPendingBindings likewise reach through to the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public class HomeDrawerBinding extends HomeDrawerBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: drawer 0, navigation view 1, home content 2, load view 3, error view 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 is the drawer root, which holds the home content include.
        sIncludes.setIncludes(0, 
            new String[] {"home_content"},
            new int[] {2},
            new int[] {br.com.velrerix.R.layout.home_content});
        // Index 1 is the navigation view, which holds the load and error includes.
        sIncludes.setIncludes(1, 
            new String[] {"view_load", "view_error"},
            new int[] {3, 4},
            new int[] {br.com.velrerix.R.layout.view_load,
                br.com.velrerix.R.layout.view_error});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 load include, 0x2 home content, 0x4 error include, 0x8 full rebind; -1 marks all
     * pending at the start.
     */
    public long dirtyFlags = -1;

    public HomeDrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewErrorBinding(ViewErrorStateBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewLoadBinding(ViewLoadBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (homeContentBinding.hasPendingBindings()) {
            return true;
        }
        if (viewLoadBinding.hasPendingBindings()) {
            return true;
        }
        if (viewErrorStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        homeContentBinding.invalidateAll();
        viewLoadBinding.invalidateAll();
        viewErrorStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 to 2 match the count of 3 given to the base constructor.
        switch (localFieldId) {
            case 0:
                return onChangeViewLoadBinding((ViewLoadBinding) object, fieldId);
            case 1:
                return onChangeHomeContentBinding((HomeContentBindingBase) object, fieldId);
            case 2:
                return onChangeViewErrorBinding((ViewErrorStateBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHomeContentBinding(HomeContentBindingBase binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read because no step here depends on them; the
            // include calls below run on every pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(homeContentBinding);
        executeBindingsOn(viewLoadBinding);
        executeBindingsOn(viewErrorStateBinding);
    }

    public HomeDrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The load and error includes are taken from slots 3 and 4 but are passed to the base in
        // error-then-load order.
        super(bindingComponent, root, 3, (DrawerLayout) bindings[0], (NavigationView) bindings[1],
                (HomeContentBindingBase) bindings[2], (ViewErrorStateBinding) bindings[4], (ViewLoadBinding) bindings[3]);
        this.drawerLayout.setTag(null);
        this.navigationView.setTag(null);
        setContainedBinding(this.homeContentBinding);
        setContainedBinding(this.viewErrorStateBinding);
        setContainedBinding(this.viewLoadBinding);
        setRootTag(root);
        invalidateAll();
    }
}
