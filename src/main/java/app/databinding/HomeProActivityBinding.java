/*
 * Exposes the BottomNavigationView of home_pro_activity as a typed field. The id table maps that
 * view to slot 1. mapBindings fills the slot while walking the inflated tree, and the constructor
 * casts it into the field. No variables or observables are bound, so the dirty flag only records
 * whether the scheduled empty pass has run. The static inflate and bind methods return this type
 * for R.layout.home_pro_activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Generated-style binding of layout/home_pro_activity: the views and variables that its users read. */
public class HomeProActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the bottom navigation id to slot 1 of the bindings array. Slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_pro_bottom_navigation_view, 1);
    }

    @NonNull
    public final BottomNavigationView homeProBottomNavigationView;

    private long mDirtyFlags = -1;

    public HomeProActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 2: the root in slot 0 plus the one view with an id in slot 1, the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeProActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast assumes the view with that id is a BottomNavigationView. Any other widget type
        // under this id throws a ClassCastException here.
        this.homeProBottomNavigationView = (BottomNavigationView) bindings[1];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomeProActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent root supplies layout params. When attachToRoot is true, root also receives
        // the inflated view as a child.
        return ViewDataBinding.<HomeProActivityBinding>inflateInternal(inflater, R.layout.home_pro_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeProActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like the three-argument form with a null parent and attachToRoot false, so the
        // returned root is not yet in any hierarchy.
        return ViewDataBinding.<HomeProActivityBinding>inflateInternal(inflater, R.layout.home_pro_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HomeProActivityBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from home_pro_activity, the layout id passed to
        // bind.
        return (HomeProActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_pro_activity);
    }
}
