/*
 * Gives layout/settings_menu_args_item a binding object that exposes no views or variables. The
 * constructor maps one slot for the root, tags the root and schedules a rebind. That rebind's
 * executeBindings only clears dirty bit 0x1. Only the three-argument inflate is offered, so
 * callers always name the parent and the attach choice.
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
import br.com.velrerix.R;

/** Generated-style binding of layout/settings_menu_args_item, which binds nothing: the mapper constructs it. */
public class SettingsMenuArgsItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null table means no child view is looked up by id; only the root is mapped.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;

    public SettingsMenuArgsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 is the root, the only view this binding covers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SettingsMenuArgsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Clearing the root's tag and then tagging it with this binding links the two.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it stays set from here until executeBindings runs.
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
        // No variable ids are accepted, so every call returns false.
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
    public static SettingsMenuArgsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the caller must add the
        // view itself.
        return ViewDataBinding.<SettingsMenuArgsItemBinding>inflateInternal(inflater, R.layout.settings_menu_args_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
