/*
 * Binds change_email_fragment and exposes four views: the current and new email inputs, the new
 * email error text and the submit control. The static id map assigns each one a slot in the array
 * that mapBindings fills. The private constructor casts those slots into the final fields, and
 * then only the dirty-flag cycle runs, because the layout declares no variables.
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
import br.com.velrerix.R;
import com.google.android.material.textfield.TextInputEditText;

/** Generated-style binding of layout/change_email_fragment: the views and variables that its users read. */
public class ChangeEmailFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the array slot its view lands in, with slot 0 reserved for the root: for
        // example R.id.new_email_et maps to 3, so bindings[3] is cast to TextInputEditText for
        // newEmailEt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_email_et, 1);
        sViewsWithIds.put(R.id.new_email_error_message, 2);
        sViewsWithIds.put(R.id.new_email_et, 3);
        sViewsWithIds.put(R.id.submit_bt, 4);
    }

    @NonNull
    public final TextInputEditText currentEmailEt;

    @NonNull
    public final TextView newEmailErrorMessage;

    @NonNull
    public final TextInputEditText newEmailEt;

    /**
     * Typed as plain View, so any widget with id submit_bt passes the cast; setting a click
     * listener or enabled state works, but widget-specific calls need a cast.
     */
    @NonNull
    public final View submitBt;

    private long mDirtyFlags = -1;

    public ChangeEmailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root at slot 0 plus slots 1 through 4; it must be one more than
        // the largest slot in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChangeEmailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException at construction if the layout's widget at that id
        // has a different class.
        this.currentEmailEt = (TextInputEditText) bindings[1];
        this.newEmailErrorMessage = (TextView) bindings[2];
        this.newEmailEt = (TextInputEditText) bindings[3];
        this.submitBt = (View) bindings[4];
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right away, so executeBindings runs once
        // even though it only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same monitor that hasPendingBindings and executeBindings use, so a
            // reader never sees a half-finished update.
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
        // The layout has no variables, so every id is refused.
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
    public static ChangeEmailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params, and attachToRoot decides whether the inflated
        // view is added to it.
        return ViewDataBinding.<ChangeEmailFragmentBinding>inflateInternal(inflater, R.layout.change_email_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ChangeEmailFragmentBinding>inflateInternal(inflater, R.layout.change_email_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ChangeEmailFragmentBinding bind(@NonNull View view) {
        // Wraps an already inflated change_email_fragment root instead of inflating a new one.
        return (ChangeEmailFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.change_email_fragment);
    }
}
