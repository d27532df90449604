/*
 * Binds the event detail content: the constructor maps nine views into fields, among them a
 * BannerView cover, a SmallGroupTagComponent and three action buttons. setEvent records an event
 * object and requests a rebind. executeBindings copies the title, display title, place and notes
 * from an EventModel into the four text views. The cover, the small groups component and the
 * buttons are exposed for callers and get no values here. Every state change passes through
 * mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.velrerix.presentation.base.components.BannerView;
import br.com.velrerix.presentation.event.model.EventModel;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import com.google.android.material.button.MaterialButton;

/** Generated-style binding of layout/event_detail_fragment: the cover, the event's title, dates, place and notes, its small groups and actions. */
public class EventDetailFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the field order. The cover, small groups and buttons take 1
        // to 5 and the four text views take 6 to 9, and the constructor reads them back by these
        // same numbers.
        sViewsWithIds.put(R.id.event_detail_cover_banner_view, 1);
        sViewsWithIds.put(R.id.event_detail_small_groups_component, 2);
        sViewsWithIds.put(R.id.first_action_button, 3);
        sViewsWithIds.put(R.id.second_action_button, 4);
        sViewsWithIds.put(R.id.third_action_button, 5);
        sViewsWithIds.put(R.id.event_detail_title, 6);
        sViewsWithIds.put(R.id.event_detail_date, 7);
        sViewsWithIds.put(R.id.event_detail_location, 8);
        sViewsWithIds.put(R.id.event_detail_notes, 9);
    }

    @NonNull
    public final BannerView eventDetailCoverBannerView;

    @NonNull
    public final SmallGroupTagComponent eventDetailSmallGroupsComponent;

    @NonNull
    public final TextView eventDetailTitle;

    @NonNull
    public final TextView eventDetailDate;

    @NonNull
    public final TextView eventDetailLocation;

    @NonNull
    public final TextView eventDetailNotes;

    @NonNull
    public final MaterialButton firstActionButton;

    @NonNull
    public final MaterialButton secondActionButton;

    @NonNull
    public final MaterialButton thirdActionButton;

    @Bindable
    @Nullable
    protected Object mEvent;

    /**
     * Every bit is set until invalidateAll narrows it to 0x2. Bit 0x1 marks a new event.
     */
    private long mDirtyFlags = -1;

    public EventDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EventDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.eventDetailCoverBannerView = (BannerView) bindings[1];
        this.eventDetailSmallGroupsComponent = (SmallGroupTagComponent) bindings[2];
        // The indices must match the id map above. Reading a button slot into a TextView field
        // would still cast, since MaterialButton is a TextView, but would bind the wrong view.
        this.eventDetailTitle = (TextView) bindings[6];
        this.eventDetailDate = (TextView) bindings[7];
        this.eventDetailLocation = (TextView) bindings[8];
        this.eventDetailNotes = (TextView) bindings[9];
        this.firstActionButton = (MaterialButton) bindings[3];
        this.secondActionButton = (MaterialButton) bindings[4];
        this.thirdActionButton = (MaterialButton) bindings[5];
        // Clears the root's tag so setRootTag can attach this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits with 0x2 still passes the 0x3 mask, so the first pass binds
            // everything.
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
        // Only the event id is handled. Any object is accepted, and its type is checked at binding
        // time.
        if (BR.event == variableId) {
            setEvent(variable);
            return true;
        }
        return false;
    }

    public void setEvent(@Nullable Object event) {
        // Assigned before flagging, so the scheduled executeBindings reads this event.
        this.mEvent = event;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Nullable
    public Object getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags under the lock lets a setEvent during this pass queue another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the event's title, its dates, where it takes place and its notes
        if ((dirtyFlags & 0x3L) != 0 && mEvent instanceof EventModel) {
            // Skipped when no flag is set or the event is null or not an EventModel; the views
            // then keep the text they had.
            EventModel event = (EventModel) mEvent;
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, so rebinding the same event does not reset the views.
            TextViewBindingAdapter.setText(eventDetailTitle, event.getTitle());
            // The date view is filled from getDisplayTitle, not from a date field of the event.
            TextViewBindingAdapter.setText(eventDetailDate, event.getDisplayTitle());
            // Prefers the location's name, and only an empty name falls back to the free location
            // text. Example: the name "Main hall" shows "Main hall"; an empty name with the text
            // "Near the square" shows "Near the square".
            String place = event.getLocationName().isEmpty() ? event.getLocationText() : event.getLocationName();
            TextViewBindingAdapter.setText(eventDetailLocation, place);
            TextViewBindingAdapter.setText(eventDetailNotes, event.getNotes());
        }
    }

    @NonNull
    public static EventDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EventDetailFragmentBinding>inflateInternal(inflater, R.layout.event_detail_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<EventDetailFragmentBinding>inflateInternal(inflater, R.layout.event_detail_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventDetailFragmentBinding bind(@NonNull View view) {
        return (EventDetailFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_detail_fragment);
    }
}
