/*
 * Binds layout view_load, whose only mapped view is a FrameLayout, with no variables or observed
 * fields. The static inflate and bind methods build an instance. The constructor maps the views
 * into a bindings array and schedules a first rebind. The dirty flags show that this rebind is
 * pending until executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/view_load: the views and variables that its users read. */
public class ViewLoadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The container's id maps to index 1 of the two-slot array that mapBindings fills, and the
        // constructor reads the container from that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_container_load, 1);
    }

    @NonNull
    public final FrameLayout viewContainerLoad;

    /**
     * All bits are set until the constructor's invalidateAll runs; zero means nothing is waiting
     * to be bound.
     */
    private long mDirtyFlags = -1;

    public ViewLoadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewLoadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewContainerLoad = (FrameLayout) bindings[1];
        // The root's tag is cleared before setRootTag stores this binding on the root, so
        // DataBindingUtil.getBinding on the root returns this instance later.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough because, with no variables, the only pending work is this
            // first pass.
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
        // Returns false for every id because the layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views, so clearing the flags alone makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewLoadBinding>inflateInternal(inflater, R.layout.view_load, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from
        // one.
        return ViewDataBinding.<ViewLoadBinding>inflateInternal(inflater, R.layout.view_load, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLoadBinding bind(@NonNull View view) {
        // Meant for a view already inflated from view_load; the cast holds only when that layout's
        // binding class is this one.
        return (ViewLoadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_load);
    }
}
