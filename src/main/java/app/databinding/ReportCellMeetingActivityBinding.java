/*
 * Exposes four views of layout/report_cell_meeting_activity by id: a toolbar, a
 * CategoryButtonView, a progress bar and a RecyclerView of meetings. The static block maps each
 * view id to a slot in the array that mapBindings fills, and the private constructor copies slots
 * 1 to 4 into the public fields. Nothing is bound from data: there are no variables, setVariable
 * always returns false, and executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import br.com.velrerix.presentation.base.components.CategoryButtonView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.R;

/** Generated-style binding of layout/report_cell_meeting_activity: the views that ReportCellMeetingActivity reads. */
public class ReportCellMeetingActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps resource ids to binding slots. Slot 0 is kept for the root, so the count passed to
        // mapBindings is 5, one more than the highest slot here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.category_button_view, 2);
        sViewsWithIds.put(R.id.progress_meetings, 3);
        sViewsWithIds.put(R.id.recycler_meetings, 4);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CategoryButtonView categoryButtonView;

    @NonNull
    public final ProgressBar progressMeetings;

    @NonNull
    public final RecyclerView recyclerMeetings;

    private long mDirtyFlags = -1;

    public ReportCellMeetingActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReportCellMeetingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // Each cast must match the view's type in the layout; a mismatch throws ClassCastException
        // here, during construction.
        this.toolbar = (Toolbar) bindings[1];
        this.categoryButtonView = (CategoryButtonView) bindings[2];
        this.progressMeetings = (ProgressBar) bindings[3];
        this.recyclerMeetings = (RecyclerView) bindings[4];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses.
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
    public static ReportCellMeetingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates report_cell_meeting_activity and returns its binding; with attachToRoot false,
        // the parent only supplies layout params.
        return ViewDataBinding.<ReportCellMeetingActivityBinding>inflateInternal(inflater, R.layout.report_cell_meeting_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportCellMeetingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ReportCellMeetingActivityBinding>inflateInternal(inflater, R.layout.report_cell_meeting_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ReportCellMeetingActivityBinding bind(@NonNull View view) {
        return (ReportCellMeetingActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.report_cell_meeting_activity);
    }
}
