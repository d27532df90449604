/*
 * Binds the ticket purchase payment step. mViewModel, the purchase, supplies the title, subtitle,
 * summary, price, total and ticket items. mPaymentViewModel supplies the buy button's label
 * resource and a payment result whose methods map decides whether the button is enabled. Each
 * observed LiveData is registered under a local field id, and a change to one, or a setter call,
 * ORs a bit into mDirtyFlags. executeBindings takes and clears those bits, reads only the LiveData
 * chains whose masks meet them, then pushes values to views under the same masks, while back and
 * buy clicks go through onClick to viewModel.navigate.
 */
package app.databinding;

import br.com.velrerix.BR;
import br.com.velrerix.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.binding.RecyclerViewBindings;

import br.com.velrerix.domain.model.currency.Money;
import br.com.velrerix.presentation.event.model.EventModel;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import payment.PaymentViewModel2;
import callback.BindingClickListener;

import java.util.HashMap;
import java.util.List;

/**
 * Binds the ticket payment step to two view models. Dirty bits: 0x1 paymentButtonLabel, 0x2
 * paymentResult, 0x4 event, 0x8 summaryText, 0x10 subtitle, 0x20 priceText, 0x40 paymentMethods,
 * 0x80 items, 0x100 paymentViewModel, 0x200 viewModel and 0x400 full rebind.
 */
public class EventTicketPurchasePaymentBinding extends EventTicketPurchasePaymentBindingBase implements BindingClickListener.ClickHandler {


    /**
     * No included layouts, so mapBindings is given null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions, placed in slots 10 to 14 so the base class still
     * receives them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.event_ticket_purchase_payment_resume_content, 10);
        sViewsWithIds.put(R.id.event_ticket_purchase_payment_resume_content_no_payment, 11);
        sViewsWithIds.put(R.id.event_ticket_purchase_payment_fragment, 12);
        sViewsWithIds.put(R.id.event_ticket_purchase_payment_button_container, 13);
        sViewsWithIds.put(R.id.event_ticket_purchase_payment_total_view, 14);
    }

    /**
     * The constructor's invalidateAll overwrites this -1 with 0x400; every read and update of it
     * holds the lock on this.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView totalTextView;
    public final AppCompatTextView priceTextView;
    /**
     * Back listener with id 2 and buy listener with id 1, attached to backTextView and buyButton
     * only on a full rebind.
     */
    public final View.OnClickListener mCallback0;
    public final View.OnClickListener mCallback1;

    public EventTicketPurchasePaymentBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots, numbered 0 to 14, covering the bound views and the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public EventTicketPurchasePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local fields, matching ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.fragment.app.FragmentContainerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.view.View) bindings[14]
        );
        // Clears the tags that located each bound view during mapping.
        this.backTextView.setTag(null);
        this.buyButton.setTag(null);
        this.itemsRecyclerView.setTag(null);
        this.priceContainer.setTag(null);
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.summaryTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.totalTextView.setTag(null);
        this.priceTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.priceTextView.setTag(null);
        setRootTag(root);
        this.mCallback0 = new BindingClickListener(this, 2);
        this.mCallback1 = new BindingClickListener(this, 1);
        // Sets bit 0x400 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is in every mask in executeBindings, so this single bit rebuilds every view
            // value and reattaches both listeners.
            this.mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included layouts here, so only this binding's own bits count.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls in executeBindings. Field 3
        // is summaryText, 5 is priceText and 6 is the paymentMethods holder.
        switch (localFieldId) {
            case 0:
                return onChangePaymentButtonLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangePaymentResult((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeTicketTitle((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeSummaryText((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangeSubtitle((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return onChangePriceText((androidx.lifecycle.LiveData) object, fieldId);
            case 6:
                return onChangePaymentMethods((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onChangeItemList((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Each change handler below accepts only fieldId 0, a new value on the LiveData itself, sets
     * its own bit under the lock and returns true to ask for a rebind; any other fieldId returns
     * false.
     */
    public final boolean onChangePaymentButtonLabel(androidx.lifecycle.LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePaymentResult(androidx.lifecycle.MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 re-reads the methods map and, through its size, whether the buy button is enabled;
     * the label and the texts are left alone.
     */
    public final boolean onChangePaymentMethods(androidx.lifecycle.MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Receives changes from the LiveData registered at local id 2, the view model's event; its bit
     * 0x4 refreshes only the formatted title.
     */
    public final boolean onChangeTicketTitle(androidx.lifecycle.LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes only the ticket items list.
     */
    public final boolean onChangeItemList(androidx.lifecycle.LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes only the subtitle text.
     */
    public final boolean onChangeSubtitle(androidx.lifecycle.LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes the price text, and with it the total text and the price container's
     * visibility, since they share the 0x620 mask.
     */
    public final boolean onChangePriceText(androidx.lifecycle.LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSummaryText(androidx.lifecycle.LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits under the lock means a change posted during this pass
            // sets new bits for a later one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.Integer buyButtonTextRes = null;
        // Both view models are read once, so the whole pass works on one pair even if a setter
        // runs meanwhile; that setter requests its own pass.
        PaymentViewModel paymentViewModel = this.mPaymentViewModel;
        boolean viewModelHasSelectedPaymentItem = false;
        boolean viewModelShowPrice = false;
        int bGetPaymentMethodsValueSize = 0;
        androidx.lifecycle.LiveData paymentButtonLabel = null;
        androidx.lifecycle.LiveData paymentResult = null;
        PaymentViewModel2 paymentResultGetValue = null;
        androidx.lifecycle.LiveData bGetPaymentMethods = null;
        HashMap bGetPaymentMethodsValue = null;
        EventTicketPurchaseViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData viewModelGetTitleTicketPaymentTitle = null;
        EventModel viewModelGetTitleTicketPaymentTitleTicketPaymentTitle = null;
        java.lang.String viewModelGetTitle = null;
        java.lang.String viewModelGetTitleViewMessageTicketTitle = null;
        androidx.lifecycle.LiveData viewModelSummaryText = null;
        java.lang.String viewModelSummaryTextGetValue = null;
        androidx.lifecycle.LiveData viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGetValue = null;
        Money viewModelGetTotalValue = null;
        java.lang.String viewModelGetTotalValueString = null;
        androidx.lifecycle.LiveData viewModelPriceText = null;
        java.lang.String viewModelPriceTextGetValue = null;
        androidx.lifecycle.LiveData viewModelItems = null;
        List viewModelGetItems = null;

        // 0x743 covers every bit that needs the paymentViewModel chains: button label, payment
        // result, methods map, either view model replaced, or a full rebind. Example: a new
        // methods map sets only 0x40, which skips the label block below but re-runs the payment
        // result chain.
        if ((dirtyFlags & 0x743L) != 0) {

            // 0x501 means the button label changed, paymentViewModel replaced, or a full rebind.
            if ((dirtyFlags & 0x501L) != 0) {

                // read paymentViewModel.paymentRequest()
                if (paymentViewModel != null) {
                    paymentButtonLabel = paymentViewModel.paymentRequest();
                } else {
                    paymentButtonLabel = null;
                }
                // Registers the label LiveData as local field 0; a null paymentViewModel passes
                // null and drops the observation.
                updateLiveDataRegistration(0, paymentButtonLabel);


                if (paymentButtonLabel != null) {
                    // read paymentViewModel.paymentRequest().getValue()
                    buyButtonTextRes = (java.lang.Integer) paymentButtonLabel.getValue();
                }
            }
            // 0x742 includes the ticket view model bit 0x200, because hasSelectedPaymentItem needs
            // the methods count even when only the purchase view model changed.
            if ((dirtyFlags & 0x742L) != 0) {

                // read paymentViewModel.paymentResult
                if (paymentViewModel != null) {
                    paymentResult = paymentViewModel.getPaymentLiveData();
                } else {
                    paymentResult = null;
                }
                // Local field 1: a new PaymentViewModel2 value re-runs this whole chain, which
                // also re-registers the nested methods LiveData.
                updateLiveDataRegistration(1, paymentResult);


                if (paymentResult != null) {
                    // read paymentViewModel.paymentResult.getValue()
                    paymentResultGetValue = (PaymentViewModel2) paymentResult.getValue();
                }


                // read paymentViewModel.paymentResult.getValue().paymentMethods
                bGetPaymentMethods = paymentResultGetValue != null ? paymentResultGetValue.getMethods() : null;
                // The methods LiveData lives inside the payment result's value, so it is
                // registered again each time that value changes, and a null value clears the
                // registration.
                updateLiveDataRegistration(6, bGetPaymentMethods);


                // Any missing link (no paymentViewModel, no result, no methods LiveData or no map)
                // leaves the size at 0, the same as an empty map.
                if (bGetPaymentMethods != null) {
                    // read paymentViewModel.paymentResult.getValue().paymentMethods.getValue()
                    bGetPaymentMethodsValue = (HashMap) bGetPaymentMethods.getValue();
                }


                // read paymentViewModel.paymentResult.getValue().paymentMethods.getValue().size()
                bGetPaymentMethodsValueSize = (bGetPaymentMethodsValue != null) ? bGetPaymentMethodsValue.size() : 0;
            }
        }

        // 0x7fe is every bit except the button label. That is everything that reads the ticket
        // viewModel.
        if ((dirtyFlags & 0x7feL) != 0) {

            // Only the map's size is passed, not its contents. With a null viewModel the flag
            // stays false, which disables buyButton.
            if (((dirtyFlags & 0x742L) != 0) && (viewModel != null)) {
                // read viewModel.hasSelectedPaymentItem(paymentMethods size)
                viewModelHasSelectedPaymentItem = viewModel.hasSelectedPaymentItem(bGetPaymentMethodsValueSize);
            }
            // 0x604: the view model replaced, a full rebind, or the event LiveData at local id 2
            // emitting.
            if ((dirtyFlags & 0x604L) != 0) {

                // read viewModel.event
                viewModelGetTitleTicketPaymentTitle = (viewModel != null) ? viewModel.getEventDetail() : null;
                updateLiveDataRegistration(2, viewModelGetTitleTicketPaymentTitle);


                if (viewModelGetTitleTicketPaymentTitle != null) {
                    // read viewModel.event.getValue()
                    viewModelGetTitleTicketPaymentTitleTicketPaymentTitle = (EventModel) viewModelGetTitleTicketPaymentTitle.getValue();
                }


                // read viewModel.event.getValue().title
                viewModelGetTitle = (viewModelGetTitleTicketPaymentTitleTicketPaymentTitle != null) ? viewModelGetTitleTicketPaymentTitleTicketPaymentTitle.getTitle() : null;
                // The title is formatted into the string resource even when the event or its value
                // is absent, in which case the argument passed is null.
                viewModelGetTitleViewMessageTicketTitle = this.titleTextView.getResources().getString(R.string.event_ticket_purchase_ticket_payment_title, viewModelGetTitle);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                // read viewModel.summaryText
                viewModelSummaryText = (viewModel != null) ? viewModel.getTotalLabel() : null;
                // Local id 3; a new summary value sets 0x8, which repeats only this read and the
                // summary text update.
                updateLiveDataRegistration(3, viewModelSummaryText);


                if (viewModelSummaryText != null) {
                    // read viewModel.summaryText.getValue()
                    viewModelSummaryTextGetValue = (java.lang.String) viewModelSummaryText.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                // read viewModel.subtitle
                viewModelSubtitle = (viewModel != null) ? viewModel.getTicketCountLabel() : null;
                // Local id 4 for the subtitle; its bit 0x10 repeats only this read and the
                // subtitle text update.
                updateLiveDataRegistration(4, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetValue = (java.lang.String) viewModelSubtitle.getValue();
                }
            }
            // 0x620: a viewModel change, a full rebind or a new priceText, which follows the
            // purchase's total. totalValue and showPrice are plain getters, not observed.
            if ((dirtyFlags & 0x620L) != 0) {
                // A null viewModel leaves showPrice false, so the price container is hidden, and
                // leaves the total text null.
                if (viewModel != null) {
                    // read viewModel.totalValue
                    viewModelGetTotalValue = viewModel.getTotalValue();
                    // read viewModel.showPrice
                    viewModelShowPrice = viewModel.hasPaidTotal();
                }


                // A null total leaves the text null, which then clears totalTextView.
                if (viewModelGetTotalValue != null) {
                    // read viewModel.totalValue.toString()
                    viewModelGetTotalValueString = viewModelGetTotalValue.toString();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                // read viewModel.priceText
                viewModelPriceText = (viewModel != null) ? viewModel.getPriceLabel() : null;
                // Local id 5; this read shares the 0x620 gate with the total and showPrice block
                // above.
                updateLiveDataRegistration(5, viewModelPriceText);


                if (viewModelPriceText != null) {
                    // read viewModel.priceText.getValue()
                    viewModelPriceTextGetValue = (java.lang.String) viewModelPriceText.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                // read viewModel.items
                viewModelItems = (viewModel != null) ? viewModel.getTicketSummaries() : null;
                // Local id 7 for the ticket items, bit 0x80.
                updateLiveDataRegistration(7, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelGetItems = (List) viewModelItems.getValue();
                }
            }
        }
        // Attached only on a full rebind; onClick reads mViewModel at click time, so replacing the
        // view model needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {
            this.backTextView.setOnClickListener(mCallback0);
            this.buyButton.setOnClickListener(mCallback1);
        }

        if ((dirtyFlags & 0x742L) != 0) {
            // Example: setViewModel marks 0x200, which is in 0x742, so the enabled state is
            // recomputed from the new view model with the current methods count.
            this.buyButton.setEnabled(viewModelHasSelectedPaymentItem);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // The button text is driven by the label resource from paymentRequest() alone. A null
            // resource is passed through.
            BindingAdapters.setTextRes(this.buyButton, buyButtonTextRes);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The list may be null when viewModel or the value of its items LiveData is absent.
            RecyclerViewBindings.setItems(this.itemsRecyclerView, viewModelGetItems);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Visibility and total text share the 0x620 gate with priceTextView below, so all
            // three change together.
            BindingAdapters.setVisibleOrGone(this.priceContainer, viewModelShowPrice);
            TextViewBindingAdapter.setText(this.totalTextView, viewModelGetTotalValueString);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, viewModelGetTitleViewMessageTicketTitle);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleTextView, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.summaryTextView, viewModelSummaryTextGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.priceTextView, viewModelPriceTextGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 2 is the back listener and 1 the buy listener; with a null viewModel either
        // click is ignored.
        switch (sourceId) {
            case 2: {
                // viewModel
                EventTicketPurchaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigate(EventTicketPurchaseNavigationOptions.BACK);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EventTicketPurchaseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigate(EventTicketPurchaseNavigationOptions.BUY_TICKETS);
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(EventTicketPurchaseViewModel ViewModel) {
        // Stored before the bit is set, so the pass requested below reads the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x200 re-runs every ticket view model read plus the payment result chain, but
            // not the button label.
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(24);
        // Schedules the pass that applies the new bit.
        super.requestRebind();
    }

    @Override
    public void setPaymentViewModel(PaymentViewModel PaymentViewModel) {
        this.mPaymentViewModel = PaymentViewModel;
        synchronized (this) {
            // Marks 0x100. This re-reads the button label and the payment result chain.
            this.mDirtyFlags |= 0x100L;
        }
        // The title, texts, price and items are not refreshed for this change, since their masks
        // lack 0x100.
        notifyPropertyChanged(BR.paymentViewModel);
        super.requestRebind();
    }
}
