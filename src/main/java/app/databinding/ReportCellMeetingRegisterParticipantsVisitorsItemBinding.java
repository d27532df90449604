/*
 * Holds one list row's checkbox and remove button, so an adapter can fill and wire each row
 * without searching the view tree. mapBindings collects the row's views into a three-slot array:
 * root at 0, checkbox at 1 and button at 2. The private constructor casts these into final fields.
 * Nothing is bound from data: setVariable rejects every id and executeBindings only resets the
 * flags, so checked state and click handling stay with the adapter.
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
import android.widget.CheckBox;
import com.google.android.material.button.MaterialButton;

/** Generated-style binding of layout/report_cell_meeting_register_participants_visitors_item: the views that the register member adapter reads */
public class ReportCellMeetingRegisterParticipantsVisitorsItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // chk_member maps to slot 1 and btn_remove_member to slot 2, matching the casts in the
        // private constructor and the count of 3 given to mapBindings.
        sViewsWithIds.put(R.id.chk_member, 1);
        sViewsWithIds.put(R.id.btn_remove_member, 2);
    }

    @NonNull
    public final CheckBox chkMember;

    @NonNull
    public final MaterialButton btnRemoveMember;

    private long mDirtyFlags = -1;

    public ReportCellMeetingRegisterParticipantsVisitorsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReportCellMeetingRegisterParticipantsVisitorsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument counts observed fields, and there are none here.
        super(bindingComponent, root, 0);
        this.chkMember = (CheckBox) bindings[1];
        this.btnRemoveMember = (MaterialButton) bindings[2];
        // Inflation tagged the root to identify its layout. Clearing that tag lets setRootTag keep
        // the binding reachable from the view instead.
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
        // Returns false for every id, including a view model id, since the row layout declares no
        // variables.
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
    public static ReportCellMeetingRegisterParticipantsVisitorsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ReportCellMeetingRegisterParticipantsVisitorsItemBinding>inflateInternal(inflater, R.layout.report_cell_meeting_register_participants_visitors_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportCellMeetingRegisterParticipantsVisitorsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ReportCellMeetingRegisterParticipantsVisitorsItemBinding>inflateInternal(inflater, R.layout.report_cell_meeting_register_participants_visitors_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ReportCellMeetingRegisterParticipantsVisitorsItemBinding bind(@NonNull View view) {
        return (ReportCellMeetingRegisterParticipantsVisitorsItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.report_cell_meeting_register_participants_visitors_item);
    }
}
