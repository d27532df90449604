/*
 * Binds a payment dialog item that shows a copyable digits code, a notice that the code was
 * copied, and close and copy controls. It reads one model variable and observes that model's
 * digits-copied LiveData, so changing that value shows or hides the notice without a full rebind.
 * Dirty bit 0x1 tracks the LiveData, 0x2 the model and 0x4 a full refresh. executeBindings updates
 * the notice and the digits text, and on a full refresh also the click listeners. Clicks arrive
 * through BindingClickListener with a source id, which onClick routes to the model's copy or close
 * callbacks.
 */
package app.databinding;

import android.view.View;

import callback.BindingClickListener;

public class EventTicketPurchasePixBinding extends EventTicketPurchasePixBindingBase implements BindingClickListener.ClickHandler {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 11 are found by id and slots 0 to 4 come from binding tags, giving 12
        // entries.
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_purchase_with_pix_item_content, 5);
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_purchase_with_pix_item_title, 6);
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_purchase_with_pix_item_subtitle, 7);
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_purchase_with_pix_item_code_content, 8);
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_purchase_with_pix_item_confirmation_info, 9);
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_purchase_pix_item_info_icon, 10);
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_purchase_pix_item_info_text, 11);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener listener3;
    public final android.view.View.OnClickListener listener1;
    public final android.view.View.OnClickListener listener2;

    public EventTicketPurchasePixBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public EventTicketPurchasePixBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding observes one local field: id 0 is the digits-copied LiveData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                );
        this.closeImageView.setTag(null);
        this.codeCopiedTextView.setTag(null);
        this.copyCodeButton.setTag(null);
        this.billetDigitsTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        listener3 = new BindingClickListener(this, 3);
        listener1 = new BindingClickListener(this, 1);
        listener2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Refresh bit 0x4 is part of every mask below, so a full pass sets every view.
                mDirtyFlags = 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onModelChanged((androidx.lifecycle.MutableLiveData) variable, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 so that only the copied notice is redrawn; other ids are ignored.
     */
    private boolean onModelChanged(androidx.lifecycle.MutableLiveData model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String digits = null;
        androidx.lifecycle.LiveData model1 = null;
        br.com.velrerix.presentation.event.model.TransactionItem model = this.model;
        java.lang.Boolean model1F = null;
        boolean modelDigitsCopiedUnboxed = false;

        // Mask 0x7 covers the LiveData, the model and a refresh, because the notice depends on all
        // three.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.getDigitsCopied()
                    model1 = model.getDigitsCopied();
                }
                // Keeps the observer on the current model's LiveData, or removes it when the model
                // or its LiveData is null.
                updateLiveDataRegistration(0, model1);

                // A null LiveData or a null value unboxes to false through safeUnbox, so the
                // notice is hidden.
                if (model1 != null) {
                    // read model.getDigitsCopied().getValue()
                    model1F = (java.lang.Boolean) model1.getValue();
                }

                // read safeUnbox(model.getDigitsCopied().getValue())
                modelDigitsCopiedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(model1F);
        }
        // Mask 0x6 is the model bit or the refresh bit. For example, flags of 0x1 from a LiveData
        // change pass the 0x7 check but fail this one, so the digits text is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.getBilletDigits()
                    digits = model.getBilletDigits();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are fixed after construction, so they are attached only on a full
            // refresh.
            this.closeImageView.setOnClickListener(this.listener2);
            this.copyCodeButton.setOnClickListener(this.listener3);
            this.rootLayout.setOnClickListener(this.listener1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.binding.BindingAdapters.setVisibleOrGone(this.codeCopiedTextView, modelDigitsCopiedUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billetDigitsTextView, digits);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model1
        br.com.velrerix.presentation.event.model.TransactionItem model1 = this.model;
        // model2
        br.com.velrerix.presentation.event.model.TransactionDialogItem model2 = this.model;
        // model1 != null
        boolean model1JavaLangObjectNull = false;
        // model2 != null
        boolean model2JavaLangObjectNull = false;

        // Both locals read the same model field, and each block below runs only when its own local
        // is non-null.
        model1JavaLangObjectNull = (model1) != (null);
        model2JavaLangObjectNull = (model2) != (null);
        if (model1JavaLangObjectNull) {

            // Id 3, the copy button, calls the model's copy callback if one is set.
            if(sourceId == 3) {
                // model1.getCopyCode()
                kotlin.jvm.functions.Function0 model1GetCopyCode = model1.getCopyCode();
                // model1.getCopyCode() != null
                boolean model1GetCopyCodeJavaLangObjectNull = false;
                // model1.getCopyCode().invoke()
                kotlin.Unit model1GetCopyCodeInvoke = null;

                model1GetCopyCodeJavaLangObjectNull = (model1GetCopyCode) != (null);
                // model1.getCopyCode() != null
                if (model1GetCopyCodeJavaLangObjectNull) {

                    model1GetCopyCodeInvoke = (kotlin.Unit) model1GetCopyCode.invoke();
                }
            }
        }
        if (model2JavaLangObjectNull) {

            // Ids 1 (root) and 2 (close image) both call the close-dialog callback if one is set;
            // any other id does nothing here.
            if(sourceId == 1) {
                // model2.getCloseDialog()
                kotlin.jvm.functions.Function0 model2GetCloseDialog = model2.getCloseDialog();
                // model2.getCloseDialog() != null
                boolean model2GetCloseDialogJavaLangObjectNull = false;
                // model2.getCloseDialog().invoke()
                kotlin.Unit model2GetCloseDialogInvoke = null;

                model2GetCloseDialogJavaLangObjectNull = (model2GetCloseDialog) != (null);
                // model2.getCloseDialog() != null
                if (model2GetCloseDialogJavaLangObjectNull) {

                    model2GetCloseDialogInvoke = (kotlin.Unit) model2GetCloseDialog.invoke();
                }
            }
            else if(sourceId == 2) {
                // model2.getCloseDialog()
                kotlin.jvm.functions.Function0 model2GetCloseDialog1 = model2.getCloseDialog();
                // model2.getCloseDialog() != null
                boolean model2GetCloseDialog1JavaLangObjectNull = false;
                // model2.getCloseDialog().invoke()
                kotlin.Unit model2GetCloseDialog1Invoke = null;

                model2GetCloseDialog1JavaLangObjectNull = (model2GetCloseDialog1) != (null);
                // model2.getCloseDialog() != null
                if (model2GetCloseDialog1JavaLangObjectNull) {

                    model2GetCloseDialog1Invoke = (kotlin.Unit) model2GetCloseDialog1.invoke();
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.digitsCopied
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
