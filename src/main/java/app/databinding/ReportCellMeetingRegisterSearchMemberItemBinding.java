/*
 * Gives a search-result row typed access to its name and email text views, collected once when the
 * row is inflated or bound. mapBindings returns three slots, the root followed by the two text
 * views, and the private constructor casts them into final fields before scheduling its first
 * pass. The row binds no data, so whoever holds the binding must set both texts for each result.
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
import android.widget.TextView;

/** Generated-style binding of layout/report_cell_meeting_register_search_member_item: the views that SearchMemberAdapter reads */
public class ReportCellMeetingRegisterSearchMemberItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order in which the casts read them: 1 for the name, 2 for the
        // email.
        sViewsWithIds.put(R.id.txt_member_name, 1);
        sViewsWithIds.put(R.id.txt_member_email, 2);
    }

    @NonNull
    public final TextView txtMemberName;

    @NonNull
    public final TextView txtMemberEmail;

    private long mDirtyFlags = -1;

    public ReportCellMeetingRegisterSearchMemberItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReportCellMeetingRegisterSearchMemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so the row never listens to data itself.
        super(bindingComponent, root, 0);
        this.txtMemberName = (TextView) bindings[1];
        this.txtMemberEmail = (TextView) bindings[2];
        root.setTag(null);
        setRootTag(root);
        // The first pass is empty but still clears the flags, so hasPendingBindings turns false
        // after it runs.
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
        // No variables exist for this layout, so callers always get false and must fill the text
        // views directly.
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
    public static ReportCellMeetingRegisterSearchMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which stays null unless the app sets one; no
        // binding in this layout uses it.
        return ViewDataBinding.<ReportCellMeetingRegisterSearchMemberItemBinding>inflateInternal(inflater, R.layout.report_cell_meeting_register_search_member_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportCellMeetingRegisterSearchMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ReportCellMeetingRegisterSearchMemberItemBinding>inflateInternal(inflater, R.layout.report_cell_meeting_register_search_member_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ReportCellMeetingRegisterSearchMemberItemBinding bind(@NonNull View view) {
        // Returns the binding that DataBindingUtil finds or creates for the view, cast to this
        // type.
        return (ReportCellMeetingRegisterSearchMemberItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.report_cell_meeting_register_search_member_item);
    }
}
