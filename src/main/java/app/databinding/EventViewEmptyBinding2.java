/*
 * Binds a title string into the text of an empty-state layout. setTitle stores the string, marks
 * bit 0x1 and requests a rebind, and invalidateAll sets the full bit 0x2. executeBindings writes
 * the stored title, which may be null, when either bit is set.
 */
package app.databinding;

import br.com.velrerix.BR;
import br.com.velrerix.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Inherits contentLayout, titleText and the title field from DownloadViewEmptySearchBinding.
 */
public class EventViewEmptyBinding2 extends DownloadViewEmptySearchBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The image in slot 2 has an id but no expression.
        sViewsWithIds.put(R.id.event_view_empty_image_view, 2);
    }

    public EventViewEmptyBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
        sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId
        , Object object
        , int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // BR.title is the generated id of the title variable; listeners are notified through it.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        // There is no model to unpack; the title is the variable itself, so the write needs only
        // the flag test.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
    }

    public EventViewEmptyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slot 1 the title text view; their tags are cleared
        // below.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatImageView) bindings[2], (TextView) bindings[1]);
        contentLayout.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
