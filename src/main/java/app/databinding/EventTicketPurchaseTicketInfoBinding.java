/*
 * Binds the ticket information step of an event ticket purchase to its view model. It shows two
 * text labels taken from LiveData and sends the back and next buttons to the model's navigate
 * method. The total label is watched in slot 0 (bit 0x1) and the ticket count label in slot 1 (bit
 * 0x2). Bit 0x4 marks a new model and 0x8 a full rebind. executeBindings re-reads a label only
 * when its own bit, the model bit or the full-rebind bit is set.
 */
package app.databinding;

import br.com.velrerix.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;

public class EventTicketPurchaseTicketInfoBinding extends EventTicketPurchaseTicketInfoBindingBase implements BindingClickListener.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 7 are ID-only views (tickets container, button container, total view). Slots 0 to
     * 4 are the root and the views the bound values reach.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_purchase_ticket_info_tickets_container, 5);
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_purchase_ticket_info_button_container, 6);
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_purchase_ticket_info_total_view, 7);
    }

    /**
     * Holds the pending bits: 0x1 total label, 0x2 ticket count label, 0x4 model, 0x8 full rebind.
     * It starts at -1 until invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mNextCallback;
    @Nullable
    public final android.view.View.OnClickListener mBackCallback;

    public EventTicketPurchaseTicketInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public EventTicketPurchaseTicketInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 is the number of observable slots: 0 for the total label and 1 for the ticket
        // count label. The casted entries must follow the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.totalLabel.setTag(null);
        this.ticketCountLabel.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mNextCallback = new BindingClickListener(this, 1);
        // The ids match onClick: 1 navigates NEXT and 2 navigates BACK.
        mBackCallback = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of masks 0xd and 0xe, so a full rebind on its own refreshes both
                // labels and the listeners.
                mDirtyFlags = 0x8L;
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
        // Slot 0 is the total label and slot 1 is the ticket count label. The handler names do not
        // reflect which label they watch.
        switch (localFieldId) {
            case 0 :
                return onModelFirstChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onModelSecondChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onModelFirstChanged(androidx.lifecycle.LiveData ModelFirst, int fieldId) {
        // Only a whole-value change (fieldId 0) sets 0x1, which is in mask 0xd and refreshes the
        // total label alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelSecondChanged(androidx.lifecycle.LiveData ModelSecond, int fieldId) {
        // Bit 0x2 is in 0xe but not in 0xd, so a ticket count change leaves the total label alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel Model) {
        // The model is stored in the viewModel field. Its bit 0x4 is in both 0xd and 0xe, so both
        // labels are read again from the new model.
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelTicketCountLabelValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelTicketCountLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> modelTotalLabel = null;
        java.lang.String modelTotalLabelValue = null;
        br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel model = viewModel;

        // 0xf is the union of both label masks and only wraps them. Each inner block checks its
        // own narrower mask.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x8 | 0x4 | 0x1. Example: a ticket count change (0x2) gives 0x2 & 0xd = 0, so
            // the total LiveData is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.totalLabel
                    modelTotalLabel = model.getTotalLabel();
                }
                // With a null model this registers null, so slot 0 stops being observed and the
                // total label is set to null text.
                updateLiveDataRegistration(0, modelTotalLabel);


                if (modelTotalLabel != null) {
                    // read model.totalLabel.getValue()
                    modelTotalLabelValue = modelTotalLabel.getValue();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2, so this block runs on a ticket count change, a new model or a
            // full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.ticketCountLabel
                    modelTicketCountLabel = model.getTicketCountLabel();
                }
                updateLiveDataRegistration(1, modelTicketCountLabel);


                if (modelTicketCountLabel != null) {
                    // read model.ticketCountLabel.getValue()
                    modelTicketCountLabelValue = modelTicketCountLabel.getValue();
                }
            }
        }
        // The click wrappers are fixed, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mBackCallback);
            this.nextButton.setOnClickListener(mNextCallback);
        }
        // Uses the same mask as the read above, so the label is only written in the passes where
        // its value was read. Otherwise the value would still be null.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.totalLabel, modelTotalLabelValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.ticketCountLabel, modelTicketCountLabelValue);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the model field at click time. A null model makes either button do nothing.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // viewModel
            br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.navigate(br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions.NEXT);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // viewModel
            br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The back button's wrapper has id 2, so it reaches this case and navigates BACK.
                viewModel.navigate(br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions.BACK);
            }
            break;
        }
        }
    }
}
