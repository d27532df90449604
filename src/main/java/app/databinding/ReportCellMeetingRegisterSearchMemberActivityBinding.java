/*
 * Connects the member search screen to its view model: the search results drive the member list,
 * and the add-new-member button calls the model. setViewModel registers the model's search results
 * as observed field 0 and schedules a pass. When that data changes, onFieldChange marks the
 * binding dirty and the base class schedules another pass. Each pass reads the current results,
 * pushes their data into membersList, replaces the button's click listener and then runs the
 * toolbar include's pending bindings.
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
import app.binding.RecyclerViewBindings;
import app.ui.Response;
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberViewModel;
import com.google.android.material.button.MaterialButton;
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;

/** Generated-style binding of layout/report_cell_meeting_register_search_member_activity: the views and the view model that its activity binds */
public class ReportCellMeetingRegisterSearchMemberActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the toolbar include at 1 (found inside the root, index 0),
        // and the two id'd views at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{1}, new int[]{R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_new_member, 2);
        sViewsWithIds.put(R.id.members_list, 3);
    }

    @NonNull
    public final ToolbarDefaultBinding toolbarLayout;

    @NonNull
    public final MaterialButton btnAddNewMember;

    @NonNull
    public final PowerfulRecyclerView membersList;

    @Bindable
    @Nullable
    protected Object mViewModel;

    private long mDirtyFlags = -1;

    public ReportCellMeetingRegisterSearchMemberActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReportCellMeetingRegisterSearchMemberActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used as local field id 0 for the search results
        // in setViewModel and onFieldChange.
        super(bindingComponent, root, 1);
        this.toolbarLayout = (ToolbarDefaultBinding) bindings[1];
        this.btnAddNewMember = (MaterialButton) bindings[2];
        this.membersList = (PowerfulRecyclerView) bindings[3];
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
        if (BR.viewModel == variableId) {
            setViewModel(variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        // powerfulItems="@{viewModel.searchResults.data}": the list follows the search's results
        updateLiveDataRegistration(0, viewModel == null ? null : ((ReportCellMeetingRegisterSearchMemberViewModel) viewModel).getSearchResults());
        synchronized (this) {
            // Bit 0x1 records a view model change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the search results, is observed. Bit 0x2 marks a results change, and
        // returning true makes the base class schedule a rebind.
        if (localFieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the model is read, so a change that lands during this pass
            // sets them again and triggers one more pass instead of being lost.
            mDirtyFlags = 0;
        }
        Response<?> results = mViewModel == null ? null : ((ReportCellMeetingRegisterSearchMemberViewModel) mViewModel).getSearchResults().getValue();
        // Both bits lead to the same full refresh. When the results or their data are null, the
        // list is not touched and keeps whatever it showed last.
        if (results != null && results.getData() != null) RecyclerViewBindings.setPowerfulItems(membersList, results.getData());
        // android:onClick="@{() -> viewModel.navigateToAddMember()}"
        final Object viewModel = mViewModel;
        btnAddNewMember.setOnClickListener(viewModel == null ? null : v -> ((ReportCellMeetingRegisterSearchMemberViewModel) viewModel).navigateToAddMember());
        executeBindingsOn(toolbarLayout);
    }

    @NonNull
    public static ReportCellMeetingRegisterSearchMemberActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ReportCellMeetingRegisterSearchMemberActivityBinding>inflateInternal(inflater, R.layout.report_cell_meeting_register_search_member_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportCellMeetingRegisterSearchMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ReportCellMeetingRegisterSearchMemberActivityBinding>inflateInternal(inflater, R.layout.report_cell_meeting_register_search_member_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ReportCellMeetingRegisterSearchMemberActivityBinding bind(@NonNull View view) {
        return (ReportCellMeetingRegisterSearchMemberActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.report_cell_meeting_register_search_member_activity);
    }
}
