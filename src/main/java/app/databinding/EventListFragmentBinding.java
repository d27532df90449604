/*
 * Wraps an inflated event_list_fragment tree and exposes its list, loading indicator and message
 * text as typed fields. The public constructor calls mapBindings, which places each view whose id
 * is in sViewsWithIds into the array slot given there. The private constructor then reads slots 1
 * to 3 into the fields. No variable or expression is bound, so every rebind only clears the dirty
 * flag. The two inflate methods create the tree and the binding in one step through the default
 * component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/event_list_fragment: the views that its users read; it binds nothing. */
public class EventListFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with the slot its view will take in the bindings array. The three puts
        // here and the three casts in the constructor must use the same numbers.
        sViewsWithIds.put(R.id.event_list_recycler_view, 1);
        sViewsWithIds.put(R.id.event_list_loading, 2);
        sViewsWithIds.put(R.id.event_list_message, 3);
    }

    @NonNull
    public final RecyclerView eventListRecyclerView;

    @NonNull
    public final ProgressBar eventListLoading;

    @NonNull
    public final TextView eventListMessage;

    private long mDirtyFlags = -1;

    public EventListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3: the highest mapped index is 3, so any count below 4
        // would make bindings[3] fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EventListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the view with that id in the layout has the matching widget type. A
        // mismatch throws ClassCastException during construction.
        this.eventListRecyclerView = (RecyclerView) bindings[1];
        this.eventListLoading = (ProgressBar) bindings[2];
        this.eventListMessage = (TextView) bindings[3];
        root.setTag(null);
        setRootTag(root);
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
    public static EventListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root and attachToRoot false, as in the one-argument overload below, the view
        // is created without parent layout params and is not attached.
        return ViewDataBinding.<EventListFragmentBinding>inflateInternal(inflater, R.layout.event_list_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<EventListFragmentBinding>inflateInternal(inflater, R.layout.event_list_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }
}
