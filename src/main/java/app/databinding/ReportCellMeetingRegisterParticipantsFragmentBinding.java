/*
 * Exposes the participants screen's member list and its add, search and next buttons as final,
 * typed fields. Construction runs in two steps. The public constructor has mapBindings collect the
 * views into a five-slot array, and the private one casts slots 1 to 4 into the fields, clears the
 * root's layout tag and stores itself on the root view. No variables or observed data exist, so
 * the binding pass only resets mDirtyFlags, and filling recyclerMembers and handling the buttons
 * is left to whoever owns the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/** Generated-style binding of layout/report_cell_meeting_register_participants_fragment: the views that its fragment reads */
public class ReportCellMeetingRegisterParticipantsFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot in the bindings array. Slot 0 is reserved for the root, so
        // numbering starts at 1.
        sViewsWithIds.put(R.id.recycler_members, 1);
        sViewsWithIds.put(R.id.btn_add_member, 2);
        sViewsWithIds.put(R.id.btn_search_member, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }

    @NonNull
    public final RecyclerView recyclerMembers;

    @NonNull
    public final MaterialButton btnAddMember;

    @NonNull
    public final MaterialButton btnSearchMember;

    @NonNull
    public final MaterialButton btnNext;

    private long mDirtyFlags = -1;

    public ReportCellMeetingRegisterParticipantsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReportCellMeetingRegisterParticipantsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerMembers = (RecyclerView) bindings[1];
        this.btnAddMember = (MaterialButton) bindings[2];
        this.btnSearchMember = (MaterialButton) bindings[3];
        this.btnNext = (MaterialButton) bindings[4];
        root.setTag(null);
        setRootTag(root);
        // Requests the first pass through requestRebind, which runs executeBindings later rather
        // than inside the constructor.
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
        // Read under the binding's lock, the same one executeBindings holds to clear the flags, so
        // the check sees the latest value.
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
        // Returns false since no observable was registered; returning true would ask the base
        // class for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ReportCellMeetingRegisterParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ReportCellMeetingRegisterParticipantsFragmentBinding>inflateInternal(inflater, R.layout.report_cell_meeting_register_participants_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportCellMeetingRegisterParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ReportCellMeetingRegisterParticipantsFragmentBinding>inflateInternal(inflater, R.layout.report_cell_meeting_register_participants_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding through DataBindingUtil using this layout's id, so the view must have
     * been inflated from this layout.
     */
    public static ReportCellMeetingRegisterParticipantsFragmentBinding bind(@NonNull View view) {
        return (ReportCellMeetingRegisterParticipantsFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.report_cell_meeting_register_participants_fragment);
    }
}
