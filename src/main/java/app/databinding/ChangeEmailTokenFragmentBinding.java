/*
 * Binds change_email_token_fragment and exposes the token input, its error text and the confirm
 * and resend buttons. The static id map gives each view a slot, mapBindings fills the array from
 * the view tree, and the private constructor casts each slot into a final field. Only a no-parent
 * inflate is offered, and no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/change_email_token_fragment: the views that ChangeEmailTokenFragment reads. */
public class ChangeEmailTokenFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the order in which the constructor reads them: token_et goes to 1
        // and resend_bt to 4, while slot 0 stays the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.token_et, 1);
        sViewsWithIds.put(R.id.token_error_message, 2);
        sViewsWithIds.put(R.id.confirm_bt, 3);
        sViewsWithIds.put(R.id.resend_bt, 4);
    }

    @NonNull
    public final EditText tokenEt;
    @NonNull
    public final TextView tokenErrorMessage;
    @NonNull
    public final Button confirmBt;
    @NonNull
    public final Button resendBt;

    private long mDirtyFlags = -1;

    public ChangeEmailTokenFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 holds the root plus four mapped slots, one more than the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChangeEmailTokenFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The field is a plain EditText, so a TextInputEditText or any other EditText subclass at
        // token_et passes the cast; a non-EditText view throws ClassCastException here.
        this.tokenEt = (EditText) bindings[1];
        this.tokenErrorMessage = (TextView) bindings[2];
        this.confirmBt = (Button) bindings[3];
        this.resendBt = (Button) bindings[4];
        root.setTag(null);
        setRootTag(root);
        // Requests the initial rebind; executeBindings then only clears the flags to 0.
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
        // No variables exist, so any id is refused with false.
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

    /**
     * Inflates without a parent and without attaching, so the layout's root layout params are not
     * resolved until the caller adds the view to a container.
     */
    @NonNull
    public static ChangeEmailTokenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ChangeEmailTokenFragmentBinding>inflateInternal(inflater, R.layout.change_email_token_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }
}
