/*
 * Binds layout/material_cell_activity: a toolbar brought in through an include, a
 * CategoryButtonView and a PowerfulRecyclerView, all taken from the array that mapBindings fills
 * at construction. It declares no variables, so its binding pass does nothing for its own views
 * and only forwards to the included toolbar binding.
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
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.CategoryButtonView;
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;

/** Generated-style binding of layout/material_cell_activity: the views that its activity reads */
public class MaterialCellActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 for the root, 1 for the included toolbar, and 2 and 3 for the id views.
        // setIncludes states that the view in slot 0 contains one include tagged toolbar_default,
        // whose binding of R.layout.toolbar_default goes into slot 1; this is why the constructor
        // casts bindings[1] to ToolbarDefaultBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{1}, new int[]{R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_button_view, 2);
        sViewsWithIds.put(R.id.recycler_materials, 3);
    }

    @NonNull
    public final ToolbarDefaultBinding layoutToolbar;

    @NonNull
    public final CategoryButtonView categoryButtonView;

    @NonNull
    public final PowerfulRecyclerView recyclerMaterials;

    private long mDirtyFlags = -1;

    public MaterialCellActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count passed here and the slots in sIncludes and sViewsWithIds must agree with the
        // indexes that the private constructor reads, 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MaterialCellActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutToolbar = (ToolbarDefaultBinding) bindings[1];
        this.categoryButtonView = (CategoryButtonView) bindings[2];
        this.recyclerMaterials = (PowerfulRecyclerView) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit exists because there are no variables; a full invalidate is the only
            // thing that sets it.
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
        // Runs the included toolbar's pending bindings as part of this pass, after this binding's
        // own flag has been cleared.
        executeBindingsOn(layoutToolbar);
    }

    @NonNull
    public static MaterialCellActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MaterialCellActivityBinding>inflateInternal(inflater, R.layout.material_cell_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaterialCellActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<MaterialCellActivityBinding>inflateInternal(inflater, R.layout.material_cell_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MaterialCellActivityBinding bind(@NonNull View view) {
        return (MaterialCellActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.material_cell_activity);
    }
}
