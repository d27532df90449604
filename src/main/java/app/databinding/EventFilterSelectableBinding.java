/*
 * Shows the display name of a selected event filter in a text view, inside a row that also holds a
 * close image. setFilter stores the filter, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock. When
 * either bit is set, it asks the filter for its name using the root view's context and writes that
 * name to the text view.
 */
package app.databinding;

import android.view.View;

import br.com.velrerix.presentation.event.pages.filter.EventFilter;

public class EventFilterSelectableBinding extends EventFilterSelectableBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the close image is found by id, at slot 2; the root and the text view take slots 0
        // and 1 through their tags.
        sViewsWithIds.put(br.com.velrerix.R.id.event_list_filter_selectable_close_image_view, 2);
    }

    public EventFilterSelectableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EventFilterSelectableBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: the close image comes
        // from slot 2, then the root from slot 0 and the text view from slot 1.
        super(bindingComponent, root, 0
                , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout.setTag(null);
        this.filterTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setFilter(EventFilter Filter) {
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 10 so that observers of this binding see the new filter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.pages.filter.EventFilter filter = this.filter;
        java.lang.String filterDisplayName = null;

        // Mask 0x3 is the filter bit 0x1 or the refresh bit 0x2, so both a new filter and a full
        // refresh recompute the name.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null filter the name stays null and the text view is still set, which
                // replaces any earlier name.
                if (filter != null) {
                    // read filter.getDisplayName(getRoot().getContext())
                    filterDisplayName = filter.getDisplayName(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterTextView, filterDisplayName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): null
    flag mapping end*/
}
