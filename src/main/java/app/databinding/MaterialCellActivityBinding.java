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
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.R;
import com.google.android.material.button.MaterialButton;

/** Generated-style binding of layout/material_cell_activity: the views and variables that its users read. */
public class MaterialCellActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_button_view, 1);
        sViewsWithIds.put(R.id.layout_toolbar, 2);
        sViewsWithIds.put(R.id.recycler_materials, 3);
    }

    @NonNull
    public final MaterialButton categoryButtonView;

    @NonNull
    public final Toolbar layoutToolbar;

    @NonNull
    public final RecyclerView recyclerMaterials;

    private long mDirtyFlags = -1;

    public MaterialCellActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MaterialCellActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.categoryButtonView = (MaterialButton) bindings[1];
        this.layoutToolbar = (Toolbar) bindings[2];
        this.recyclerMaterials = (RecyclerView) bindings[3];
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
