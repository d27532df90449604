/*
 * Wraps one month cell whose only addressable view is a text label, exposed as
 * eventCalendarMonthItemLabel for the caller to set. mapBindings is asked for two slots, the root
 * at 0 and the label at 1, following sViewsWithIds, and the private constructor casts slot 1 into
 * the field. With no variables, the dirty flag 0x1 is set at construction and cleared by an
 * otherwise empty executeBindings.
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

/** Generated-style binding of layout/event_calendar_month_item: the views that its users read; it binds nothing. */
public class EventCalendarMonthItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 has to agree with bindings[1] in the private constructor and with the size 2
        // given to mapBindings.
        sViewsWithIds.put(R.id.event_calendar_month_item_label, 1);
    }

    @NonNull
    public final TextView eventCalendarMonthItemLabel;

    private long mDirtyFlags = -1;

    public EventCalendarMonthItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers the root in slot 0 and the label in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EventCalendarMonthItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast relies on the id naming a TextView in the layout. Any other widget type throws
        // ClassCastException here.
        this.eventCalendarMonthItemLabel = (TextView) bindings[1];
        root.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a pass, so the binding reports pending work until
        // that pass runs.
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
        // The cell declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EventCalendarMonthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EventCalendarMonthItemBinding>inflateInternal(inflater, R.layout.event_calendar_month_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventCalendarMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the cell is returned detached and without parent
        // layout parameters.
        return ViewDataBinding.<EventCalendarMonthItemBinding>inflateInternal(inflater, R.layout.event_calendar_month_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
