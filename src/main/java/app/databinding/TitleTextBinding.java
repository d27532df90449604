/*
 * Shows a single title string in a TextView inside a root LinearLayout. setTitle stores the
 * string, marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2. executeBindings
 * applies the title text when either bit is set. With no includes and no views found by id, both
 * views are located through binding tags.
 */
package app.databinding;

import br.com.velrerix.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleTextBinding extends TitleTextBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 title changed, 0x2 full rebind; -1 marks both at the start.
     */
    public long dirtyFlags = -1;

    public TitleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        // BR.title is the generated id of the title property.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        // Mask 0x3 covers a new title or a full rebind; a null title is passed on as is.
        if ((dirtyFlags & 0x3l) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    public TitleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The title view comes from slot 1 and the root from slot 0; no fields are observed.
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[0]);
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
