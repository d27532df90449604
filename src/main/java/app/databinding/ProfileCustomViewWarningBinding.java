/*
 * Wraps a profile_custom_view_warning layout that has no id-mapped views but holds one untyped
 * warning variable. Construction tags the root and sets the full-refresh bit 0x2. setWarning
 * stores the value, sets bit 0x1, notifies observers of BR.warning and requests a rebind.
 * executeBindings clears the flags, and hasPendingBindings checks them.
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

/** Generated-style binding of layout/profile_custom_view_warning: the views and variables that its users read. */
public class ProfileCustomViewWarningBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id, so nothing beyond slot 0 is ever read from the bindings
        // array.
        sViewsWithIds = null;
    }

    @Bindable
    @Nullable
    protected Object mWarning;

    /**
     * Every bit starts set, so the binding is pending until invalidateAll leaves 0x2; bit 0x1
     * later marks a new warning.
     */
    private long mDirtyFlags = -1;

    public ProfileCustomViewWarningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ProfileCustomViewWarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        // Called last so the first rebind request happens after the root already carries this
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, replacing any pending warning bit with a full refresh.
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
        // Only BR.warning is accepted; other ids change nothing and return false.
        if (BR.warning == variableId) {
            setWarning(variable);
            return true;
        }
        return false;
    }

    public void setWarning(@Nullable Object warning) {
        // The value, possibly null, is stored before the dirty bit and the notification, so both
        // the rebind and any observers see it.
        this.mWarning = warning;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.warning);
        super.requestRebind();
    }

    @Nullable
    public Object getWarning() {
        return mWarning;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing under the lock shared with setWarning and invalidateAll ends the pending
            // state consistently across threads.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ProfileCustomViewWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot controls whether the inflated layout is added
        // to root.
        return ViewDataBinding.<ProfileCustomViewWarningBinding>inflateInternal(inflater, R.layout.profile_custom_view_warning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileCustomViewWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ProfileCustomViewWarningBinding>inflateInternal(inflater, R.layout.profile_custom_view_warning, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileCustomViewWarningBinding bind(@NonNull View view) {
        // Looks up the binding for a root view of this layout and casts it to this class.
        return (ProfileCustomViewWarningBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profile_custom_view_warning);
    }
}
