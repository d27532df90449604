/*
 * Gives the cell dashboard screen its toolbar, progress indicator and list, each found by id while
 * the binding is built. mapBindings fills a four-slot array with the root at 0 and the three views
 * at the slots listed in sViewsWithIds, and the private constructor copies them into final fields.
 * The layout binds no expressions, so invalidateAll sets the dirty flag and only executeBindings
 * clears it. inflate and bind go through DataBindingUtil's default component for
 * R.layout.dashboard_cell_activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.R;

/** Generated-style binding of layout/dashboard_cell_activity: the views that DashboardCellActivity reads. */
public class DashboardCellActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-to-slot table shared by all instances. Adding a view means a new slot here, a larger
        // count in the constructor and a matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress_cells, 2);
        sViewsWithIds.put(R.id.recycler_cells, 3);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ProgressBar progressCells;

    @NonNull
    public final RecyclerView recyclerCells;

    private long mDirtyFlags = -1;

    public DashboardCellActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus toolbar, progress_cells and recycler_cells at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DashboardCellActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast relies on the view found for that id having this type; a different widget in
        // the layout would throw ClassCastException here.
        this.toolbar = (Toolbar) bindings[1];
        this.progressCells = (ProgressBar) bindings[2];
        this.recyclerCells = (RecyclerView) bindings[3];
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
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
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
    public static DashboardCellActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DashboardCellActivityBinding>inflateInternal(inflater, R.layout.dashboard_cell_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashboardCellActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DashboardCellActivityBinding>inflateInternal(inflater, R.layout.dashboard_cell_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DashboardCellActivityBinding bind(@NonNull View view) {
        return (DashboardCellActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dashboard_cell_activity);
    }
}
