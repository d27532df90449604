/*
 * Binds the view_empty layout, which exposes a TextView and a FrameLayout found by id and declares
 * no variables. The id table assigns the label slot 1 and the container slot 2, and mapBindings
 * fills a three-slot array with the root at 0. The private constructor pulls both views out,
 * stores the binding on the root and schedules a first rebind. Rebinds only clear the dirty flag,
 * since nothing in the layout is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/view_empty: the views and variables that its users read. */
public class ViewEmptyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices the constructor reads: 1 for the label and 2
        // for the container.
        sViewsWithIds.put(R.id.label_group_empty, 1);
        sViewsWithIds.put(R.id.view_container_empty, 2);
    }

    @NonNull
    public final TextView labelGroupEmpty;

    @NonNull
    public final FrameLayout viewContainerEmpty;

    private long mDirtyFlags = -1;

    public ViewEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold root 0, label 1 and container 2; a count below 3 would put bindings[2]
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the view with that id has a different type.
        this.labelGroupEmpty = (TextView) bindings[1];
        this.viewContainerEmpty = (FrameLayout) bindings[2];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the lock; the next executeBindings clears it.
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
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated detached, with no parent and attachToRoot false.
        return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewEmptyBinding bind(@NonNull View view) {
        // The layout id routes the shared bind path to this binding, and the result is cast to
        // ViewEmptyBinding.
        return (ViewEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_empty);
    }
}
