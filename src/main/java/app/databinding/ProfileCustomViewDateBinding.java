/*
 * Wraps an inflated profile_custom_view_date layout, exposing its single mapped TextView as
 * etValue and holding one untyped viewModel variable. mapBindings fills an array from the static
 * id table, and the constructor casts slot 1 into etValue before tagging the root and
 * invalidating. A later setViewModel sets dirty bit 0x1 and requests a rebind. executeBindings
 * then clears the flags that hasPendingBindings reads.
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
import br.com.velrerix.BR;
import br.com.velrerix.R;

/** Generated-style binding of layout/profile_custom_view_date: the views and variables that its users read. */
public class ProfileCustomViewDateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The value 1 is the array slot the constructor reads for etValue; the two numbers must
        // stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_value, 1);
    }

    @NonNull
    public final TextView etValue;

    @Bindable
    @Nullable
    protected Object mViewModel;

    /**
     * -1 sets every bit, so the binding is pending from creation until invalidateAll narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = -1;

    public ProfileCustomViewDateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers slot 0 and the one mapped index, 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProfileCustomViewDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.etValue = (TextView) bindings[1];
        // Clears the root's tag and then stores this binding on it, so a lookup of the root view
        // finds this object. The initial rebind request follows once etValue is assigned.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. Assigning it drops any pending 0x1, which a full
            // refresh covers anyway.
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
        // Returns true only for BR.viewModel; for any other id the call has no effect and reports
        // false.
        if (BR.viewModel == variableId) {
            setViewModel(variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable Object viewModel) {
        // Storing the value first and then setting the dirty bit under the lock makes sure a
        // scheduled rebind observes the new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Zeroing the flags ends the pending state, so hasPendingBindings stays false until a
        // setter or invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ProfileCustomViewDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component. With attachToRoot false the layout only takes
        // root's layout parameters and is not added to it.
        return ViewDataBinding.<ProfileCustomViewDateBinding>inflateInternal(inflater, R.layout.profile_custom_view_date, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileCustomViewDateBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ProfileCustomViewDateBinding>inflateInternal(inflater, R.layout.profile_custom_view_date, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileCustomViewDateBinding bind(@NonNull View view) {
        // Looks up the binding for an already inflated view of this layout and casts it to this
        // class.
        return (ProfileCustomViewDateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profile_custom_view_date);
    }
}
