/*
 * Collects eleven views of one cell card (four buttons, a cover image and six text views) so a
 * list adapter can fill them without searching the tree. The public constructor maps the views by
 * id into a twelve-slot array and hands it to the private one. That constructor copies slots 1 to
 * 11 into final fields, clears the root's own tag, stores this binding on the root and schedules a
 * first rebind. There are no variables or observed fields, so a rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;
import com.google.android.material.button.MaterialButton;

/** Generated-style binding of layout/dashboard_cell_item: the views and variables that its users read. */
public class DashboardCellItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets a fixed slot from 1 to 11, in alphabetical order of the id names; slot 0
        // stays for the root. The constructor reads the same numbers, so both lists must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cell_material_action, 1);
        sViewsWithIds.put(R.id.btn_cell_report_action, 2);
        sViewsWithIds.put(R.id.btn_see_all_material, 3);
        sViewsWithIds.put(R.id.btn_see_all_reports, 4);
        sViewsWithIds.put(R.id.img_cell_cover, 5);
        sViewsWithIds.put(R.id.txt_cell_auxiliaries, 6);
        sViewsWithIds.put(R.id.txt_cell_leaders, 7);
        sViewsWithIds.put(R.id.txt_cell_material_subtitle, 8);
        sViewsWithIds.put(R.id.txt_cell_name, 9);
        sViewsWithIds.put(R.id.txt_cell_report_subtitle, 10);
        sViewsWithIds.put(R.id.txt_simple_material_nomenclature, 11);
    }

    @NonNull
    public final MaterialButton btnCellMaterialAction;

    @NonNull
    public final MaterialButton btnCellReportAction;

    @NonNull
    public final MaterialButton btnSeeAllMaterial;

    @NonNull
    public final MaterialButton btnSeeAllReports;

    @NonNull
    public final AppCompatImageView imgCellCover;

    @NonNull
    public final TextView txtCellAuxiliaries;

    @NonNull
    public final TextView txtCellLeaders;

    @NonNull
    public final TextView txtCellMaterialSubtitle;

    @NonNull
    public final TextView txtCellName;

    @NonNull
    public final TextView txtCellReportSubtitle;

    @NonNull
    public final TextView txtSimpleMaterialNomenclature;

    private long mDirtyFlags = -1;

    public DashboardCellItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root plus the eleven ids above. The count must stay at least one
        // more than the highest slot, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DashboardCellItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnCellMaterialAction = (MaterialButton) bindings[1];
        this.btnCellReportAction = (MaterialButton) bindings[2];
        this.btnSeeAllMaterial = (MaterialButton) bindings[3];
        this.btnSeeAllReports = (MaterialButton) bindings[4];
        // The cover is cast to AppCompatImageView, so the layout view with that id has to be one
        // or a subclass of it.
        this.imgCellCover = (AppCompatImageView) bindings[5];
        this.txtCellAuxiliaries = (TextView) bindings[6];
        this.txtCellLeaders = (TextView) bindings[7];
        this.txtCellMaterialSubtitle = (TextView) bindings[8];
        this.txtCellName = (TextView) bindings[9];
        this.txtCellReportSubtitle = (TextView) bindings[10];
        this.txtSimpleMaterialNomenclature = (TextView) bindings[11];
        // Drops the tag the root carried so that setRootTag can put this binding there for later
        // lookups.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any later rebind therefore only zeroes the flag, since no expression reads these
            // views.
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
    public static DashboardCellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DashboardCellItemBinding>inflateInternal(inflater, R.layout.dashboard_cell_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashboardCellItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DashboardCellItemBinding>inflateInternal(inflater, R.layout.dashboard_cell_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DashboardCellItemBinding bind(@NonNull View view) {
        // The cast holds only if the default component's mapper builds this class for
        // dashboard_cell_item.
        return (DashboardCellItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dashboard_cell_item);
    }
}
