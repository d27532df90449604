/*
 * Holds the rating variable for layout/download_rating_item without binding it to any view.
 * setRating, or setVariable with BR.rating, stores the object, sets bit 0x1, notifies observers of
 * BR.rating and requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears both
 * bits without reading them, so the stored rating can only be read back through getRating. The
 * static inflate and bind methods create instances tied to that layout id.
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

/** Generated-style binding of layout/download_rating_item: the views and variables that its users read. */
public class RatingItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @Bindable
    @Nullable
    protected Object mRating;

    /**
     * Bit 0x1 means the rating changed and 0x2 means a full invalidate; hasPendingBindings reports
     * any non-zero value.
     */
    private long mDirtyFlags = -1;

    public RatingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RatingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only BR.rating is accepted; any other id returns false, which tells the caller that the
        // layout has no such variable.
        if (BR.rating == variableId) {
            setRating(variable);
            return true;
        }
        return false;
    }

    public void setRating(@Nullable Object rating) {
        // Stored as Object with no type check, so any value, null included, is accepted.
        this.mRating = rating;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rating);
        super.requestRebind();
    }

    @Nullable
    public Object getRating() {
        return mRating;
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
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so binding adapters come from whatever
        // component was set globally.
        return ViewDataBinding.<RatingItemBinding>inflateInternal(inflater, R.layout.download_rating_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<RatingItemBinding>inflateInternal(inflater, R.layout.download_rating_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from download_rating_item, and the result is cast to this class.
     */
    public static RatingItemBinding bind(@NonNull View view) {
        return (RatingItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.download_rating_item);
    }
}
