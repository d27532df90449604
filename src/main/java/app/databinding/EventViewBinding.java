/*
 * Binds one string, the empty-state message, onto a text view inside a linear layout that also
 * holds an image. Setting the message marks bit 0x1 dirty and requests a rebind, and invalidateAll
 * marks bit 0x2. executeBindings later takes and clears the flags under the object lock, then
 * writes the text when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EventViewBinding extends EventViewBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the image view, found by its id. Slots 0 and 1 are found through binding tags
        // during mapBindings.
        sViewsWithIds.put(br.com.velrerix.R.id.event_view_empty_image_view, 2);
    }

    public EventViewBinding(DataBindingComponent bindingComponent,
                            View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EventViewBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[1]
        );
        // Starts with every bit set, but invalidateAll a few lines below narrows it to 0x2, so the
        // first pass still writes the text.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.emptyMessageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 23 is passed as a raw number. Observers of this binding get it after the new
        // value has been stored.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset happen together under the lock, so a setter that runs between
            // the read and the write cannot lose its flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyMessage = this.emptyMessage;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.emptyMessageText, emptyMessage);
        }
    }
}
