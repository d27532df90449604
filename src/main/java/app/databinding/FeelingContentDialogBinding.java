/*
 * Binds a feeling dialog's image to a FeelingTypePresentation by handing the presentation's image
 * resource id to setImageResourceId for feelingImage. Nothing is observed, so the image changes
 * only after setPresentation or invalidateAll requests a rebind. The bits are 0x1 for the
 * presentation and 0x2 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FeelingContentDialogBinding extends BaseFeelingDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views with ids but no binding expression take slots 2 to 6. Only the root (0) and
     * feelingImage (1) are bound here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(br.com.velrerix.R.id.feeling_content_dialog_close, 2);
        sViewsWithIds.put(br.com.velrerix.R.id.feeling_content_dialog_title_container, 3);
        sViewsWithIds.put(br.com.velrerix.R.id.feeling_content_dialog_title, 4);
        sViewsWithIds.put(br.com.velrerix.R.id.feeling_content_dialog_description, 5);
        sViewsWithIds.put(br.com.velrerix.R.id.feeling_content_send_button, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatImageView feelingImage;

    public FeelingContentDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FeelingContentDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.Button) bindings[6]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.feelingImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.feelingImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit only. It lies in mask 0x3, so the next pass applies the image.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A setter call during this pass then
        // sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation presentation = mPresentation;
        int presentationImage = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null presentation leaves the resource id at 0, and that 0 is still passed to
                // the adapter.
                if (presentation != null) {
                    // read presentation.image
                    presentationImage = presentation.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.BindingAdapters.setImageResourceId(this.feelingImage, presentationImage);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Bit 0x1 makes the next pass reapply the image from the new presentation.
     */
    @Override
    public void setPresentation(br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation Presentation) {
        this.mPresentation = Presentation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
