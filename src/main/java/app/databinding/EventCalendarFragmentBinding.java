/*
 * Gives the calendar screen typed references to its toolbar, previous and next month buttons,
 * month label, event list, loading indicator and message text. sViewsWithIds assigns those seven
 * ids to slots 1 to 7, mapBindings fills an eight-slot array with slot 0 for the root, and the
 * private constructor casts each slot into its final field. No variables exist, so the dirty flags
 * only drive an empty pass and callers fill the views themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/event_calendar_fragment: the views that its users read; it binds nothing. */
public class EventCalendarFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_calendar_toolbar, 1);
        sViewsWithIds.put(R.id.event_calendar_previous_month, 2);
        sViewsWithIds.put(R.id.event_calendar_month, 3);
        sViewsWithIds.put(R.id.event_calendar_next_month, 4);
        sViewsWithIds.put(R.id.event_calendar_recycler_view, 5);
        sViewsWithIds.put(R.id.event_calendar_loading, 6);
        // Seven ids use slots 1 to 7, which is why 8 is passed to mapBindings (slot 0 plus seven).
        // An eighth view would need index 8 and a count of 9.
        sViewsWithIds.put(R.id.event_calendar_message, 7);
    }

    @NonNull
    public final Toolbar eventCalendarToolbar;

    @NonNull
    public final ImageButton eventCalendarPreviousMonth;

    @NonNull
    public final TextView eventCalendarMonth;

    @NonNull
    public final ImageButton eventCalendarNextMonth;

    @NonNull
    public final RecyclerView eventCalendarRecyclerView;

    @NonNull
    public final ProgressBar eventCalendarLoading;

    @NonNull
    public final TextView eventCalendarMessage;

    private long mDirtyFlags = -1;

    public EventCalendarFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EventCalendarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // These casts follow the indices above, not the order of views in the layout. Swapping two
        // indices would, for example, cast a TextView to ImageButton and fail at construction.
        this.eventCalendarToolbar = (Toolbar) bindings[1];
        this.eventCalendarPreviousMonth = (ImageButton) bindings[2];
        this.eventCalendarMonth = (TextView) bindings[3];
        this.eventCalendarNextMonth = (ImageButton) bindings[4];
        this.eventCalendarRecyclerView = (RecyclerView) bindings[5];
        this.eventCalendarLoading = (ProgressBar) bindings[6];
        this.eventCalendarMessage = (TextView) bindings[7];
        // Clears the layout tag used by mapBindings, after which setRootTag marks the root as
        // belonging to this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, set here from the constructor, so hasPendingBindings stays
            // true until the first pass.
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
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, resetting the flags is all the pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EventCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the fragment view is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<EventCalendarFragmentBinding>inflateInternal(inflater, R.layout.event_calendar_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so no parent layout parameters are applied.
        return ViewDataBinding.<EventCalendarFragmentBinding>inflateInternal(inflater, R.layout.event_calendar_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }
}
