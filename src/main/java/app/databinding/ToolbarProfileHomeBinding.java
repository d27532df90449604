/*
 * Binds a layout whose only id-bearing view, R.id.header, is exposed as a Toolbar field named
 * header; the layout has no variables. mapBindings fills a two-slot array with the root at 0 and
 * the header at 1. The constructor keeps slot 1, stores the binding on the root and requests a
 * rebind, and each rebind just clears the dirty flag. The class has no static inflate or bind
 * helpers, so the public constructor is the only way in.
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

/** Generated-style binding of layout/toolbar_profile_home: the profile screens' toolbar, header. */
public class ToolbarProfileHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor reads the header from slot 1.
        sViewsWithIds.put(R.id.header, 1);
    }

    @NonNull
    public final androidx.appcompat.widget.Toolbar header;

    private long mDirtyFlags = -1;

    public ToolbarProfileHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2 covers the root at index 0 and the header at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ToolbarProfileHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast throws if the view with R.id.header is not a Toolbar.
        this.header = (androidx.appcompat.widget.Toolbar) bindings[1];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, which executeBindings clears.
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
