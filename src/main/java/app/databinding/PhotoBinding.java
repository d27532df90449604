/*
 * Holds the views of a photo layout, a toolbar and an image under a root ConstraintLayout, with no
 * bound values. invalidateAll sets the only dirty bit and requests a rebind, and executeBindings
 * clears it without touching any view. No field is observed, so onFieldChange always answers
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PhotoBinding extends PhotoBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both children are found by id: the toolbar at slot 1 and the image at slot 2.
        sViewsWithIds.put(br.com.velrerix.R.id.toolbar, 1);
        sViewsWithIds.put(br.com.velrerix.R.id.photo_label, 2);
    }

    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
            // Bit 1 is the only flag and stands for a full rebind.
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

    public PhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observed fields; the image comes from slot 2 and the toolbar from slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Toolbar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
