/*
 * Maps a contact form layout onto typed view fields without binding any data to them. The form has
 * subject and message fields, a send button, a progress bar and a feedback panel with an image, a
 * title and an action button. The static id table gives each of these views a slot from 1 to 9,
 * and the root coordinator layout takes slot 0, which gives the array size of 10 passed to
 * mapBindings. With no variables and no observed fields, the dirty flag only records that one pass
 * is due, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

public class ContactFormBinding extends ContactFormBindingBase {

    /**
     * There are no included layouts, so null is passed through to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(br.com.velrerix.R.id.contact_container, 1);
        sViewsWithIds.put(br.com.velrerix.R.id.contact_txt_subject, 2);
        sViewsWithIds.put(br.com.velrerix.R.id.contact_txt_message, 3);
        sViewsWithIds.put(br.com.velrerix.R.id.contact_btn_send, 4);
        sViewsWithIds.put(br.com.velrerix.R.id.contact_progressbar, 5);
        sViewsWithIds.put(br.com.velrerix.R.id.feedback_container, 6);
        sViewsWithIds.put(br.com.velrerix.R.id.image_feedback, 7);
        sViewsWithIds.put(br.com.velrerix.R.id.feedback_title, 8);
        sViewsWithIds.put(br.com.velrerix.R.id.feedback_action_button, 9);
    }

    public ContactFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ContactFormBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding observes zero local fields, so onFieldChange never has anything to handle
        // and always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; once it is set, hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
