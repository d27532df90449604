/*
 * Shows a no-event message in a text view, built by formatting a string resource with the event
 * title. setEventTitle stores the title, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears the flags under
 * the lock, then rebuilds and sets the text when either bit is set.
 */
package app.databinding;

import android.view.View;

public class EventCalendarNoEventBinding extends EventCalendarNoEventBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so the root and the text view are found by their binding tags alone
     * and fill two slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public EventCalendarNoEventBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public EventCalendarNoEventBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                );
        this.noEventTextView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask below, so the message is drawn on the first
                // pass even before a title is set.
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
    public void setEventTitle(java.lang.String EventTitle) {
        this.eventTitle = EventTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 10 changed.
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
        java.lang.String eventTitle = this.eventTitle;
        java.lang.String noEventMessage = null;

        // Mask 0x3 is the title bit 0x1 or the refresh bit 0x2. For example, flags of 0x1 after
        // setEventTitle pass this check, while flags of 0 skip all the work.
        if ((dirtyFlags & 0x3L) != 0) {
            // read noEventTextView.getResources().getString(R.string.event_calendar_no_event_registered)
            noEventMessage = this.noEventTextView.getResources().getString(br.com.velrerix.R.string.event_calendar_no_event_registered);

            // The title is passed as the single format argument, even when it is null, and the
            // resource string is read again on every pass that gets here.
            noEventMessage = String.format(noEventMessage, eventTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noEventTextView, noEventMessage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
