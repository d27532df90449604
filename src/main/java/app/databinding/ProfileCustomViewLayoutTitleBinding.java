/*
 * Wraps a profile_custom_view_layout_title layout that has no id-mapped views but holds one
 * untyped title variable. Construction tags the root and sets the full-refresh bit 0x2. setTitle
 * stores the value, sets bit 0x1, notifies observers of BR.title and requests a rebind.
 * executeBindings clears the flags, and hasPendingBindings reads them.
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

/** Generated-style binding of layout/profile_custom_view_layout_title: the views and variables that its users read. */
public class ProfileCustomViewLayoutTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id, so the constructor reads nothing from the bindings array
        // beyond its existence.
        sViewsWithIds = null;
    }

    @Bindable
    @Nullable
    protected Object mTitle;

    /**
     * -1 keeps the binding pending until invalidateAll sets 0x2; bit 0x1 then marks a changed
     * title.
     */
    private long mDirtyFlags = -1;

    public ProfileCustomViewLayoutTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ProfileCustomViewLayoutTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        // Ordering matters: the root is tagged with this binding before the first rebind request,
        // so a lookup of the root during that rebind already finds it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing, so a pending title bit is folded into the
            // full refresh.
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
        // Only BR.title is recognised. Any other variable id leaves the binding unchanged and
        // returns false.
        if (BR.title == variableId) {
            setTitle(variable);
            return true;
        }
        return false;
    }

    public void setTitle(@Nullable Object title) {
        // The value is stored before the dirty bit and the notification, so observers and the
        // rebind both see the new title; null is accepted.
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public Object getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting under the lock shared with setTitle and invalidateAll keeps the flags
            // consistent when a setter runs on another thread.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ProfileCustomViewLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. attachToRoot controls whether the new layout is
        // added to root, which may be null.
        return ViewDataBinding.<ProfileCustomViewLayoutTitleBinding>inflateInternal(inflater, R.layout.profile_custom_view_layout_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileCustomViewLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ProfileCustomViewLayoutTitleBinding>inflateInternal(inflater, R.layout.profile_custom_view_layout_title, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileCustomViewLayoutTitleBinding bind(@NonNull View view) {
        // Returns the binding for a view that is already the root of this layout, cast to this
        // class.
        return (ProfileCustomViewLayoutTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profile_custom_view_layout_title);
    }
}
