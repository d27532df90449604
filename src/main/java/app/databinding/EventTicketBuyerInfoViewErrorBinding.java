/*
 * Binds a layout whose only mapped view is a MaterialButton, and gives that button one click
 * listener. Construction maps the tagged views, clears their tags and marks the binding dirty. The
 * data binding framework then runs executeBindings on the rebind it schedules, and that run
 * attaches the listener. The listener reads mModel each time it fires, so a model set later still
 * takes effect, and a null model makes a click do nothing. mDirtyFlags is the only state shared
 * between threads, and every access to it takes the binding's own lock.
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
import com.google.android.material.button.MaterialButton;

/** Generated-style binding of layout/event_ticket_buyer_info_view_error: its retry button calls the model's onRetryClick. */
public class EventTicketBuyerInfoViewErrorBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts; mapBindings reads it as having nothing to
     * expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is bound by plain id; only the tagged button is mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final MaterialButton retryButton;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to the single bit
     * this binding uses.
     */
    private long mDirtyFlags = -1;

    /** The ticket whose buyer info failed to load; its retry reloads it. */
    @Nullable
    private app.binding.RetryClickListener mModel;

    /**
     * No rebind is requested here because the click listener looks up mModel at click time and not
     * at bind time.
     */
    public void setModel(@Nullable app.binding.RetryClickListener model) {
        this.mModel = model;
    }

    public EventTicketBuyerInfoViewErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The tagged views are mapped into an array of 2 slots, and the private constructor reads
        // slot 1 as the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EventTicketBuyerInfoViewErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the binding watches no observable fields, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        this.retryButton = (MaterialButton) bindings[1];
        // The tags held the binding markers mapBindings needed, and clearing them frees the views'
        // tags for other use.
        this.retryButton.setTag(null);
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
        // Only BR.model is accepted, and a value that is not a RetryClickListener fails the cast.
        // Any other id returns false, so a caller can tell the variable was ignored.
        if (BR.model == variableId) {
            setModel((app.binding.RetryClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a rebind requested while this
            // method runs sets fresh flags and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click reads the model when it happens, so the listener is attached once, on a full rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            this.retryButton.setOnClickListener(v -> {
                if (mModel != null) mModel.onRetryClick();
            });
        }
    }

}
