/*
 * Binds layout/report_cell_meeting_detail_activity to a ReportCellMeetingDetailViewModel held in
 * vm. On each rebind it reads vm.getReport(), registers that LiveData as local field 0, and feeds
 * the current report's participants and visitors into two RecyclerViews through
 * RecyclerViewBindings.setItems. When the LiveData emits, onFieldChange sets a dirty bit and the
 * lists are rebound. The included toolbar binding is executed after them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.binding.RecyclerViewBindings;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailViewModel;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI;

/** Generated-style binding of layout/report_cell_meeting_detail_activity: the views and variables that its users read. */
public class ReportCellMeetingDetailActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar_default include lands in slot 3, after the two id-mapped RecyclerViews in
        // slots 1 and 2, so mapBindings is given 4.
        sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{3}, new int[]{R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.members_absent, 1);
        sViewsWithIds.put(R.id.members_present, 2);
    }

    @NonNull
    public final RecyclerView membersAbsent;

    @NonNull
    public final RecyclerView membersPresent;

    @NonNull
    public final ToolbarDefaultBinding toolbar;

    @Bindable
    @Nullable
    protected Object mVm;

    private long mDirtyFlags = -1;

    public ReportCellMeetingDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReportCellMeetingDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, for the report LiveData.
        super(bindingComponent, root, 1);
        this.membersAbsent = (RecyclerView) bindings[1];
        this.membersPresent = (RecyclerView) bindings[2];
        this.toolbar = (ToolbarDefaultBinding) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 means the report changed, 0x2 means vm was set, and 0x4 means a full
            // invalidate; executeBindings checks all three with the mask 0x7.
            mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm(variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable Object vm) {
        // Any object is accepted, but executeBindings treats a value that isn't a
        // ReportCellMeetingDetailViewModel the same as null.
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public Object getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: vm.report
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies the flags out and clears them under the lock, so a change that arrives
            // mid-bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setVm the flags are 0x2, and 0x2 & 0x7 is non-zero, so the lists rebind.
        // With flags at 0 nothing below runs, but the toolbar still executes.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<ReportCellMeetingUI> report = mVm instanceof ReportCellMeetingDetailViewModel ? ((ReportCellMeetingDetailViewModel) mVm).getReport() : null;
            // Passing null when vm is missing unregisters any earlier report LiveData, so an old
            // view model stops triggering rebinds.
            updateLiveDataRegistration(0, report);
            // getValue is null before the first emission, so both lists then receive null.
            ReportCellMeetingUI value = report != null ? report.getValue() : null;
            // app:items="@{vm.report.participants}" and "@{vm.report.visitors}"
            RecyclerViewBindings.setItems(membersPresent, value != null ? value.getParticipants() : null);
            RecyclerViewBindings.setItems(membersAbsent, value != null ? value.getVisitors() : null);
        }
        // Executed outside the dirty check, so the toolbar's own bindings run on every pass.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ReportCellMeetingDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ReportCellMeetingDetailActivityBinding>inflateInternal(inflater, R.layout.report_cell_meeting_detail_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportCellMeetingDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ReportCellMeetingDetailActivityBinding>inflateInternal(inflater, R.layout.report_cell_meeting_detail_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ReportCellMeetingDetailActivityBinding bind(@NonNull View view) {
        // Expects a view inflated from report_cell_meeting_detail_activity.
        return (ReportCellMeetingDetailActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.report_cell_meeting_detail_activity);
    }
}
