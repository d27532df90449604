/*
 * Binds layout/report_cell_meeting_cancel_activity, with its included toolbar, to a
 * ReportCellMeetingCancelViewModel. Each executeBindings pushes edits in the reason dropdown and
 * the free-text field into the view model's model. It routes the cancel button to navigate with
 * CANCEL_REQUEST_PROCESSING and shows the per-field error strings from the model's fieldErrors
 * LiveData. That LiveData is registered as local field 0, so its changes come back through
 * onFieldChange and mark the binding dirty. The included toolbar binding is executed last.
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
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import java.util.Map;
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelModel;
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelNavigationOption;
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelViewModel;

/** Generated-style binding of layout/report_cell_meeting_cancel_activity: the views and the view model that its activity binds */
public class ReportCellMeetingCancelActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root, at index 0, includes one toolbar_default layout, and that layout's binding
        // goes into slot 1 of the bindings array.
        sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{1}, new int[]{R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by view id; with slot 1 for the include and slot 0 for the root,
        // mapBindings needs 5.
        sViewsWithIds.put(R.id.autocomplete_reason, 2);
        sViewsWithIds.put(R.id.edt_reason_text, 3);
        sViewsWithIds.put(R.id.btn_cancel_meeting, 4);
    }

    @NonNull
    public final ToolbarDefaultBinding layoutToolbar;

    @NonNull
    public final AutoCompleteTextView autocompleteReason;

    @NonNull
    public final EditText edtReasonText;

    @NonNull
    public final MaterialButton btnCancelMeeting;

    @Bindable
    @Nullable
    protected Object mViewModel;

    private long mDirtyFlags = -1;

    public ReportCellMeetingCancelActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReportCellMeetingCancelActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, used for the fieldErrors LiveData that executeBindings
        // registers under id 0.
        super(bindingComponent, root, 1);
        // The include slot holds a ToolbarDefaultBinding rather than a view, because sIncludes
        // declared it as an included layout.
        this.layoutToolbar = (ToolbarDefaultBinding) bindings[1];
        this.autocompleteReason = (AutoCompleteTextView) bindings[2];
        this.edtReasonText = (EditText) bindings[3];
        this.btnCancelMeeting = (MaterialButton) bindings[4];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // setViewModel sets this same 0x1 bit, while onFieldChange uses 0x2.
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
        // There is no type check here. executeBindings casts to ReportCellMeetingCancelViewModel,
        // so a non-null value of another type throws ClassCastException at the next rebind.
        this.mViewModel = viewModel;
        synchronized (this) {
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
        // viewModel.model.fieldErrors
        if (localFieldId == 0 && fieldId == BR._all) {
            // Marks the errors as changed. executeBindings does not inspect which bits are set and
            // rebinds everything each time.
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before anything is bound, so a change that arrives during
            // binding sets them again and triggers another pass.
            mDirtyFlags = 0;
        }
        final ReportCellMeetingCancelViewModel viewModel = (ReportCellMeetingCancelViewModel) mViewModel;
        // Without a view model, none of the watchers, the click listener or the errors are
        // touched, and the views keep whatever was set before.
        if (viewModel != null) {
            // android:text="@={viewModel.model.selectedReason}", "@={viewModel.model.reasonText}"
            TextViewBindingAdapter.setTextWatcher(autocompleteReason, null, null, s -> viewModel.getModel().getSelectedReason().set(s.toString()), null);
            // setTextWatcher replaces the watcher it installed on the previous pass, so rebinding
            // does not stack listeners. After each edit, the whole text is written into the
            // model's field as a string.
            TextViewBindingAdapter.setTextWatcher(edtReasonText, null, null, s -> viewModel.getModel().getReasonText().set(s.toString()), null);
            // android:onClick="@{() -> viewModel.navigate(CANCEL_REQUEST_PROCESSING)}"
            btnCancelMeeting.setOnClickListener(v -> viewModel.navigate(ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSING));
            // the errors of viewModel.model.fieldErrors, each on its field
            MutableLiveData<Map<ReportCellMeetingCancelModel.FieldType, Integer>> fieldErrors = viewModel.getModel().getFieldErrors();
            // Registering under id 0 makes later fieldErrors changes call onFieldChange(0, ...),
            // and registering another LiveData under the same id drops the old one. Observation
            // only starts once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, fieldErrors);
            Map<ReportCellMeetingCancelModel.FieldType, Integer> errors = fieldErrors.getValue();
            // A missing map or a missing key gives null, which clears that field's error.
            Integer reasonError = errors != null ? errors.get(ReportCellMeetingCancelModel.FieldType.REASON) : null;
            Integer reasonTextError = errors != null ? errors.get(ReportCellMeetingCancelModel.FieldType.REASON_TEXT) : null;
            // The map values are string resource ids. For example, a map holding only REASON puts
            // that message on the dropdown and clears the error on the text field.
            autocompleteReason.setError(reasonError != null ? getRoot().getContext().getString(reasonError) : null);
            edtReasonText.setError(reasonTextError != null ? getRoot().getContext().getString(reasonTextError) : null);
        }
        // Runs even when the view model is null, so the included toolbar still gets its own
        // pending bindings.
        executeBindingsOn(layoutToolbar);
    }

    @NonNull
    public static ReportCellMeetingCancelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ReportCellMeetingCancelActivityBinding>inflateInternal(inflater, R.layout.report_cell_meeting_cancel_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportCellMeetingCancelActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ReportCellMeetingCancelActivityBinding>inflateInternal(inflater, R.layout.report_cell_meeting_cancel_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ReportCellMeetingCancelActivityBinding bind(@NonNull View view) {
        return (ReportCellMeetingCancelActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.report_cell_meeting_cancel_activity);
    }
}
