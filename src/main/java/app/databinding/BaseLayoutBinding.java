/*
 * Binds layout base_layout by pulling three views, include_toolbar, toolbar and toolbar_layout,
 * out of the inflated tree into Toolbar fields. The public constructor has mapBindings fill a
 * four-slot array using the id table. The private constructor casts slots 1 to 3, tags the root
 * and marks the binding dirty. There are no variables or observed fields, so executeBindings only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/base_layout: the views and variables that its users read. */
public class BaseLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for mapBindings are include_toolbar 1, toolbar 2 and toolbar_layout 3; with
        // slot 0 for the root this gives the array length 4 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
    }

    @NonNull
    public final Toolbar includeToolbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Toolbar toolbarLayout;

    private long mDirtyFlags = -1;

    public BaseLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BaseLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // All three casts to Toolbar throw ClassCastException if the view with that id is of
        // another type.
        this.includeToolbar = (Toolbar) bindings[1];
        this.toolbar = (Toolbar) bindings[2];
        this.toolbarLayout = (Toolbar) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; the flag set just before keeps hasPendingBindings true until
        // that run.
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
    public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BaseLayoutBinding>inflateInternal(inflater, R.layout.base_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: null parent and attachToRoot false.
        return ViewDataBinding.<BaseLayoutBinding>inflateInternal(inflater, R.layout.base_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from base_layout; the layout id selects this class.
     */
    public static BaseLayoutBinding bind(@NonNull View view) {
        return (BaseLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_layout);
    }
}
