/*
 * Exposes six views of a flow screen (toolbar, title, step container, message and two buttons) as
 * final fields that callers drive directly; no variable is bound. The static id table tells the
 * mapping walk which array slot each view lands in, the private constructor casts those slots into
 * fields, and executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/profile_flow_activity: the views that its users read. */
public class ProfileFlowActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to an array slot from 1 to 6; slot 0 is the root, which is why the walk
        // below sizes the array at 7. These indices and the casts in the constructor must stay in
        // step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_flow_toolbar, 1);
        sViewsWithIds.put(R.id.profile_flow_txt_title, 2);
        sViewsWithIds.put(R.id.profile_flow_step_container, 3);
        sViewsWithIds.put(R.id.profile_flow_txt_message, 4);
        sViewsWithIds.put(R.id.profile_flow_btn_next, 5);
        sViewsWithIds.put(R.id.profile_flow_btn_jump, 6);
    }

    @NonNull
    public final Toolbar profileFlowToolbar;

    @NonNull
    public final TextView profileFlowTxtTitle;

    @NonNull
    public final FrameLayout profileFlowStepContainer;

    @NonNull
    public final TextView profileFlowTxtMessage;

    @NonNull
    public final Button profileFlowBtnNext;

    @NonNull
    public final Button profileFlowBtnJump;

    private long mDirtyFlags = -1;

    public ProfileFlowActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProfileFlowActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the layout's view type; a view of another class at that id throws
        // ClassCastException here.
        this.profileFlowToolbar = (Toolbar) bindings[1];
        this.profileFlowTxtTitle = (TextView) bindings[2];
        this.profileFlowStepContainer = (FrameLayout) bindings[3];
        this.profileFlowTxtMessage = (TextView) bindings[4];
        this.profileFlowBtnNext = (Button) bindings[5];
        this.profileFlowBtnJump = (Button) bindings[6];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit, set so that the first frame after construction runs
            // executeBindings once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables, so every id is refused.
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

}
