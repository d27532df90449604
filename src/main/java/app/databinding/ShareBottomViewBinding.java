/*
 * Binds layout/share_bottom_view to a configuration variable without exposing any child view.
 * setConfiguration or setVariable stores the object, sets dirty bit 0x1, notifies listeners and
 * requests a rebind. invalidateAll uses bit 0x2. executeBindings reads neither the variable nor
 * the flags' meaning; it only clears them under the same lock the setters use. getConfiguration
 * returns whatever was last set, including null.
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

/** Generated-style binding of layout/share_bottom_view: the views and variables that its users read. */
public class ShareBottomViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No child view is looked up by id; only the root is mapped.
        sViewsWithIds = null;
    }

    @Bindable
    @Nullable
    protected Object mConfiguration;

    /**
     * Bit 0x1 marks a new configuration and bit 0x2 a full invalidation; -1 sets all bits until
     * the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ShareBottomViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ShareBottomViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root's tag is cleared and then set to this binding, so the view stays linked to this
        // object.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x2 drops any earlier 0x1, since a full rebind covers it.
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
        // Only the configuration id is handled; true confirms it was stored, and false means the
        // layout has no such variable.
        if (BR.configuration == variableId) {
            setConfiguration(variable);
            return true;
        }
        return false;
    }

    public void setConfiguration(@Nullable Object configuration) {
        this.mConfiguration = configuration;
        synchronized (this) {
            // OR-ing keeps any pending 0x2, so a setter after invalidateAll leaves both bits set
            // until the next rebind.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change right away, before the rebind requested on the
        // next line runs.
        notifyPropertyChanged(BR.configuration);
        super.requestRebind();
    }

    @Nullable
    public Object getConfiguration() {
        return mConfiguration;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings false until a setter or invalidateAll sets a
            // bit again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ShareBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ShareBottomViewBinding>inflateInternal(inflater, R.layout.share_bottom_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ShareBottomViewBinding>inflateInternal(inflater, R.layout.share_bottom_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ShareBottomViewBinding bind(@NonNull View view) {
        return (ShareBottomViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_bottom_view);
    }
}
