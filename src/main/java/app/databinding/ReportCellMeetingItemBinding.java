/*
 * Exposes three views of layout/report_cell_meeting_item by id: the meeting title, the meeting
 * status and a cancel button, for code that fills and wires them itself. The binding holds no
 * variables and observes nothing, so setVariable always returns false and executeBindings only
 * clears the flag that invalidateAll sets. Instances come from the static inflate methods, or from
 * bind on a view already inflated from this layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.R;

/** Generated-style binding of layout/report_cell_meeting_item: the views that ReportCellMeetingAdapter reads. */
public class ReportCellMeetingItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are looked up by id and slot 0 is the root, so mapBindings is called with
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_meeting_title, 1);
        sViewsWithIds.put(R.id.txt_meeting_status, 2);
        sViewsWithIds.put(R.id.btn_meeting_cancel, 3);
    }

    @NonNull
    public final TextView txtMeetingTitle;

    @NonNull
    public final TextView txtMeetingStatus;

    @NonNull
    public final MaterialButton btnMeetingCancel;

    private long mDirtyFlags = -1;

    public ReportCellMeetingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReportCellMeetingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast order follows the slot numbers above; a view of another type under that id
        // throws ClassCastException.
        this.txtMeetingTitle = (TextView) bindings[1];
        this.txtMeetingStatus = (TextView) bindings[2];
        this.btnMeetingCancel = (MaterialButton) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, and requestRebind schedules the executeBindings that only
            // clears it.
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
        // This layout knows no variable ids, so any id is refused.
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
    public static ReportCellMeetingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the row is not added to
        // it.
        return ViewDataBinding.<ReportCellMeetingItemBinding>inflateInternal(inflater, R.layout.report_cell_meeting_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportCellMeetingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ReportCellMeetingItemBinding>inflateInternal(inflater, R.layout.report_cell_meeting_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ReportCellMeetingItemBinding bind(@NonNull View view) {
        // Looks up the binding for this layout id through the default component.
        return (ReportCellMeetingItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.report_cell_meeting_item);
    }
}
