/*
 * Holds one bindable activity reference for the calendar activity layout, which exposes no child
 * views by id. setActivity is reached directly or through setVariable with BR.activity. It stores
 * the value, ORs dirty bit 0x1, notifies observers and schedules a rebind, while invalidateAll
 * sets the full-pass bit 0x2. executeBindings only clears the bits, so the reference is read back
 * through getActivity.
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

/** Generated-style binding of layout/event_calendar_activity: the views and variables that its users read. */
public class EventCalendarActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @Bindable
    @Nullable
    protected Object mActivity;

    private long mDirtyFlags = -1;

    public EventCalendarActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root only. With sViewsWithIds null, no child ids are searched.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EventCalendarActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Clears the layout tag read by mapBindings, and setRootTag then records this binding on
        // the same root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // For example, the constructor leaves 0x2, a setActivity before the first pass makes
            // it 0x3, and the pass resets it to 0.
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
        // Only BR.activity is accepted. Any other id returns false and changes nothing.
        if (BR.activity == variableId) {
            setActivity(variable);
            return true;
        }
        return false;
    }

    public void setActivity(@Nullable Object activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.activity are notified before the rebind is requested, with the new value
        // already stored.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public Object getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears both bits in one step, whether only the activity changed or a full pass was
            // requested.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EventCalendarActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EventCalendarActivityBinding>inflateInternal(inflater, R.layout.event_calendar_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventCalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the view is returned unattached.
        return ViewDataBinding.<EventCalendarActivityBinding>inflateInternal(inflater, R.layout.event_calendar_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventCalendarActivityBinding bind(@NonNull View view) {
        return (EventCalendarActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_calendar_activity);
    }
}
