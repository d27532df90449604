/*
 * Builds the binding for the toolbar_with_space_start layout, which exposes a single Toolbar found
 * by id and declares no variables. The id table assigns R.id.toolbar to slot 1, and mapBindings
 * fills a two-slot array whose slot 0 is the root. The private constructor takes the toolbar from
 * slot 1, stores this binding on the root and requests a first rebind. Rebinding only clears the
 * dirty flag, and the static inflate and bind methods are the usual ways to obtain an instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/toolbar_with_space_start: the views and variables that its users read. */
public class ToolbarWithSpaceStartBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 here is the index that the constructor reads back as bindings[1].
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    @NonNull
    public final Toolbar toolbar;

    private long mDirtyFlags = -1;

    public ToolbarWithSpaceStartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2 makes room for the root at 0 and the toolbar at 1; a smaller count would leave
        // bindings[1] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ToolbarWithSpaceStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // ClassCastException follows if the view tagged R.id.toolbar is not a Toolbar.
        this.toolbar = (Toolbar) bindings[1];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit, 0x1, marks the pending rebind until executeBindings sets the flags
            // back to 0.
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

    @NonNull
    public static ToolbarWithSpaceStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarWithSpaceStartBinding>inflateInternal(inflater, R.layout.toolbar_with_space_start, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarWithSpaceStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller decides where the root
        // goes.
        return ViewDataBinding.<ToolbarWithSpaceStartBinding>inflateInternal(inflater, R.layout.toolbar_with_space_start, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarWithSpaceStartBinding bind(@NonNull View view) {
        // The default component and this layout id pick the binding, and the result is cast to
        // this class.
        return (ToolbarWithSpaceStartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_with_space_start);
    }
}
