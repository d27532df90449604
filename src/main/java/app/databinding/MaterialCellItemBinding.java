/*
 * Gives typed access to the views of layout/material_cell_item: a Group for the attachment views,
 * a FrameLayout that holds content, and title and subtitle texts, all read from the array that
 * mapBindings returns. It has no variables, so callers set the views directly; the dirty flag only
 * tracks whether a pass was requested since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/material_cell_item: the views and variables that its users read. */
public class MaterialCellItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers start at 1 because slot 0 holds the root; each id gives the index the
        // constructor reads back, for example R.id.txt_material_title at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grp_material_attachment, 1);
        sViewsWithIds.put(R.id.layout_material_content, 2);
        sViewsWithIds.put(R.id.txt_material_subtitle, 3);
        sViewsWithIds.put(R.id.txt_material_title, 4);
    }

    @NonNull
    public final Group grpMaterialAttachment;

    @NonNull
    public final FrameLayout layoutMaterialContent;

    @NonNull
    public final TextView txtMaterialSubtitle;

    @NonNull
    public final TextView txtMaterialTitle;

    /**
     * Starts with every bit set; the constructor's invalidateAll cuts it to 0x1, so a new binding
     * reports pending work until its first pass.
     */
    private long mDirtyFlags = -1;

    public MaterialCellItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four id views, leaving room for the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MaterialCellItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.grpMaterialAttachment = (Group) bindings[1];
        this.layoutMaterialContent = (FrameLayout) bindings[2];
        this.txtMaterialSubtitle = (TextView) bindings[3];
        this.txtMaterialTitle = (TextView) bindings[4];
        // The root's layout tag has done its job once mapBindings is finished, so it is cleared
        // and replaced by setRootTag's link to this binding.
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
        // Clearing the flag is the whole pass, since no view values in this layout depend on
        // variables.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MaterialCellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MaterialCellItemBinding>inflateInternal(inflater, R.layout.material_cell_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaterialCellItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<MaterialCellItemBinding>inflateInternal(inflater, R.layout.material_cell_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MaterialCellItemBinding bind(@NonNull View view) {
        return (MaterialCellItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.material_cell_item);
    }
}
