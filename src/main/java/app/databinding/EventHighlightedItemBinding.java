/*
 * Maps the highlighted item layout's title, date and location text views into public fields, which
 * callers fill directly because the layout declares no variables. The constructor maps the views,
 * tags the root with this binding and requests one rebind, and that pass only clears the single
 * dirty bit. Only inflate factories are offered, so an instance comes from inflating this layout.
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

/** Generated-style binding of layout/event_highlighted_item: the views that its users read; it binds nothing. */
public class EventHighlightedItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the root at 0, which gives the four-entry array that mapBindings
        // fills.
        sViewsWithIds.put(R.id.event_highlighted_item_title, 1);
        sViewsWithIds.put(R.id.event_highlighted_item_date, 2);
        sViewsWithIds.put(R.id.event_highlighted_item_location, 3);
    }

    @NonNull
    public final TextView eventHighlightedItemTitle;

    @NonNull
    public final TextView eventHighlightedItemDate;

    @NonNull
    public final TextView eventHighlightedItemLocation;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1; the first
     * executeBindings then resets it to 0.
     */
    private long mDirtyFlags = -1;

    public EventHighlightedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EventHighlightedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts rely on the layout using TextView-compatible views at these ids.
        this.eventHighlightedItemTitle = (TextView) bindings[1];
        this.eventHighlightedItemDate = (TextView) bindings[2];
        this.eventHighlightedItemLocation = (TextView) bindings[3];
        root.setTag(null);
        setRootTag(root);
        // Runs after the fields are assigned and the root is tagged, since it schedules the first
        // binding pass on this instance.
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
        // There are no variables, so every id is refused and the caller learns that the layout
        // does not use it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Binds nothing; the text views keep whatever callers set on them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EventHighlightedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EventHighlightedItemBinding>inflateInternal(inflater, R.layout.event_highlighted_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventHighlightedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached; the caller adds it later.
        return ViewDataBinding.<EventHighlightedItemBinding>inflateInternal(inflater, R.layout.event_highlighted_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
