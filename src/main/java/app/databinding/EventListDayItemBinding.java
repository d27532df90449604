/*
 * Keeps a single untyped item variable for an event_list_day_item row and exposes no views.
 * setItem stores the value, sets a dirty bit, notifies property listeners and schedules a rebind.
 * executeBindings then clears all bits without writing the item to any view. Callers can set the
 * item either by id through setVariable or directly through setItem. The inflate methods build the
 * view themselves and construct the binding with a null component.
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

/** Generated-style binding of layout/event_list_day_item: the views and variables that its users read. */
public class EventListDayItemBinding extends ViewDataBinding {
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

    private long mDirtyFlags = -1;

    public EventListDayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EventListDayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 stands for the item and 0x2 for the whole layout. Assigning 0x2 here drops a
            // pending 0x1, which the layout bit already covers.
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
            setItem(variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable Object item) {
        this.mItem = item;
        synchronized (this) {
            // OR keeps any other pending bit: after construction the flags are 0x2, and setItem
            // makes them 0x3. Either way hasPendingBindings stays true until executeBindings
            // resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        // Fires the callbacks added with addOnPropertyChangedCallback for BR.item before the
        // rebind is requested.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EventListDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false still lets root supply layout params. The view is then
        // added by hand, so when attachToRoot is true root must not be null.
        View view = inflater.inflate(R.layout.event_list_day_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new EventListDayItemBinding(null, view);
    }

    @NonNull
    public static EventListDayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
