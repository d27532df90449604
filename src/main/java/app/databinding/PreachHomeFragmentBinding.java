/*
 * Gives typed access to three views of the preach_home_fragment layout: the toolbar, the search
 * button and the categories column. The static block assigns each id a slot, mapBindings fills an
 * array in that order, and the constructor copies slots 1 to 3 into final fields. No variables
 * exist, so each bind pass only clears the dirty flag. Instances come from the three-argument
 * inflate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/preach_home_fragment: its toolbar, the search button and the categories column; the section containers are filled by id. */
public class PreachHomeFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root, so the mapped views start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preach_home_toolbar, 1);
        sViewsWithIds.put(R.id.preach_home_search, 2);
        sViewsWithIds.put(R.id.preach_home_categories, 3);
    }

    @NonNull
    public final Toolbar preachHomeToolbar;

    @NonNull
    public final AppCompatButton preachHomeSearch;

    @NonNull
    public final LinearLayout preachHomeCategories;

    private long mDirtyFlags = -1;

    public PreachHomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 4 is the root plus these three ids; a new id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PreachHomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts must match the view types in the layout, or construction fails with
        // ClassCastException.
        this.preachHomeToolbar = (Toolbar) bindings[1];
        this.preachHomeSearch = (AppCompatButton) bindings[2];
        this.preachHomeCategories = (LinearLayout) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Slot 0 is the root, whose inflation tag was cleared just above; setRootTag stores this
        // binding on it so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used; requestRebind schedules the pass that clears it.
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only marks the binding as up to date.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PreachHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params.
        return ViewDataBinding.<PreachHomeFragmentBinding>inflateInternal(inflater, R.layout.preach_home_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
