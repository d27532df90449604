/*
 * Binds the date of one EventScheduleDay into a text view. The recycler view and the see-more view
 * come from the base constructor and have no bound values. setDay marks 0x1 and invalidateAll sets
 * the full bit 0x2. executeBindings writes the date whenever either bit is set, and writes null
 * when no day is present.
 */
package app.databinding;

import br.com.velrerix.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.event.model.EventScheduleDay;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EventTimeSchedulerDayItemBinding extends EventTimeSchedulerDayItemBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    /**
     * Slot 1, the only view in this layout with an expression.
     */
    public final AppCompatTextView dateText;

    static {
        sViewsWithIds.put(R.id.event_time_scheduler_day_item_recycler_view, 2);
        sViewsWithIds.put(R.id.event_time_scheduler_day_item_see_more, 3);
    }

    public EventTimeSchedulerDayItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
        sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId
        , Object object
        , int fieldId) {
        return false;
    }

    @Override
    public void setDay(EventScheduleDay day) {
        this.day = day;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EventScheduleDay day = this.day;
        // Example: calling only setDay gives 0x1 & 0x3 = 0x1, so the date is read and written.
        // With no bit set, the text view is left as it is.
        long dayFlags = dirtyFlags & 0x3L;
        // The day is read only when a write follows and the day is non-null.
        String date = dayFlags != 0L && day != null ? day.getDate() : null;
        if (dayFlags != 0L) {
            TextViewBindingAdapter.setText(dateText, date);
        }
    }

    public EventTimeSchedulerDayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are the views registered in sViewsWithIds.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (AppCompatTextView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        dateText = (AppCompatTextView) bindings[1];
        dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
