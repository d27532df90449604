/*
 * Shows a filter's label as the text of the layout's root view, which is cast to TextView.
 * setItem, or setVariable with BR.item, stores any object, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings then reads mItem and, only when it is a NavigationRequest, sets the text
 * from PreachFilterLabelsKt.label using the root's context. Inflation goes straight through
 * LayoutInflater and the public constructor.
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
import android.widget.TextView;
import br.com.velrerix.presentation.preach.pages.filter.PreachFilterLabelsKt;
import filter.NavigationRequest;

/** Generated-style binding of layout/preach_series_filter_item: a chip with its filter's name. */
public class PreachSeriesFilterItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Typed as Object, so setItem accepts anything. A value that is not a NavigationRequest is
     * stored but never shown.
     */
    @Bindable
    @Nullable
    protected Object mItem;

    /**
     * Bit 0x1 marks a changed item, and bit 0x2 is set by invalidateAll to ask for a full rebind.
     */
    private long mDirtyFlags = -1;

    public PreachSeriesFilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PreachSeriesFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set here, but executeBindings tests the mask 0x3, so a full invalidation
            // still redraws the text.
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
        if (BR.item == variableId) {
            // Passed on unchecked, since the item is typed as Object.
            setItem(variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable Object item) {
        // The field is written before the flag is set, so the scheduled rebind reads the new item.
        // notifyPropertyChanged then informs observers of BR.item.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setItem arriving during the rebind
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is 1. After invalidateAll
        // they are 0x2, and 0x2 & 0x3 is 2. Both cases redraw. A null or other-typed item leaves
        // the previous text in place.
        if ((dirtyFlags & 0x3L) != 0 && mItem instanceof NavigationRequest) {
            ((TextView) getRoot()).setText(PreachFilterLabelsKt.label((NavigationRequest) mItem, getRoot().getContext()));
        }
    }

    @NonNull
    public static PreachSeriesFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated without attaching and added by hand, so the constructor always
        // receives the layout's own root and not the parent.
        View view = inflater.inflate(R.layout.preach_series_filter_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // A null component is passed here, whereas the other inflate methods in this package use
        // the default component.
        return new PreachSeriesFilterItemBinding(null, view);
    }

    @NonNull
    public static PreachSeriesFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the chip view comes back detached.
        return inflate(inflater, null, false);
    }
}
