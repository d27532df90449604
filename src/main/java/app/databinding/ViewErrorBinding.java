/*
 * Binds the view_error_binding layout, which has no views with ids and one untyped variable,
 * viewModel. Two dirty bits track pending work: 0x1 is raised when the view model changes and 0x2
 * when everything is invalidated. setViewModel stores the value, raises its bit, notifies property
 * listeners and requests a rebind, and setVariable is the generic route into it. executeBindings
 * clears both bits without touching any view.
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

/** Generated-style binding of layout/view_error_binding: the views and variables that its users read. */
public class ViewErrorBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Typed Object, so any value is accepted; getViewModel returns exactly what was last set.
     */
    @Bindable
    @Nullable
    protected Object mViewModel;

    private long mDirtyFlags = -1;

    public ViewErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is used, since only the root is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, which keeps it apart from the view-model bit 0x1. After construction
            // the flags are 0x2, setViewModel makes them 0x3, and the next executeBindings returns
            // them to 0.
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
        if (BR.viewModel == variableId) {
            // No cast is needed because the variable is typed Object, so this id is always
            // accepted.
            setViewModel(variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks registered on this binding are told about the new viewModel
        // before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears both bits at once, because neither one drives any view update.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewErrorBinding>inflateInternal(inflater, R.layout.view_error_binding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ViewErrorBinding>inflateInternal(inflater, R.layout.view_error_binding, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewErrorBinding bind(@NonNull View view) {
        // The layout id selects the binding in the shared bind path, and the result is cast to
        // ViewErrorBinding.
        return (ViewErrorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_error_binding);
    }
}
