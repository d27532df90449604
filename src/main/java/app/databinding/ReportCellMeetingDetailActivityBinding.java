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
import br.com.velrerix.BR;
import br.com.velrerix.R;

/** Generated-style binding of layout/report_cell_meeting_detail_activity: the views and variables that its users read. */
public class ReportCellMeetingDetailActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.members_absent, 1);
        sViewsWithIds.put(R.id.members_present, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    @NonNull
    public final View membersAbsent;

    @NonNull
    public final View membersPresent;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    @Nullable
    protected Object mVm;

    private long mDirtyFlags = -1;

    public ReportCellMeetingDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReportCellMeetingDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.membersAbsent = (View) bindings[1];
        this.membersPresent = (View) bindings[2];
        this.toolbar = (Toolbar) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            setVm((Object) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable Object vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
        return (ReportCellMeetingDetailActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.report_cell_meeting_detail_activity);
    }
}
