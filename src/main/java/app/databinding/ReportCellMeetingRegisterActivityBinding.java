/*
 * Exposes the views of layout/report_cell_meeting_register_activity: an included toolbar_default
 * binding, a FrameLayout, a StepView and a LockableViewPager. It also stores a viewModel variable
 * that no view reads. setViewModel only keeps the object and notifies BR.viewModel, without
 * setting a dirty bit or requesting a rebind. executeBindings clears the flag set by invalidateAll
 * and then runs the included toolbar's pending bindings.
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
import android.widget.FrameLayout;
import com.shuhart.stepview.StepView;
import br.com.velrerix.presentation.base.components.LockableViewPager;

/** Generated-style binding of layout/report_cell_meeting_register_activity: the views and variables that its users read */
public class ReportCellMeetingRegisterActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include under the root goes into slot 1 as a ToolbarDefaultBinding, and slots 2 to 4
        // are the id-mapped views, giving 5 slots.
        sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{1}, new int[]{R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_cell_meeting_register_coordinator_layout, 2);
        sViewsWithIds.put(R.id.steps, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    @NonNull
    public final ToolbarDefaultBinding toolbarInclude;

    @NonNull
    public final FrameLayout reportCellMeetingRegisterCoordinatorLayout;

    @NonNull
    public final StepView steps;

    @NonNull
    public final LockableViewPager viewPager;

    @Bindable
    @Nullable
    protected Object mViewModel;

    private long mDirtyFlags = -1;

    public ReportCellMeetingRegisterActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReportCellMeetingRegisterActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, since nothing in this binding is observed.
        super(bindingComponent, root, 0);
        // Cast from the include slot, which holds the child binding rather than a view.
        this.toolbarInclude = (ToolbarDefaultBinding) bindings[1];
        this.reportCellMeetingRegisterCoordinatorLayout = (FrameLayout) bindings[2];
        this.steps = (StepView) bindings[3];
        this.viewPager = (LockableViewPager) bindings[4];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit; hasPendingBindings is true from construction until the first
            // executeBindings.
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
        // Accepting BR.viewModel lets generic callers set it through setVariable; other ids return
        // false.
        if (BR.viewModel == variableId) {
            setViewModel(variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable Object viewModel) {
        // No dirty bit is set here, so hasPendingBindings does not change after this call and the
        // call schedules no rebind.
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared without being read, because this binding has nothing of its own to update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's pending bindings inside this pass, so they are brought up to
        // date together with this binding.
        executeBindingsOn(toolbarInclude);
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
        // Expects a view inflated from report_cell_meeting_register_activity; the mapper builds
        // the binding for that layout id.
        return (ReportCellMeetingRegisterActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.report_cell_meeting_register_activity);
    }
}
