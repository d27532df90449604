/*
 * Gives typed access to the observation screen's two text fields and its back and send buttons.
 * The public constructor has mapBindings walk the view tree once into a five-slot array, with the
 * root at 0 and the views at 1 to 4 as listed in sViewsWithIds. The private constructor casts
 * those slots into final fields. The binding declares no variables and observes nothing, so each
 * binding pass only resets the dirty flags, and callers read and wire the fields themselves.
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

/** Generated-style binding of layout/report_cell_meeting_register_observation_fragment: the views that its fragment reads */
public class ReportCellMeetingRegisterObservationFragmentBinding extends ViewDataBinding {
    /**
     * The layout has no include tags, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_observation, 1);
        sViewsWithIds.put(R.id.edt_offering, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.btn_send, 4);
    }

    @NonNull
    public final EditText edtObservation;

    @NonNull
    public final EditText edtOffering;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialButton btnSend;

    private long mDirtyFlags = -1;

    public ReportCellMeetingRegisterObservationFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReportCellMeetingRegisterObservationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, so onFieldChange is
        // never handed one.
        super(bindingComponent, root, 0);
        this.edtObservation = (EditText) bindings[1];
        this.edtOffering = (EditText) bindings[2];
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // during construction.
        this.btnBack = (MaterialButton) bindings[3];
        this.btnSend = (MaterialButton) bindings[4];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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
        // Always false, because this layout declares no variables; the value passed in is dropped.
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
    public static ReportCellMeetingRegisterObservationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ReportCellMeetingRegisterObservationFragmentBinding>inflateInternal(inflater, R.layout.report_cell_meeting_register_observation_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportCellMeetingRegisterObservationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ReportCellMeetingRegisterObservationFragmentBinding>inflateInternal(inflater, R.layout.report_cell_meeting_register_observation_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ReportCellMeetingRegisterObservationFragmentBinding bind(@NonNull View view) {
        return (ReportCellMeetingRegisterObservationFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.report_cell_meeting_register_observation_fragment);
    }
}
