/*
 * Exposes the two views of the event_time_schedule_day_item layout, a nested RecyclerView and a
 * text view, together with one bindable EventScheduleDay kept in day. The setter is abstract, so a
 * concrete subclass decides how a new day is stored and which bindings are refreshed. getDay reads
 * the same field, and setVariable reaches the setter through BR.day. Instances come from the
 * static inflate and bind methods, which return the subclass the library registers for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.event.model.EventScheduleDay;

/** Generated-style base of the layout/event_time_schedule_day_item binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class EventTimeSchedulerDayItemBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView eventTimeSchedulerDayItemRecyclerView;

    @NonNull
    public final AppCompatTextView eventTimeSchedulerDayItemSeeMore;

    /**
     * Protected so the subclass's binding code can read it. The shown code never assigns it, so it
     * stays null until the subclass's setDay stores a value.
     */
    @Bindable
    protected EventScheduleDay day;

    /**
     * Both views are stored once in final fields, so the same RecyclerView instance is kept when
     * the day changes.
     */
    protected EventTimeSchedulerDayItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView eventTimeSchedulerDayItemRecyclerView, AppCompatTextView eventTimeSchedulerDayItemSeeMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventTimeSchedulerDayItemRecyclerView = eventTimeSchedulerDayItemRecyclerView;
        this.eventTimeSchedulerDayItemSeeMore = eventTimeSchedulerDayItemSeeMore;
    }

    /**
     * Abstract; the subclass decides how the day is stored and which views are rebound.
     */
    public abstract void setDay(@Nullable EventScheduleDay day);

    @Nullable
    public EventScheduleDay getDay() {
        return day;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.day is handled. A non-EventScheduleDay value throws at the cast, and null is
        // passed on unchanged.
        if (BR.day == variableId) {
            setDay((EventScheduleDay) variable);
            return true;
        }
        // Other ids, such as BR.model, are ignored and reported as unhandled.
        return false;
    }

    @NonNull
    public static EventTimeSchedulerDayItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates event_time_schedule_day_item with the default component; the view is added to
        // root only when attachToRoot is true.
        return ViewDataBinding.<EventTimeSchedulerDayItemBindingBase>inflateInternal(inflater, R.layout.event_time_schedule_day_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventTimeSchedulerDayItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view with no parent layout parameters, which a caller attaches
        // itself.
        return ViewDataBinding.<EventTimeSchedulerDayItemBindingBase>inflateInternal(inflater, R.layout.event_time_schedule_day_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventTimeSchedulerDayItemBindingBase bind(@NonNull View view) {
        // For a view already inflated from this layout; the cast relies on the library building
        // the class registered for that layout id.
        return (EventTimeSchedulerDayItemBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_time_schedule_day_item);
    }
}
