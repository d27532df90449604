/*
 * Gives typed access to the preach_filter_activity layout's choice container and its apply and
 * clear buttons. mapBindings fills an array with the root in slot 0 and the three views in the
 * slots set by the static block, and the constructor copies them into final fields. No variables
 * exist, so bind passes only clear the dirty flag. Instances come from the three-argument inflate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/preach_filter_activity: the filter choices and the apply and clear buttons. */
public class PreachFilterActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers start at 1 because slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preach_filter_choices, 1);
        sViewsWithIds.put(R.id.preach_filter_apply, 2);
        sViewsWithIds.put(R.id.preach_filter_clear, 3);
    }

    @NonNull
    public final LinearLayout preachFilterChoices;

    @NonNull
    public final AppCompatButton preachFilterApply;

    @NonNull
    public final AppCompatButton preachFilterClear;

    private long mDirtyFlags = -1;

    public PreachFilterActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 4 is the root plus three mapped ids; adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PreachFilterActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast relies on the layout's view type; changing a view's type in the layout needs
        // the matching change here.
        this.preachFilterChoices = (LinearLayout) bindings[1];
        this.preachFilterApply = (AppCompatButton) bindings[2];
        this.preachFilterClear = (AppCompatButton) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Slot 0 holds the root, whose inflation tag was just cleared; setRootTag stores this
        // binding on it so it can be looked up from the view.
        setRootTag(root);
        // Marks the binding pending and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used; hasPendingBindings reports true until executeBindings resets
            // it.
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
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; the pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PreachFilterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root is added to the given parent; with false the parent only
        // supplies layout params.
        return ViewDataBinding.<PreachFilterActivityBinding>inflateInternal(inflater, R.layout.preach_filter_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
