/*
 * Binds one member row of layout/report_cell_meeting_detail_participants_visitors_item, showing
 * the member variable's name in its single TextView. setMember stores the object, sets bit 0x1 and
 * requests a rebind. executeBindings then writes getName() into the text view, or null when the
 * member is missing or is not a ReportCellMeetingMemberUI. The TextView has no id, so it is
 * reached through the binding slot that mapBindings fills from its tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI;

/** Generated-style binding of layout/report_cell_meeting_detail_participants_visitors_item: the views and variables that its users read. */
public class ReportCellMeetingDetailParticipantsVisitorsItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @Bindable
    @Nullable
    protected Object mMember;

    /**
     * Held in slot 1 and found by its binding tag rather than an id, which is why sViewsWithIds is
     * null.
     */
    @NonNull
    private final TextView mboundView1;

    private long mDirtyFlags = -1;

    public ReportCellMeetingDetailParticipantsVisitorsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the tagged TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ReportCellMeetingDetailParticipantsVisitorsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the binding tag that mapBindings matched, leaving the view's tag free once the
        // binding is set up.
        this.mboundView1.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit; setMember uses 0x1, and executeBindings checks both
            // with the mask 0x3.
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
        if (BR.member == variableId) {
            setMember(variable);
            return true;
        }
        return false;
    }

    public void setMember(@Nullable Object member) {
        // The text only changes on the rebind that requestRebind schedules; callers that need it
        // at once must call executePendingBindings.
        this.mMember = member;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }

    @Nullable
    public Object getMember() {
        return mMember;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared together under the lock, so a setMember that arrives during binding
            // sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Example: just after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // text is set, to null if no member has been given yet.
        if ((dirtyFlags & 0x3L) != 0) {
            // android:text="@{member.name}"
            mboundView1.setText(mMember instanceof ReportCellMeetingMemberUI ? ((ReportCellMeetingMemberUI) mMember).getName() : null);
        }
    }

    @NonNull
    public static ReportCellMeetingDetailParticipantsVisitorsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ReportCellMeetingDetailParticipantsVisitorsItemBinding>inflateInternal(inflater, R.layout.report_cell_meeting_detail_participants_visitors_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportCellMeetingDetailParticipantsVisitorsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ReportCellMeetingDetailParticipantsVisitorsItemBinding>inflateInternal(inflater, R.layout.report_cell_meeting_detail_participants_visitors_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ReportCellMeetingDetailParticipantsVisitorsItemBinding bind(@NonNull View view) {
        return (ReportCellMeetingDetailParticipantsVisitorsItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.report_cell_meeting_detail_participants_visitors_item);
    }
}
