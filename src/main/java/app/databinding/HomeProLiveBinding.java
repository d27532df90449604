/*
 * Holds the views of a layout made of a toolbar and a fragment container under a root
 * LinearLayout, with no bound values. The dirty flag only records that the first pass is due.
 * executeBindings clears it and does nothing else, and onFieldChange never reports a change
 * because nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class HomeProLiveBinding extends HomeProLiveBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The toolbar and the container have no expressions, so they are found by id and stored at
        // slots 1 and 2, with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.toolbar, 1);
        sViewsWithIds.put(br.com.velrerix.R.id.home_pro_live_container, 2);
    }

    public long dirtyFlags = -1;

    public HomeProLiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit means a full rebind.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public HomeProLiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observed field ids, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (FragmentContainerView) bindings[2], (Toolbar) bindings[1]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
