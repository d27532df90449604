/*
 * Holds two untyped variables, item and liveActiveListener, and no view references, tracking which
 * ones changed in a three-bit dirty mask. Each setter stores the value, sets its bit under the
 * lock, notifies property observers and requests a rebind. executeBindings later clears the whole
 * mask without pushing anything into views. Unlike the other bindings, inflate builds the instance
 * directly with a null component instead of going through DataBindingUtil.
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

/** Generated-style binding of layout/content: the views and variables that its users read. */
public class ContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @Bindable
    @Nullable
    protected Object mItem;

    @Bindable
    @Nullable
    protected Object mLiveActiveListener;

    /**
     * Bit 0x1 marks item, 0x2 marks liveActiveListener and 0x4 marks a full invalidate. -1 sets
     * all of them until the constructor's invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = -1;

    public ContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Dispatches by BR id to the matching setter; any other id returns false and changes
        // nothing.
        if (BR.item == variableId) {
            setItem(variable);
            return true;
        }
        if (BR.liveActiveListener == variableId) {
            setLiveActiveListener(variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable Object item) {
        // The field is written outside the lock; only the dirty mask is guarded. For example,
        // setItem right after construction gives a mask of 0x4 | 0x1 = 0x5 until the next rebind.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public Object getItem() {
        return mItem;
    }

    public void setLiveActiveListener(@Nullable Object liveActiveListener) {
        this.mLiveActiveListener = liveActiveListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveActiveListener);
        super.requestRebind();
    }

    @Nullable
    public Object getLiveActiveListener() {
        return mLiveActiveListener;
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
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching so the view can be wrapped first. When attachToRoot is true,
        // root.addView is called, so root must then be non-null.
        View view = inflater.inflate(R.layout.content, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ContentBinding(null, view);
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
