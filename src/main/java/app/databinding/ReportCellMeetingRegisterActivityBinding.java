package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import br.com.velrerix.R;

/** Generated-style binding of layout/report_cell_meeting_register_activity: the views and variables that its users read. */
public class ReportCellMeetingRegisterActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_cell_meeting_register_coordinator_layout, 1);
        sViewsWithIds.put(R.id.steps, 2);
        sViewsWithIds.put(R.id.toolbar_include, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    @NonNull
    public final FrameLayout reportCellMeetingRegisterCoordinatorLayout;

    @NonNull
    public final View steps;

    @NonNull
    public final Toolbar toolbarInclude;

    @NonNull
    public final ViewPager2 viewPager;

    private long mDirtyFlags = -1;

    public ReportCellMeetingRegisterActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReportCellMeetingRegisterActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.reportCellMeetingRegisterCoordinatorLayout = (FrameLayout) bindings[1];
        this.steps = (View) bindings[2];
        this.toolbarInclude = (Toolbar) bindings[3];
        this.viewPager = (ViewPager2) bindings[4];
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
    public static ReportCellMeetingRegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ReportCellMeetingRegisterActivityBinding>inflateInternal(inflater, R.layout.report_cell_meeting_register_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportCellMeetingRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ReportCellMeetingRegisterActivityBinding>inflateInternal(inflater, R.layout.report_cell_meeting_register_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ReportCellMeetingRegisterActivityBinding bind(@NonNull View view) {
        return (ReportCellMeetingRegisterActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.report_cell_meeting_register_activity);
    }
}
