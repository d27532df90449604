/*
 * Holds typed references to the add-member screen's toolbar include, three text fields and add
 * button, found once in the inflated view tree. The public constructor has mapBindings walk the
 * tree into a six-slot array, and the private constructor casts each slot into a final field, so
 * every field is set before any caller sees the binding. A view model can be attached through
 * setVariable or setViewModel, but executeBindings reads none of it. Each binding pass only clears
 * the dirty flags and forwards the pass to the toolbar binding.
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
import android.widget.EditText;
import com.google.android.material.button.MaterialButton;

/** Generated-style binding of layout/report_cell_meeting_register_add_member_activity: the views that its activity reads */
public class ReportCellMeetingRegisterAddMemberActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 is the toolbar_default include found inside the root (index
        // 0 in setIncludes), and 2 to 5 are the id'd views below. The count must match the 6
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{1}, new int[]{R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_name, 2);
        sViewsWithIds.put(R.id.edt_email, 3);
        sViewsWithIds.put(R.id.edt_cellphone, 4);
        sViewsWithIds.put(R.id.btn_add, 5);
    }

    @NonNull
    public final ToolbarDefaultBinding toolbarLayout;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final EditText edtCellphone;

    @NonNull
    public final MaterialButton btnAdd;

    @Bindable
    @Nullable
    protected Object mViewModel;

    /**
     * Bit 0x1 is the only flag this class sets. The initial -1 marks everything dirty until the
     * constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1;

    public ReportCellMeetingRegisterAddMemberActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReportCellMeetingRegisterAddMemberActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = (ToolbarDefaultBinding) bindings[1];
        this.edtName = (EditText) bindings[2];
        this.edtEmail = (EditText) bindings[3];
        this.edtCellphone = (EditText) bindings[4];
        this.btnAdd = (MaterialButton) bindings[5];
        // Clears the layout tag that mapBindings used to recognise the root. setRootTag then
        // stores this binding on the view so it can later be looked up from it.
        root.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass instead of running it inside the constructor.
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
        // Returns true only for BR.viewModel, which tells the caller that this layout declares
        // that variable; any other id is rejected.
        if (BR.viewModel == variableId) {
            setViewModel(variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the model and notifies property listeners, but sets no dirty flag and requests no
     * rebind.
     */
    public void setViewModel(@Nullable Object viewModel) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included toolbar binding's pending work in the same pass, so the toolbar is not
        // left a frame behind.
        executeBindingsOn(toolbarLayout);
    }

    @NonNull
    public static ReportCellMeetingRegisterAddMemberActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ReportCellMeetingRegisterAddMemberActivityBinding>inflateInternal(inflater, R.layout.report_cell_meeting_register_add_member_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportCellMeetingRegisterAddMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ReportCellMeetingRegisterAddMemberActivityBinding>inflateInternal(inflater, R.layout.report_cell_meeting_register_add_member_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ReportCellMeetingRegisterAddMemberActivityBinding bind(@NonNull View view) {
        return (ReportCellMeetingRegisterAddMemberActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.report_cell_meeting_register_add_member_activity);
    }
}
