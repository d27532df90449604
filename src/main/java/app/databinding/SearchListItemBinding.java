/*
 * Binds layout/search_list_item, a row with one text view, to an item variable. setItem stores the
 * object, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * flags under the instance lock and, when a change is pending, copies the item's query text into
 * the view. Because the flags are copied and cleared before any view is touched, a setItem that
 * lands during a rebind sets a fresh bit and causes another pass instead of being lost.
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

/** Generated-style binding of layout/search_list_item: the views and variables that its users read. */
public class SearchListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_item_query, 1);
    }

    @NonNull
    public final TextView searchItemQuery;

    @Bindable
    @Nullable
    protected Object mItem;

    /**
     * Bit 0x1 tracks a new item and bit 0x2 a full invalidation from invalidateAll; the starting
     * -1 reads as pending until the first rebind.
     */
    private long mDirtyFlags = -1;

    public SearchListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 takes the root and slot 1 the text view named in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.searchItemQuery = (TextView) bindings[1];
        // The root's tag is cleared and then replaced with this binding, which is how the view and
        // this object stay linked.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After construction only bit 0x2 is set, which is enough to pass the 0x3 test in
            // executeBindings.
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
        // Only the item id is accepted; any other id returns false so the caller can tell it was
        // ignored.
        if (BR.item == variableId) {
            setItem(variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable Object item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the item property are told first, and the text view is updated later on the
        // scheduled rebind.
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
            // Reading and zeroing the flags in one locked step means each change is applied by
            // exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row shows the query of its search history item.
        if ((dirtyFlags & 0x3L) != 0 && mItem instanceof br.com.velrerix.presentation.search.SearchItemModel) {
            // The 0x3 mask passes when either bit is set. After setItem(model) the flags are 0x1,
            // so the query from model.getEntity() is written. After construction with mItem still
            // null, 0x2 passes the mask but the instanceof test fails, so the text stays as the
            // layout left it. Any other object type also leaves the text unchanged.
            this.searchItemQuery.setText(((br.com.velrerix.presentation.search.SearchItemModel) mItem).getEntity().getQuery());
        }
    }

    @NonNull
    public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SearchListItemBinding>inflateInternal(inflater, R.layout.search_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<SearchListItemBinding>inflateInternal(inflater, R.layout.search_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SearchListItemBinding bind(@NonNull View view) {
        return (SearchListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_list_item);
    }
}
