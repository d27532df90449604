/*
 * Connects the purchase activity's root view to its toolbar and its ViewPager, which are found
 * once by id when the binding is built. The toolbar view gets its own ToolbarDefaultBinding, so
 * its contents are reached through toolbarLayout. The layout has no variables and no observed
 * fields, so the dirty-flag cycle only ever sets and clears one bit.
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
import androidx.viewpager.widget.ViewPager;
import br.com.velrerix.R;

/** Generated-style binding of layout/event_ticket_purchase_activity: the toolbar and the pager of the purchase's steps. */
public class EventTicketPurchaseActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: toolbar_layout fills
        // bindings[1] and the pager fills bindings[2], which is why mapBindings is asked for 3
        // slots.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.event_ticket_purchase_view_pager, 2);
    }

    @NonNull
    public final ToolbarDefaultBinding toolbarLayout;

    @NonNull
    public final ViewPager eventTicketPurchaseViewPager;

    private long mDirtyFlags = -1;

    public EventTicketPurchaseActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EventTicketPurchaseActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never receives a real change.
        super(bindingComponent, root, 0);
        this.toolbarLayout = new ToolbarDefaultBinding(bindingComponent, (View) bindings[1]);
        this.eventTicketPurchaseViewPager = (ViewPager) bindings[2];
        // The root's tag is cleared before setRootTag stores this binding on it, so the binding
        // can later be found from the view.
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
        // The layout declares no variables, so every id is refused.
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

}
