/*
 * Wraps an inflated event_home_fragment view tree and exposes its toolbar as a typed field. The
 * public constructor runs mapBindings over the tree, which fills an array slot for each view id
 * listed in sViewsWithIds. The private constructor then reads the toolbar from slot 1 and tags the
 * root with this binding. The dirty-flag methods only track whether a rebind is pending:
 * executeBindings clears the flag and writes nothing to any view. No variable is accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/event_home_fragment: the views that its users read; it binds nothing. */
public class EventHomeFragmentBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar id maps to slot 1 of the array that mapBindings returns. The constructor
        // reads bindings[1], so this index and that read must always change together.
        sViewsWithIds.put(R.id.event_home_toolbar, 1);
    }

    @NonNull
    public final Toolbar eventHomeToolbar;

    private long mDirtyFlags = -1;

    public EventHomeFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array. It must be larger than the highest index in
        // sViewsWithIds (here 1), or the read of bindings[1] falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EventHomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.eventHomeToolbar = (Toolbar) bindings[1];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the whole layout dirty, so hasPendingBindings reports true until the
            // scheduled pass runs executeBindings and resets the flags to 0.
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
    public static EventHomeFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EventHomeFragmentBinding2>inflateInternal(inflater, R.layout.event_home_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventHomeFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<EventHomeFragmentBinding2>inflateInternal(inflater, R.layout.event_home_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }
}
