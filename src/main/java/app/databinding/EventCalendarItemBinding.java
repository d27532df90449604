/*
 * Binds one calendar entry row to two text views, title and date, for an adapter or other caller
 * to fill. The two ids take slots 1 and 2 of a three-slot array from mapBindings, and the private
 * constructor copies them into final fields. There are no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/event_calendar_item: the views that its users read; it binds nothing. */
public class EventCalendarItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_calendar_item_title, 1);
        // Slots 1 and 2 must match the reads in the private constructor and stay below the size 3
        // passed to mapBindings.
        sViewsWithIds.put(R.id.event_calendar_item_date, 2);
    }

    @NonNull
    public final TextView eventCalendarItemTitle;

    @NonNull
    public final TextView eventCalendarItemDate;

    private long mDirtyFlags = -1;

    public EventCalendarItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is slot 0 for the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EventCalendarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Both casts rely on these ids naming TextViews in the layout. Any other type throws
        // ClassCastException at construction.
        this.eventCalendarItemTitle = (TextView) bindings[1];
        this.eventCalendarItemDate = (TextView) bindings[2];
        root.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings is true until the scheduled pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns false for every id, since the row declares no variables.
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
    public static EventCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, a row inflated for a list uses root only for layout
        // parameters.
        return ViewDataBinding.<EventCalendarItemBinding>inflateInternal(inflater, R.layout.event_calendar_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<EventCalendarItemBinding>inflateInternal(inflater, R.layout.event_calendar_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
