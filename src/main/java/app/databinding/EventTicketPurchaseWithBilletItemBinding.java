/*
 * Binds a billet item to a model that supplies the billet digits, a digitsCopied LiveData and two
 * click functions. The digits fill digitsText, and copiedText is shown while digitsCopied holds
 * true. Three listeners share onClick and are told apart by their ids. The root and the close icon
 * both invoke the model's closeDialog, and the copy button invokes copyCode. The bits in
 * mDirtyFlags are 0x1 for digitsCopied, 0x2 for the model and 0x4 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EventTicketPurchaseWithBilletItemBinding extends BaseBilletItemBinding implements callback.BindingClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views with ids but no binding expression take slots 5 to 9 of the 10-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_purchase_with_billet_item_content, 5);
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_purchase_with_billet_item_title, 6);
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_purchase_with_billet_item_subtitle, 7);
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_purchase_with_billet_item_code_content, 8);
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_purchase_with_billet_item_confirmation_info, 9);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public EventTicketPurchaseWithBilletItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public EventTicketPurchaseWithBilletItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field: digitsCopied at local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings found these views by their tags, so each tag is reset once the reference is
        // held.
        this.closeIcon.setTag(null);
        this.copiedText.setTag(null);
        this.copyButton.setTag(null);
        this.digitsText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // executeBindings attaches id 1 to the root, id 2 to the close icon and id 3 to the copy
        // button, and onClick switches on these ids.
        mCallback3 = new callback.BindingClickListener(this, 3);
        mCallback1 = new callback.BindingClickListener(this, 1);
        mCallback2 = new callback.BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit only. It lies inside masks 0x7, 0x6 and 0x4, so the next pass
                // fills both texts and attaches all three listeners.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model's digitsCopied LiveData registered in
                // executeBindings.
                return onChangeModelDigitsCopied((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelDigitsCopied(androidx.lifecycle.MutableLiveData ModelDigitsCopied, int fieldId) {
        // A whole-value change sets bit 0x1. The next pass then refreshes only copiedText and does
        // not reread the digits.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change during this pass then sets
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.model.TransactionItem model = mModel;
        java.lang.Boolean modelDigitsCopied = null;
        boolean safeUnboxModelDigitsCopied = false;
        java.lang.String modelBilletDigits = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelDigitsCopiedAndroidxLifecycleLiveDataJavaLangBoolean = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.digitsCopied
                    modelDigitsCopiedAndroidxLifecycleLiveDataJavaLangBoolean = model.getDigitsCopied();
                }
                // Re-registering slot 0 follows the current model's LiveData. With no model the
                // value is null and observation stops.
                updateLiveDataRegistration(0, modelDigitsCopiedAndroidxLifecycleLiveDataJavaLangBoolean);


                if (modelDigitsCopiedAndroidxLifecycleLiveDataJavaLangBoolean != null) {
                    // read model.digitsCopied.getValue()
                    modelDigitsCopied = modelDigitsCopiedAndroidxLifecycleLiveDataJavaLangBoolean.getValue();
                }
                // read safeUnbox(model.digitsCopied.getValue())
                safeUnboxModelDigitsCopied = androidx.databinding.ViewDataBinding.safeUnbox(modelDigitsCopied);

                // Digits are read only for a new model or a full refresh. Example: with bits 0x1
                // alone, 0x1 & 0x6 is 0, so digitsText keeps its text.
                if ((dirtyFlags & 0x6L) != 0 && model != null) {
                    // read model.billetDigits
                    modelBilletDigits = model.getBilletDigits();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are final, so they are attached only on a full refresh.
            this.closeIcon.setOnClickListener(mCallback2);
            this.copyButton.setOnClickListener(mCallback3);
            this.root.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, LiveData or value unboxes to false, which hides copiedText.
            app.binding.BindingAdapters.setVisibleOrGone(this.copiedText, safeUnboxModelDigitsCopied);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digitsText, modelBilletDigits);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mModel at click time. It does nothing if the model or the function it
        // needs is null.
        switch(sourceId) {
            // Root click.
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                br.com.velrerix.presentation.event.model.TransactionDialogItem model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.closeDialog != null
                    boolean modelCloseDialogJavaLangObjectNull = false;
                    // model.closeDialog
                    kotlin.jvm.functions.Function0 modelCloseDialog = null;


                    modelCloseDialog = model.getCloseDialog();

                    modelCloseDialogJavaLangObjectNull = (modelCloseDialog) != (null);
                    if (modelCloseDialogJavaLangObjectNull) {



                        modelCloseDialog.invoke();
                    }
                }
                break;
            }
            // Close icon: the same action as a root click.
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                br.com.velrerix.presentation.event.model.TransactionDialogItem model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.closeDialog != null
                    boolean modelCloseDialogJavaLangObjectNull = false;
                    // model.closeDialog
                    kotlin.jvm.functions.Function0 modelCloseDialog = null;


                    modelCloseDialog = model.getCloseDialog();

                    modelCloseDialogJavaLangObjectNull = (modelCloseDialog) != (null);
                    if (modelCloseDialogJavaLangObjectNull) {



                        modelCloseDialog.invoke();
                    }
                }
                break;
            }
            // Copy button.
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                br.com.velrerix.presentation.event.model.TransactionItem model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.copyCode != null
                    boolean modelCopyCodeJavaLangObjectNull = false;
                    // model.copyCode
                    kotlin.jvm.functions.Function0 modelCopyCode = null;


                    modelCopyCode = model.getCopyCode();

                    modelCopyCodeJavaLangObjectNull = (modelCopyCode) != (null);
                    if (modelCopyCodeJavaLangObjectNull) {



                        modelCopyCode.invoke();
                    }
                }
                break;
            }
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Bit 0x2 makes the next pass reread the digits and re-register digitsCopied for the new
     * model.
     */
    @Override
    public void setModel(br.com.velrerix.presentation.event.model.TransactionDialogItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
