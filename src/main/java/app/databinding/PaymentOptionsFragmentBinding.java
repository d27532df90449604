/*
 * Binds a payment-options screen to a PaymentViewModel. It pushes the view model's donation data,
 * available payment methods, selected method, recurrence choices, document fields and errors into
 * the layout's views, and routes clicks and text edits back into the view model. Change
 * notifications from fourteen observed LiveData and ObservableField slots each set one bit in the
 * shared dirtyFlags word, and setViewModel and invalidateAll set bits of their own.
 * executeBindings later snapshots and clears that word, recomputes only the values whose bits are
 * set, and calls only the matching view setters. Clicks go through BindingClickListener into
 * onClick by numeric source id, and three InverseBindingListeners copy edited text back into
 * ObservableFields of the current payment form.
 */
package app.databinding;

import br.com.velrerix.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.domain.model.currency.Money;
import br.com.velrerix.domain.model.donation.DonationType;
import br.com.velrerix.domain.model.paymentnew.PaymentMethod;
import br.com.velrerix.presentation.base.components.CreditCardView;
import br.com.velrerix.presentation.paymentnew.fragments.DonationPaymentViewModel;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;
import br.com.velrerix.presentation.paymentnew.model.Recurrence;
import br.com.velrerix.presentation.paymentnew.model.RecurrenceDay;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import app.binding.RecyclerViewBindings;
import app.payment.form.BilletPaymentForm;
import app.payment.form.CreditCardPaymentForm;
import app.payment.form.PixPaymentForm;
import callback.BindingClickListener;
import checkout.PaymentEntity;
import payment.PaymentViewModel2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the views taken from the bindings array, the click listeners and the dirty-bit state; the
 * view model itself is the inherited viewModel field. Implementing ClickHandler lets every
 * BindingClickListener built in the constructor call back into onClick with its own source id.
 */
public class PaymentOptionsFragmentBinding extends BasePaymentOptionsFragmentBinding implements BindingClickListener.ClickHandler {
    /**
     * Null means the layout declares no included layouts, so mapBindings has no include slots to
     * fill.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots of the bindings array; it is filled once by the static
     * block and read by mapBindings in the two-argument constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Two-way link for the billet document field: when the edit text changes, the new text is
     * written into getCpf of the billet form held by the view model's payment LiveData. It is
     * attached as a text watcher in executeBindings, only on full invalidation.
     */
    public InverseBindingListener billetDocumentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit text's current content as a String before walking the model chain.
            String text = TextViewBindingAdapter.getTextString(PaymentOptionsFragmentBinding.this.billetDocumentEditText);
            PaymentViewModel model = PaymentOptionsFragmentBinding.this.viewModel;
            // Each link (view model, payment LiveData, form, billet handler, field) may be null;
            // if any one is, the edit is dropped and nothing in the model changes.
            if (model != null) {
                LiveData paymentFormLiveData = model.getPaymentLiveData();
                if (paymentFormLiveData != null) {
                    PaymentViewModel2 paymentForm = (PaymentViewModel2) paymentFormLiveData.getValue();
                    if (paymentForm != null) {
                        BilletPaymentForm billetForm = paymentForm.getBilletHandler();
                        if (billetForm != null) {
                            ObservableField field = billetForm.getCpf();
                            if (field != null) {
                                // Setting the field notifies its observer,
                                // onChangeBilletDocumentField sets bit 0x100, and the next pass
                                // writes the same text back with setText;
                                // TextViewBindingAdapter.setText returns early when the text is
                                // unchanged, so the round trip does not rewrite the view.
                                field.set(text);
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Same path as billetDocumentAttrChanged, but for the pix edit text, writing into getCpf of
     * the pix form; the change comes back as bit 0x80 through onChangePixDocumentField.
     */
    public InverseBindingListener pixDocumentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(PaymentOptionsFragmentBinding.this.pixDocumentEditText);
            PaymentViewModel model = PaymentOptionsFragmentBinding.this.viewModel;
            if (model != null) {
                LiveData paymentFormLiveData = model.getPaymentLiveData();
                if (paymentFormLiveData != null) {
                    PaymentViewModel2 paymentForm = (PaymentViewModel2) paymentFormLiveData.getValue();
                    if (paymentForm != null) {
                        PixPaymentForm pixForm = paymentForm.getPixHandler();
                        if (pixForm != null) {
                            ObservableField field = pixForm.getCpf();
                            if (field != null) {
                                field.set(text);
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies the text of creditCardSelectionText into the credit card form's getInstallment field;
     * the field is observed in slot 5, so the change returns as bit 0x20.
     */
    public InverseBindingListener creditCardSelectionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(PaymentOptionsFragmentBinding.this.creditCardSelectionText);
            PaymentViewModel model = PaymentOptionsFragmentBinding.this.viewModel;
            if (model != null) {
                LiveData paymentFormLiveData = model.getPaymentLiveData();
                if (paymentFormLiveData != null) {
                    PaymentViewModel2 paymentForm = (PaymentViewModel2) paymentFormLiveData.getValue();
                    if (paymentForm != null) {
                        CreditCardPaymentForm creditCardForm = paymentForm.getCreditCardHandler();
                        if (creditCardForm != null) {
                            ObservableField field = creditCardForm.getInstallment();
                            if (field != null) {
                                field.set(text);
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Bit set of pending work; -1 marks every bit until the constructor's invalidateAll replaces
     * it with 0x8000. Bits 0x1 through 0x2000 match observed slots 0 to 13 (bit = 1 << slot),
     * 0x4000 comes from setViewModel and 0x8000 from invalidateAll. Every read and write is inside
     * synchronized(this).
     */
    public long dirtyFlags = -1L;

    /**
     * Views owned by this class alone; the other bound views are base-class fields filled through
     * the super call.
     */
    public final CoordinatorLayout coordinatorRoot;
    public final View backgroundView;
    public final ConstraintLayout feedbackLayout;
    public final LinearLayout creditCardOptionLayout;
    public final LinearLayout donationOptionLayout;
    public final LinearLayout billetButtonLayout;
    public final LinearLayout pixOptionLayout;
    public final LinearLayoutCompat creditCardSelectionLayout;
    public final LinearLayoutCompat billetOptionsLayout;
    public final LinearLayoutCompat pixInfoLayout;
    public final AppCompatImageView backButton;
    public final View bottomOverlayView;
    public final AppCompatImageView closeButton;
    /**
     * One listener per clickable view, each carrying a distinct source id from 1 to 17 that
     * onClick switches on; they are attached to their views only when executeBindings sees bit
     * 0x8000.
     */
    public final View.OnClickListener paymentButtonClickListener;
    public final View.OnClickListener monthlyRecurrenceClickListener;
    public final View.OnClickListener firstDayClickListener;
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener creditCardButtonClickListener;
    public final View.OnClickListener billetImageClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener uniqueRecurrenceClickListener;
    public final View.OnClickListener pixImageClickListener;
    public final View.OnClickListener billetButtonClickListener;
    public final View.OnClickListener fourthDayClickListener;
    public final View.OnClickListener pixButtonClickListener;
    public final View.OnClickListener feedbackButtonClickListener;
    public final View.OnClickListener creditCardImageClickListener;
    public final View.OnClickListener dismissButtonClickListener;
    public final View.OnClickListener secondDayClickListener;
    public final View.OnClickListener thirdDayClickListener;

    static {
        // Slots 48 to 66 hold views found by id rather than by binding tag. The constructor casts
        // them at these exact indices, so a slot number here must match the index used in the
        // super call.
        sViewsWithIds.put(R.id.payment_core_content, 48);
        sViewsWithIds.put(R.id.payment_core_content_scroll_view, 49);
        sViewsWithIds.put(R.id.payment_options_donation_value_label, 50);
        sViewsWithIds.put(R.id.payment_options_recurrence_label, 51);
        sViewsWithIds.put(R.id.payment_options_recurrence_radio_group, 52);
        sViewsWithIds.put(R.id.payment_options_recurrence_day_label, 53);
        sViewsWithIds.put(R.id.payment_options_recurrence_day_radio_group, 54);
        sViewsWithIds.put(R.id.payment_options_no_payment_text, 55);
        sViewsWithIds.put(R.id.payment_title_label, 56);
        sViewsWithIds.put(R.id.payment_solo_title_label, 57);
        sViewsWithIds.put(R.id.payment_fragment_billet_info_label, 58);
        sViewsWithIds.put(R.id.payment_fragment_billet_info_label_pix, 59);
        sViewsWithIds.put(R.id.payment_option_pix_info_icon, 60);
        sViewsWithIds.put(R.id.payment_option_pix_info_text, 61);
        sViewsWithIds.put(R.id.payment_option_credit_card_selection_label, 62);
        sViewsWithIds.put(R.id.payment_credit_card_add_content, 63);
        sViewsWithIds.put(R.id.payment_options_title_2, 64);
        sViewsWithIds.put(R.id.payment_credit_card_add_form, 65);
        sViewsWithIds.put(R.id.payment_credit_card_add_confirm_button, 66);
    }

    /**
     * Inflation entry point: mapBindings walks the view tree into a 67-element array (slots 0 to
     * 66) using binding tags and sViewsWithIds, then hands the array to the three-argument
     * constructor.
     */
    public PaymentOptionsFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 67, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to its view type and passes it on; a slot whose view does not match
     * its cast fails here with ClassCastException.
     */
    public PaymentOptionsFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 14 is the number of local observable slots, matching cases 0 to 13 in onFieldChange and
        // the registration indices used in executeBindings.
        super(bindingComponent, view, 14,
                (MaterialButton) bindings[44],
                (LinearLayout) bindings[48], // payment_core_content
                (NestedScrollView) bindings[49], // payment_core_content_scroll_view
                (MaterialButton) bindings[47],
                (MaterialButton) bindings[66], // payment_credit_card_add_confirm_button
                (LinearLayout) bindings[63], // payment_credit_card_add_content
                (CreditCardView) bindings[65], // payment_credit_card_add_form
                (LinearLayoutCompat) bindings[31],
                (LinearLayoutCompat) bindings[34],
                (TextView) bindings[58], // payment_fragment_billet_info_label
                (TextView) bindings[59], // payment_fragment_billet_info_label_pix
                (MaterialButton) bindings[21],
                (MaterialButton) bindings[19],
                (MaterialButton) bindings[23],
                (AppCompatImageView) bindings[28],
                (AppCompatImageView) bindings[26],
                (AppCompatImageView) bindings[30],
                (TextInputEditText) bindings[33],
                (TextInputEditText) bindings[36],
                (TextInputLayout) bindings[32],
                (TextInputLayout) bindings[35],
                (LinearLayoutCompat) bindings[38],
                (AutoCompleteTextView) bindings[43],
                (TextView) bindings[41],
                (TextInputLayout) bindings[42],
                (TextView) bindings[62], // payment_option_credit_card_selection_label
                (RecyclerView) bindings[39],
                (AppCompatImageView) bindings[60], // payment_option_pix_info_icon
                (ConstraintLayout) bindings[37],
                (TextView) bindings[61],
                (TextView) bindings[6],
                (ConstraintLayout) bindings[5],
                (TextView) bindings[50], // payment_options_donation_value_label
                (ConstraintLayout) bindings[17],
                (AppCompatTextView) bindings[55], // payment_options_no_payment_text
                (MaterialButton) bindings[16],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[10],
                (RadioButton) bindings[14],
                (TextView) bindings[53],
                (RadioButton) bindings[11],
                (RadioGroup) bindings[54],
                (RadioButton) bindings[12],
                (RadioButton) bindings[13],
                (TextView) bindings[51],
                (RadioButton) bindings[9],
                (RadioGroup) bindings[52],
                (RadioButton) bindings[8],
                (ConstraintLayout) bindings[24],
                (TextView) bindings[4],
                (AppCompatTextView) bindings[64],
                (TextView) bindings[57],
                (TextView) bindings[56],
                (AppCompatTextView) bindings[40]
        );

        // Slot 0 is the layout root; slots 0 to 47 are views located by binding tag.
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; the same is done for
        // each tagged view below.
        this.coordinatorRoot.setTag(null);
        this.backgroundView = (View) bindings[1];
        this.backgroundView.setTag(null);
        this.feedbackLayout = (ConstraintLayout) bindings[15];
        this.feedbackLayout.setTag(null);
        this.creditCardOptionLayout = (LinearLayout) bindings[18];
        this.creditCardOptionLayout.setTag(null);
        this.donationOptionLayout = (LinearLayout) bindings[2];
        this.donationOptionLayout.setTag(null);
        this.billetButtonLayout = (LinearLayout) bindings[20];
        this.billetButtonLayout.setTag(null);
        this.pixOptionLayout = (LinearLayout) bindings[22];
        this.pixOptionLayout.setTag(null);
        this.creditCardSelectionLayout = (LinearLayoutCompat) bindings[25];
        this.creditCardSelectionLayout.setTag(null);
        this.billetOptionsLayout = (LinearLayoutCompat) bindings[27];
        this.billetOptionsLayout.setTag(null);
        this.pixInfoLayout = (LinearLayoutCompat) bindings[29];
        this.pixInfoLayout.setTag(null);
        this.backButton = (AppCompatImageView) bindings[3];
        this.backButton.setTag(null);
        this.bottomOverlayView = (View) bindings[45];
        this.bottomOverlayView.setTag(null);
        this.closeButton = (AppCompatImageView) bindings[46];
        this.closeButton.setTag(null);
        // Base-class views from tagged slots lose their binding tags too; views from slots 48 to
        // 66 are skipped because they were located by id.
        this.paymentButton.setTag(null);
        this.dismissButton.setTag(null);
        this.billetLayout.setTag(null);
        this.pixLayout.setTag(null);
        this.billetButton.setTag(null);
        this.creditCardButton.setTag(null);
        this.pixButton.setTag(null);
        this.billetImage.setTag(null);
        this.creditCardImage.setTag(null);
        this.pixImage.setTag(null);
        this.billetDocumentEditText.setTag(null);
        this.pixDocumentEditText.setTag(null);
        this.billetDocumentLayout.setTag(null);
        this.pixDocumentLayout.setTag(null);
        this.creditCardLayout.setTag(null);
        this.creditCardSelectionText.setTag(null);
        this.selectionTitleText.setTag(null);
        this.selectionInputLayout.setTag(null);
        this.cardsRecyclerView.setTag(null);
        this.pixInfoContainer.setTag(null);
        this.donationValueText.setTag(null);
        this.valueLayout.setTag(null);
        this.paymentMethodsLayout.setTag(null);
        this.feedbackButton.setTag(null);
        this.creditCardInfoLayout.setTag(null);
        this.recurrenceDayLayout.setTag(null);
        this.fourthDayRadioButton.setTag(null);
        this.firstDayRadioButton.setTag(null);
        this.secondDayRadioButton.setTag(null);
        this.thirdDayRadioButton.setTag(null);
        this.monthlyRadioButton.setTag(null);
        this.uniqueRadioButton.setTag(null);
        this.singlePaymentMethodLayout.setTag(null);
        this.donationTypeText.setTag(null);
        this.creditCardErrorText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // The second argument is the source id delivered to onClick: 1 back, 2 and 3 recurrence, 4
        // to 7 recurrence days, 8 feedback, 9 to 11 method buttons, 12 to 14 method images, 15
        // payment, 16 close, 17 dismiss.
        this.paymentButtonClickListener = new BindingClickListener(this, 15);
        this.monthlyRecurrenceClickListener = new BindingClickListener(this, 3);
        this.firstDayClickListener = new BindingClickListener(this, 4);
        this.closeClickListener = new BindingClickListener(this, 16);
        this.creditCardButtonClickListener = new BindingClickListener(this, 9);
        this.billetImageClickListener = new BindingClickListener(this, 13);
        this.backClickListener = new BindingClickListener(this, 1);
        this.uniqueRecurrenceClickListener = new BindingClickListener(this, 2);
        this.pixImageClickListener = new BindingClickListener(this, 14);
        this.billetButtonClickListener = new BindingClickListener(this, 10);
        this.fourthDayClickListener = new BindingClickListener(this, 7);
        this.pixButtonClickListener = new BindingClickListener(this, 11);
        this.feedbackButtonClickListener = new BindingClickListener(this, 8);
        this.creditCardImageClickListener = new BindingClickListener(this, 12);
        this.dismissButtonClickListener = new BindingClickListener(this, 17);
        this.secondDayClickListener = new BindingClickListener(this, 5);
        this.thirdDayClickListener = new BindingClickListener(this, 6);
        // Sets bit 0x8000 and requests the first pass, so every view is filled and every listener
        // attached once that pass runs.
        invalidateAll();
    }
    /**
     * Reports true while any dirty bit awaits executeBindings, including bits set by field changes
     * since the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending bits are dropped. This loses nothing, because
            // 0x8000 is part of every section mask in executeBindings and forces a full recompute.
            dirtyFlags = 32768;
        }
        // Schedules executeBindings; repeated requests before the pass runs result in one pass.
        requestRebind();
    }
    /**
     * Called when an observed object reports a change. localFieldId is the slot given to
     * updateRegistration or updateLiveDataRegistration in executeBindings, and each case casts the
     * object to that slot's type. Returning true means a bit was set and a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDonationTypeLiveData((LiveData) object, fieldId);
            case 1:
                return onChangePaymentFormLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeAvailableMethodsLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeCardsLiveData((LiveData) object, fieldId);
            case 4:
                return onChangeSelectedMethodLiveData((LiveData) object, fieldId);
            case 5:
                return onChangeSelectionField((ObservableField) object, fieldId);
            case 6:
                return onChangeRecurrenceDayLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onChangePixDocumentField((ObservableField) object, fieldId);
            case 8:
                return onChangeBilletDocumentField((ObservableField) object, fieldId);
            case 9:
                return onChangeRecurrenceLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10:
                return onChangePaymentButtonTextLiveData((LiveData) object, fieldId);
            case 11:
                return onChangeVisibilityField((ObservableField) object, fieldId);
            case 12:
                return onChangeBilletEnabledLiveData((LiveData) object, fieldId);
            case 13:
                return onChangeErrorsLiveData((LiveData) object, fieldId);
            // Slot ids outside 0 to 13 are never registered here, so they request no rebind.
            default:
                return false;
        }
    }
    /**
     * Swapping the view model sets bit 0x4000. That bit, like 0x8000, is part of every section
     * mask, so on the next pass all values are re-read from the new model and every registration
     * moves to its LiveData.
     */
    @Override
    public void setViewModel(PaymentViewModel paymentViewModel) {
        // The reference is written outside the lock; the lock guards only the flag update.
        this.viewModel = paymentViewModel;
        synchronized (this) {
            dirtyFlags |= 16384L;
        }
        // Notifies property observers of this binding about the change, then requests the rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Slot 12 (getPendingEvents). A fieldId of 0 means the whole value changed; other property ids
     * are ignored. Sets 0x1000, which the 0xd006 and 0xd000 sections read to recompute the billet
     * button state.
     */
    public final boolean onChangeBilletEnabledLiveData(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4096L;
        }
        return true;
    }
    /**
     * Slot 10 (paymentRequest); sets 0x400, which only the 0xc400 section reads, so only the
     * payment button text is reapplied.
     */
    public final boolean onChangePaymentButtonTextLiveData(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1024L;
        }
        return true;
    }
    /**
     * Dispatches clicks by the source id fixed in the constructor. Every case does nothing when
     * the view model is null, so clicks before setViewModel are ignored.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                // Back button: calls resetState on the view model.
                PaymentViewModel paymentViewModel = this.viewModel;
                if (paymentViewModel != null) {
                    paymentViewModel.resetState();
                    return;
                }
                return;
            // The unique and monthly radios call setRecurrence; their checked look comes from the
            // recurrence value in slot 9 during executeBindings, not from this click.
            case 2:
                PaymentViewModel paymentViewModel2 = this.viewModel;
                if (paymentViewModel2 != null) {
                    paymentViewModel2.setRecurrence(Recurrence.UNIQUE);
                    return;
                }
                return;
            case 3:
                PaymentViewModel paymentViewModel3 = this.viewModel;
                if (paymentViewModel3 != null) {
                    paymentViewModel3.setRecurrence(Recurrence.MONTHLY);
                    return;
                }
                return;
            // Day radios 4 to 7 write FIRST to FOURTH into the credit card form. The null chain
            // mirrors the inverse listeners, so with no payment form or credit card handler the
            // click is dropped.
            case 4:
                PaymentViewModel paymentViewModel4 = this.viewModel;
                if (paymentViewModel4 != null) {
                    LiveData paymentFormLiveData = paymentViewModel4.getPaymentLiveData();
                    if (paymentFormLiveData != null) {
                        PaymentViewModel2 paymentForm = (PaymentViewModel2) paymentFormLiveData.getValue();
                        if (paymentForm != null) {
                            CreditCardPaymentForm creditCardForm = paymentForm.getCreditCardHandler();
                            if (creditCardForm != null) {
                                creditCardForm.setRecurrenceDay(RecurrenceDay.FIRST);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                PaymentViewModel paymentViewModel5 = this.viewModel;
                if (paymentViewModel5 != null) {
                    LiveData paymentFormLiveData2 = paymentViewModel5.getPaymentLiveData();
                    if (paymentFormLiveData2 != null) {
                        PaymentViewModel2 paymentForm2 = (PaymentViewModel2) paymentFormLiveData2.getValue();
                        if (paymentForm2 != null) {
                            CreditCardPaymentForm creditCardForm2 = paymentForm2.getCreditCardHandler();
                            if (creditCardForm2 != null) {
                                creditCardForm2.setRecurrenceDay(RecurrenceDay.SECOND);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                PaymentViewModel paymentViewModel6 = this.viewModel;
                if (paymentViewModel6 != null) {
                    LiveData paymentFormLiveData3 = paymentViewModel6.getPaymentLiveData();
                    if (paymentFormLiveData3 != null) {
                        PaymentViewModel2 paymentForm3 = (PaymentViewModel2) paymentFormLiveData3.getValue();
                        if (paymentForm3 != null) {
                            CreditCardPaymentForm creditCardForm3 = paymentForm3.getCreditCardHandler();
                            if (creditCardForm3 != null) {
                                creditCardForm3.setRecurrenceDay(RecurrenceDay.THIRD);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 7:
                PaymentViewModel paymentViewModel7 = this.viewModel;
                if (paymentViewModel7 != null) {
                    LiveData paymentFormLiveData4 = paymentViewModel7.getPaymentLiveData();
                    if (paymentFormLiveData4 != null) {
                        PaymentViewModel2 paymentForm4 = (PaymentViewModel2) paymentFormLiveData4.getValue();
                        if (paymentForm4 != null) {
                            CreditCardPaymentForm creditCardForm4 = paymentForm4.getCreditCardHandler();
                            if (creditCardForm4 != null) {
                                creditCardForm4.setRecurrenceDay(RecurrenceDay.FOURTH);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Feedback button: calls hideOverlayAfterError.
            case 8:
                PaymentViewModel paymentViewModel8 = this.viewModel;
                if (paymentViewModel8 != null) {
                    paymentViewModel8.hideOverlayAfterError();
                    return;
                }
                return;
            // Buttons 9 to 11 and images 12 to 14 select the same three methods, so tapping a
            // method's button or its image has the same effect.
            case 9:
                PaymentViewModel paymentViewModel9 = this.viewModel;
                if (paymentViewModel9 != null) {
                    paymentViewModel9.selectMethod(PaymentMethod.CREDIT_CARD);
                    return;
                }
                return;
            case 10:
                PaymentViewModel paymentViewModel10 = this.viewModel;
                if (paymentViewModel10 != null) {
                    paymentViewModel10.selectMethod(PaymentMethod.BILLET);
                    return;
                }
                return;
            case 11:
                PaymentViewModel paymentViewModel11 = this.viewModel;
                if (paymentViewModel11 != null) {
                    paymentViewModel11.selectMethod(PaymentMethod.PIX);
                    return;
                }
                return;
            case 12:
                PaymentViewModel paymentViewModel12 = this.viewModel;
                if (paymentViewModel12 != null) {
                    paymentViewModel12.selectMethod(PaymentMethod.CREDIT_CARD);
                    return;
                }
                return;
            case 13:
                PaymentViewModel paymentViewModel13 = this.viewModel;
                if (paymentViewModel13 != null) {
                    paymentViewModel13.selectMethod(PaymentMethod.BILLET);
                    return;
                }
                return;
            case 14:
                PaymentViewModel paymentViewModel14 = this.viewModel;
                if (paymentViewModel14 != null) {
                    paymentViewModel14.selectMethod(PaymentMethod.PIX);
                    return;
                }
                return;
            // Payment button: calls updatePayment with a null argument.
            case 15:
                PaymentViewModel paymentViewModel15 = this.viewModel;
                if (paymentViewModel15 != null) {
                    paymentViewModel15.updatePayment(null);
                    return;
                }
                return;
            // Close (16) and dismiss (17) both call resetOnCancel.
            case 16:
                PaymentViewModel paymentViewModel16 = this.viewModel;
                if (paymentViewModel16 != null) {
                    paymentViewModel16.resetOnCancel();
                    return;
                }
                return;
            case 17:
                PaymentViewModel paymentViewModel17 = this.viewModel;
                if (paymentViewModel17 != null) {
                    paymentViewModel17.resetOnCancel();
                    return;
                }
                return;
            default:
                return;
        }
    }
    /**
     * Slot 11 (getRecurrenceVisibility); bit 0x800 is read only by the 0xc800 section, which sets
     * the visibility of the selection title and input.
     */
    public final boolean onChangeVisibilityField(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2048L;
        }
        return true;
    }
    /**
     * Slot 0 (donation type); bit 0x1 recomputes donationTypeName in the 0xc001 section.
     */
    public final boolean onChangeDonationTypeLiveData(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }
    /**
     * Slot 1 (payment form LiveData). Bit 0x2 is in every form-derived mask, so a new form
     * re-reads methods, selection, documents, cards, recurrence and errors.
     */
    public final boolean onChangePaymentFormLiveData(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }
    /**
     * Slot 2 (available methods); bit 0x4 refreshes method availability and the method counts
     * through 0xc006 and 0xd006.
     */
    public final boolean onChangeAvailableMethodsLiveData(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }
    /**
     * Slot 8; bit 0x100 rewrites billetDocumentEditText from the billet form's field.
     */
    public final boolean onChangeBilletDocumentField(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 256L;
        }
        return true;
    }
    /**
     * Slot 3; bit 0x8 hands a fresh cards list to cardsRecyclerView.
     */
    public final boolean onChangeCardsLiveData(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }
    /**
     * Slot 5; bit 0x20 rewrites creditCardSelectionText from the installment field.
     */
    public final boolean onChangeSelectionField(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        return true;
    }
    /**
     * Slot 9; bit 0x200 recomputes the monthly and unique radio state and, through 0xc212, whether
     * the recurrence day layout shows.
     */
    public final boolean onChangeRecurrenceLiveData(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        return true;
    }
    /**
     * Slot 6; bit 0x40 recomputes which of the four day radios is selected.
     */
    public final boolean onChangeRecurrenceDayLiveData(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        return true;
    }
    /**
     * Runs in three phases: snapshot the flags, compute values section by section (each section's
     * mask lists the bits its inputs depend on), then apply the values to views under the same
     * masks. A value whose section is skipped stays null, false or 0 and is never applied, because
     * its apply guard tests the same bits. Bits from 0x10000 upward are added only to the local
     * copy, to start later follow-up reads.
     */
    @Override
    public void executeBindings() {
        long flags;
        // Copying and clearing under the lock means notifications that arrive during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once; a setViewModel call during the pass takes effect on the next pass.
        PaymentViewModel model = viewModel;
        int pixIcon;
        String secondDayText;
        String firstDayText;
        String fourthDayText;
        int creditCardIcon;
        String thirdDayText;
        int billetIcon;
        // Day labels and method icons never change, so they are computed only on full
        // invalidation.
        if ((flags & 0x8000L) != 0L) {
            secondDayText = RecurrenceDay.SECOND.getStrValue();
            firstDayText = RecurrenceDay.FIRST.getStrValue();
            billetIcon = R.drawable.ic_payment_billet;
            fourthDayText = RecurrenceDay.FOURTH.getStrValue();
            creditCardIcon = R.drawable.ic_menu_card;
            thirdDayText = RecurrenceDay.THIRD.getStrValue();
            pixIcon = R.drawable.ic_pix;
        } else {
            secondDayText = null;
            firstDayText = null;
            billetIcon = 0;
            fourthDayText = null;
            creditCardIcon = 0;
            thirdDayText = null;
            pixIcon = 0;
        }
        int hasForm;
        DonationPaymentViewModel donationOptions;
        boolean headerVisible;
        boolean firstDaySelected;
        boolean pixAvailable;
        String billetDocument;
        String valueText;
        List cards;
        boolean uniqueSelected;
        String creditCardSelection;
        boolean secondDaySelected;
        boolean thirdDaySelected;
        boolean fourthDaySelected;
        boolean hasCreditCardError;
        Boolean billetEnabledValue;
        PaymentEntity paymentEntity;
        LiveData selectedMethodLiveData;
        boolean billetAvailable;
        boolean donationOptionVisible;
        boolean overlayVisible;
        Integer paymentButtonText;
        Integer billetError;
        boolean pixSelected;
        boolean creditCardInfoVisible;
        LiveData billetEnabledLiveData;
        String pixDocument;
        Integer pixError;
        boolean creditCardAvailable;
        boolean hasAnyMethod;
        Integer creditCardError;
        String donationTypeName;
        PaymentMethod selectedMethod;
        boolean hasManyMethods;
        PaymentViewModel2 paymentForm;
        boolean hasNoMethod;
        boolean hasSingleMethod;
        boolean monthlySelected;
        boolean billetEnabled;
        boolean billetSelected;
        boolean creditCardSelected;
        int selectionVisibility;
        // 0xffff covers every bit set from outside this method; when none is set, every derived
        // value takes its default in the final else.
        if ((flags & 0xffffL) != 0L) {
            // 0xf3fe is every bit whose values come from the payment form: all except 0x1
            // (donation type), 0x400 (button text) and 0x800 (visibility), which are read straight
            // from the view model.
            if ((flags & 0xf3feL) != 0L) {
                LiveData paymentFormLiveData;
                if (model != null) {
                    paymentFormLiveData = model.getPaymentLiveData();
                } else {
                    paymentFormLiveData = null;
                }
                // Binds slot 1 to the current payment LiveData, replacing whatever was observed in
                // that slot before; a null LiveData leaves the slot empty.
                updateLiveDataRegistration(1, paymentFormLiveData);
                if (paymentFormLiveData != null) {
                    paymentForm = (PaymentViewModel2) paymentFormLiveData.getValue();
                } else {
                    paymentForm = null;
                }
                // 0xd006 adds bit 0x1000 to the method bits because billet availability is also
                // needed when the pending-events value changes.
                long availableMethodsMask = flags & 0xd006L;
                if (availableMethodsMask != 0L) {
                    LiveData availableMethodsLiveData;
                    if (paymentForm != null) {
                        availableMethodsLiveData = paymentForm.getMethods();
                    } else {
                        availableMethodsLiveData = null;
                    }
                    updateLiveDataRegistration(2, availableMethodsLiveData);
                    HashMap availableMethods;
                    if (availableMethodsLiveData != null) {
                        availableMethods = (HashMap) availableMethodsLiveData.getValue();
                    } else {
                        availableMethods = null;
                    }
                    // The counts and the credit card and pix flags are recomputed for form,
                    // methods, view model or full changes, but not for a lone 0x1000.
                    if ((flags & 0xc006L) != 0L) {
                        Boolean creditCardValue;
                        Boolean pixValue;
                        int methodCount;
                        if (availableMethods != null) {
                            creditCardValue = (Boolean) availableMethods.get(PaymentMethod.CREDIT_CARD);
                            methodCount = availableMethods.size();
                            pixValue = (Boolean) availableMethods.get(PaymentMethod.PIX);
                        } else {
                            pixValue = null;
                            methodCount = 0;
                            creditCardValue = null;
                        }
                        // safeUnbox turns a missing key or a null map into false.
                        creditCardAvailable = ViewDataBinding.safeUnbox(creditCardValue);
                        // methodCount is the map size, so an entry mapped to false still counts.
                        // Example: {CREDIT_CARD=true, PIX=false} gives 2, so hasManyMethods is
                        // true and hasSingleMethod false while only the credit card option shows.
                        // An empty or null map gives 0, so only hasNoMethod is true.
                        if (methodCount == 0) {
                            hasNoMethod = true;
                        } else {
                            hasNoMethod = false;
                        }
                        if (methodCount > 1) {
                            hasManyMethods = true;
                        } else {
                            hasManyMethods = false;
                        }
                        if (methodCount == 1) {
                            hasSingleMethod = true;
                        } else {
                            hasSingleMethod = false;
                        }
                        if (methodCount > 0) {
                            hasAnyMethod = true;
                        } else {
                            hasAnyMethod = false;
                        }
                        pixAvailable = ViewDataBinding.safeUnbox(pixValue);
                    } else {
                        pixAvailable = false;
                        hasAnyMethod = false;
                        creditCardAvailable = false;
                        hasNoMethod = false;
                        hasManyMethods = false;
                        hasSingleMethod = false;
                    }
                    // Computed under the wider 0xd006 so the billet button can combine it with
                    // billetEnabled even when only pending events changed.
                    billetAvailable = ViewDataBinding.safeUnbox(availableMethods != null ? (Boolean) availableMethods.get(PaymentMethod.BILLET) : null);
                    // Tags the local flags with 0x8000000 when billet is available, which starts
                    // the pending-events read further down.
                    if (availableMethodsMask != 0L) {
                        if (billetAvailable) {
                            flags |= 0x8000000L;
                        } else {
                            flags |= 0x4000000L;
                        }
                    }
                } else {
                    pixAvailable = false;
                    hasAnyMethod = false;
                    billetAvailable = false;
                    creditCardAvailable = false;
                    hasNoMethod = false;
                    hasManyMethods = false;
                    hasSingleMethod = false;
                }
                // 0xc012: the selected method and payment entity are read when the form or the
                // selected-method LiveData changes.
                long methodMask = flags & 0xc012L;
                if (methodMask != 0L) {
                    if (paymentForm != null) {
                        selectedMethodLiveData = paymentForm.getSelectedMethod();
                        // getEntity is read without being observed, so entity changes appear only
                        // when one of this mask's bits is set.
                        paymentEntity = paymentForm.getEntity();
                    } else {
                        selectedMethodLiveData = null;
                        paymentEntity = null;
                    }
                    updateLiveDataRegistration(4, selectedMethodLiveData);
                    if (selectedMethodLiveData != null) {
                        selectedMethod = (PaymentMethod) selectedMethodLiveData.getValue();
                    } else {
                        selectedMethod = null;
                    }
                    if (paymentEntity != null) {
                        creditCardInfoVisible = paymentEntity.isCreditCardEnabled();
                    } else {
                        creditCardInfoVisible = false;
                    }
                    if (methodMask != 0L) {
                        // Marks 0x200000 when the entity enables credit card info; together with
                        // 0x20000, this bit starts the re-read of creditCardSelected further down.
                        flags |= creditCardInfoVisible ? 2097152L : 1048576L;
                    }
                    if (selectedMethod == PaymentMethod.PIX) {
                        pixSelected = true;
                    } else {
                        pixSelected = false;
                    }
                    if (selectedMethod == PaymentMethod.BILLET) {
                        billetSelected = true;
                    } else {
                        billetSelected = false;
                    }
                    // Enum identity comparison; a null selection makes all three selection flags
                    // false.
                    creditCardSelected = selectedMethod == PaymentMethod.CREDIT_CARD;
                    // 0x80000 on pix selection starts the isPixEnabled read below, so the entity's
                    // pix flag is consulted only when pix is the chosen method.
                    if ((flags & 0xc012L) != 0L) {
                        if (pixSelected) {
                            flags |= 0x80000L;
                        } else {
                            flags |= 0x40000L;
                        }
                    }
                    // The amount text depends only on the form, not on the selection, so it uses
                    // the narrower 0xc002.
                    if ((flags & 0xc002L) != 0L) {
                        Money money;
                        if (paymentEntity != null) {
                            money = paymentEntity.getAmount();
                        } else {
                            money = null;
                        }
                        if (money != null) {
                            // Shows whatever Money.toString returns; a null entity or amount
                            // clears the text.
                            valueText = money.toString();
                        } else {
                            valueText = null;
                        }
                    } else {
                        valueText = null;
                    }
                } else {
                    selectedMethodLiveData = null;
                    creditCardSelected = false;
                    selectedMethod = null;
                    pixSelected = false;
                    paymentEntity = null;
                    creditCardInfoVisible = false;
                    billetSelected = false;
                    valueText = null;
                }
                // 0xc102: the billet document text is read on a form change or when its own field
                // (slot 8) fires.
                if ((flags & 0xc102L) != 0L) {
                    BilletPaymentForm billetForm;
                    if (paymentForm != null) {
                        billetForm = paymentForm.getBilletHandler();
                    } else {
                        billetForm = null;
                    }
                    ObservableField billetDocumentField;
                    if (billetForm != null) {
                        billetDocumentField = billetForm.getCpf();
                    } else {
                        billetDocumentField = null;
                    }
                    // Registers slot 8 on the current form's field so its later changes reach
                    // onChangeBilletDocumentField.
                    updateRegistration(8, billetDocumentField);
                    if (billetDocumentField != null) {
                        billetDocument = (String) billetDocumentField.get();
                    } else {
                        billetDocument = null;
                    }
                } else {
                    billetDocument = null;
                }
                // 0xc27a gathers every credit-card-form bit: cards 0x8, selected method 0x10,
                // installment 0x20, day 0x40 and recurrence 0x200, plus form 0x2.
                if ((flags & 0xc27aL) != 0L) {
                    CreditCardPaymentForm creditCardForm;
                    if (paymentForm != null) {
                        creditCardForm = paymentForm.getCreditCardHandler();
                    } else {
                        creditCardForm = null;
                    }
                    // Cards list, observed in slot 3.
                    if ((flags & 0xc00aL) != 0L) {
                        LiveData cardsLiveData;
                        if (creditCardForm != null) {
                            cardsLiveData = creditCardForm.getCards();
                        } else {
                            cardsLiveData = null;
                        }
                        updateLiveDataRegistration(3, cardsLiveData);
                        if (cardsLiveData != null) {
                            cards = (List) cardsLiveData.getValue();
                        } else {
                            cards = null;
                        }
                    } else {
                        cards = null;
                    }
                    // Installment field, observed in slot 5; its value feeds
                    // creditCardSelectionText and returns through creditCardSelectionAttrChanged.
                    if ((flags & 0xc022L) != 0L) {
                        ObservableField selectionField;
                        if (creditCardForm != null) {
                            selectionField = creditCardForm.getInstallment();
                        } else {
                            selectionField = null;
                        }
                        updateRegistration(5, selectionField);
                        if (selectionField != null) {
                            creditCardSelection = (String) selectionField.get();
                        } else {
                            creditCardSelection = null;
                        }
                    } else {
                        creditCardSelection = null;
                    }
                    if ((flags & 0xc042L) != 0L) {
                        LiveData recurrenceDayLiveData;
                        if (creditCardForm != null) {
                            recurrenceDayLiveData = creditCardForm.getRecurrenceDay();
                        } else {
                            recurrenceDayLiveData = null;
                        }
                        updateLiveDataRegistration(6, recurrenceDayLiveData);
                        RecurrenceDay recurrenceDay;
                        if (recurrenceDayLiveData != null) {
                            recurrenceDay = (RecurrenceDay) recurrenceDayLiveData.getValue();
                        } else {
                            recurrenceDay = null;
                        }
                        // Only the day flag matching the value is true; a null day clears all
                        // four.
                        if (recurrenceDay == RecurrenceDay.SECOND) {
                            secondDaySelected = true;
                        } else {
                            secondDaySelected = false;
                        }
                        firstDaySelected = recurrenceDay == RecurrenceDay.FIRST;
                        if (recurrenceDay == RecurrenceDay.THIRD) {
                            thirdDaySelected = true;
                        } else {
                            thirdDaySelected = false;
                        }
                        if (recurrenceDay == RecurrenceDay.FOURTH) {
                            fourthDaySelected = true;
                        } else {
                            fourthDaySelected = false;
                        }
                    } else {
                        fourthDaySelected = false;
                        firstDaySelected = false;
                        secondDaySelected = false;
                        thirdDaySelected = false;
                    }
                    // 0xc212 includes the selected-method bit because the recurrence day layout
                    // shows only when monthly and credit card are both chosen.
                    long recurrenceMask = flags & 0xc212L;
                    if (recurrenceMask != 0L) {
                        LiveData recurrenceLiveData;
                        if (creditCardForm != null) {
                            recurrenceLiveData = creditCardForm.getRecurrence();
                        } else {
                            recurrenceLiveData = null;
                        }
                        updateLiveDataRegistration(9, recurrenceLiveData);
                        Recurrence recurrence;
                        if (recurrenceLiveData != null) {
                            recurrence = (Recurrence) recurrenceLiveData.getValue();
                        } else {
                            recurrence = null;
                        }
                        if (recurrence == Recurrence.MONTHLY) {
                            monthlySelected = true;
                        } else {
                            monthlySelected = false;
                        }
                        if (recurrenceMask != 0L) {
                            // Sets 0x20000 when monthly, which makes a later block re-read the
                            // selected method; a pure recurrence change skips the 0xc012 block and
                            // leaves creditCardSelected false.
                            flags |= monthlySelected ? 131072L : 65536L;
                        }
                        // uniqueSelected is recomputed only for recurrence or form changes. A lone
                        // selected-method change (0x10) recomputes monthlySelected for the day
                        // layout but leaves the unique radio untouched, because 0xc202 excludes
                        // 0x10.
                        if ((flags & 0xc202L) != 0L) {
                            uniqueSelected = recurrence == Recurrence.UNIQUE;
                        } else {
                            uniqueSelected = false;
                        }
                    } else {
                        uniqueSelected = false;
                        monthlySelected = false;
                    }
                } else {
                    uniqueSelected = false;
                    monthlySelected = false;
                    firstDaySelected = false;
                    cards = null;
                    creditCardSelection = null;
                    secondDaySelected = false;
                    thirdDaySelected = false;
                    fourthDaySelected = false;
                }
                // hasForm is 1 when a payment form exists; 0x800000 then asks the later block for
                // isPaymentButtonVisible.
                long formMask = flags & 0xc002L;
                if (formMask != 0L) {
                    if (paymentForm != null) {
                        hasForm = 1;
                    } else {
                        hasForm = 0;
                    }
                    if (formMask != 0L) {
                        if (hasForm != 0) {
                            flags |= 0x800000L;
                        } else {
                            flags |= 0x400000L;
                        }
                    }
                } else {
                    hasForm = 0;
                }
                // Pix document counterpart of the billet block: slot 7, mask 0xc082.
                if ((flags & 0xc082L) != 0L) {
                    PixPaymentForm pixForm;
                    if (paymentForm != null) {
                        pixForm = paymentForm.getPixHandler();
                    } else {
                        pixForm = null;
                    }
                    ObservableField pixDocumentField;
                    if (pixForm != null) {
                        pixDocumentField = pixForm.getCpf();
                    } else {
                        pixDocumentField = null;
                    }
                    // Registers slot 7 on the current pix field so edits and model writes reach
                    // onChangePixDocumentField.
                    updateRegistration(7, pixDocumentField);
                    if (pixDocumentField != null) {
                        pixDocument = (String) pixDocumentField.get();
                    } else {
                        pixDocument = null;
                    }
                } else {
                    pixDocument = null;
                }
                // 0xe002: the errors map, observed in slot 13.
                if ((flags & 0xe002L) != 0L) {
                    LiveData errorsLiveData;
                    if (paymentForm != null) {
                        errorsLiveData = paymentForm.getErrors();
                    } else {
                        errorsLiveData = null;
                    }
                    updateLiveDataRegistration(13, errorsLiveData);
                    EnumMap errors;
                    if (errorsLiveData != null) {
                        errors = (EnumMap) errorsLiveData.getValue();
                    } else {
                        errors = null;
                    }
                    // Per-method entries from the errors map; absent keys give null, which the
                    // apply phase passes to setErrorRes and setTextRes as is.
                    if (errors != null) {
                        billetError = (Integer) errors.get(PaymentMethod.BILLET);
                        pixError = (Integer) errors.get(PaymentMethod.PIX);
                        creditCardError = (Integer) errors.get(PaymentMethod.CREDIT_CARD);
                    } else {
                        creditCardError = null;
                        billetError = null;
                        pixError = null;
                    }
                    // The credit card error text is shown only when the map has an entry for
                    // CREDIT_CARD.
                    if (creditCardError != null) {
                        hasCreditCardError = true;
                    } else {
                        hasCreditCardError = false;
                    }
                } else {
                    billetError = null;
                    hasCreditCardError = false;
                    pixError = null;
                    creditCardError = null;
                }
            } else {
                creditCardError = null;
                billetError = null;
                pixDocument = null;
                pixError = null;
                firstDaySelected = false;
                paymentForm = null;
                pixAvailable = false;
                selectedMethod = null;
                creditCardAvailable = false;
                hasNoMethod = false;
                hasManyMethods = false;
                hasAnyMethod = false;
                hasSingleMethod = false;
                pixSelected = false;
                paymentEntity = null;
                creditCardInfoVisible = false;
                selectedMethodLiveData = null;
                creditCardSelected = false;
                billetDocument = null;
                billetAvailable = false;
                billetSelected = false;
                valueText = null;
                cards = null;
                uniqueSelected = false;
                creditCardSelection = null;
                secondDaySelected = false;
                thirdDaySelected = false;
                monthlySelected = false;
                fourthDaySelected = false;
                hasForm = 0;
                hasCreditCardError = false;
            }
            // 0xc001: the donation type name, observed in slot 0, reached through the view model's
            // getPaymentParams.
            if ((flags & 0xc001L) != 0L) {
                if (model != null) {
                    donationOptions = model.getPaymentParams();
                } else {
                    donationOptions = null;
                }
                LiveData donationTypeLiveData;
                if (donationOptions != null) {
                    donationTypeLiveData = donationOptions.getTypeLiveData();
                } else {
                    donationTypeLiveData = null;
                }
                updateLiveDataRegistration(0, donationTypeLiveData);
                DonationType donationType;
                if (donationTypeLiveData != null) {
                    donationType = (DonationType) donationTypeLiveData.getValue();
                } else {
                    donationType = null;
                }
                if (donationType != null) {
                    donationTypeName = donationType.getName();
                } else {
                    donationTypeName = null;
                }
                // The donation params' visibility flags are read without being observed, so they
                // refresh only on setViewModel or full invalidation (0xc000).
                long donationMask = flags & 0xc000L;
                if (donationMask != 0L) {
                    if (donationOptions != null) {
                        donationOptionVisible = donationOptions.isDonationOptionVisible();
                        overlayVisible = donationOptions.isOverlayVisible();
                        headerVisible = donationOptions.isHeaderVisible();
                    } else {
                        donationOptionVisible = false;
                        overlayVisible = false;
                        headerVisible = false;
                    }
                    if (donationMask != 0L) {
                        // Sets 0x1000000 when the header is hidden, so the later block asks
                        // isAlternativeHeaderVisible as a fallback.
                        flags |= headerVisible ? 33554432L : 16777216L;
                    }
                } else {
                    donationOptionVisible = false;
                    overlayVisible = false;
                    headerVisible = false;
                }
            } else {
                donationTypeName = null;
                donationOptions = null;
                donationOptionVisible = false;
                overlayVisible = false;
                headerVisible = false;
            }
            // Payment button text from paymentRequest, observed in slot 10 and kept as an Integer
            // for setTextRes.
            if ((flags & 0xc400L) != 0L) {
                LiveData paymentButtonTextLiveData;
                if (model != null) {
                    paymentButtonTextLiveData = model.paymentRequest();
                } else {
                    paymentButtonTextLiveData = null;
                }
                updateLiveDataRegistration(10, paymentButtonTextLiveData);
                if (paymentButtonTextLiveData != null) {
                    paymentButtonText = (Integer) paymentButtonTextLiveData.getValue();
                } else {
                    paymentButtonText = null;
                }
            } else {
                paymentButtonText = null;
            }
            if ((flags & 0xc800L) != 0L) {
                ObservableField visibilityField;
                if (model != null) {
                    visibilityField = model.getRecurrenceVisibility();
                } else {
                    visibilityField = null;
                }
                updateRegistration(11, visibilityField);
                // A null field or value unboxes to 0, which is View.VISIBLE, so missing data
                // leaves the selection title and input shown.
                selectionVisibility = ViewDataBinding.safeUnbox(visibilityField != null ? (Integer) visibilityField.get() : null);
            } else {
                selectionVisibility = 0;
            }
            // getPendingEvents is observed in slot 12 and unboxed into billetEnabled, with null
            // giving false.
            if ((flags & 0xd000L) != 0L) {
                if (model != null) {
                    billetEnabledLiveData = model.getPendingEvents();
                } else {
                    billetEnabledLiveData = null;
                }
                updateLiveDataRegistration(12, billetEnabledLiveData);
                if (billetEnabledLiveData != null) {
                    billetEnabledValue = (Boolean) billetEnabledLiveData.getValue();
                } else {
                    billetEnabledValue = null;
                }
                billetEnabled = ViewDataBinding.safeUnbox(billetEnabledValue);
            } else {
                billetEnabledValue = null;
                billetEnabled = false;
                billetEnabledLiveData = null;
            }
        } else {
            hasManyMethods = false;
            hasAnyMethod = false;
            hasSingleMethod = false;
            creditCardAvailable = false;
            billetAvailable = false;
            monthlySelected = false;
            pixAvailable = false;
            hasNoMethod = false;
            donationOptionVisible = false;
            overlayVisible = false;
            pixSelected = false;
            billetEnabledLiveData = null;
            billetEnabledValue = null;
            billetEnabled = false;
            donationTypeName = null;
            paymentForm = null;
            selectionVisibility = 0;
            selectedMethod = null;
            creditCardError = null;
            pixError = null;
            billetError = null;
            pixDocument = null;
            paymentButtonText = null;
            paymentEntity = null;
            creditCardInfoVisible = false;
            selectedMethodLiveData = null;
            creditCardSelected = false;
            hasForm = 0;
            donationOptions = null;
            headerVisible = false;
            firstDaySelected = false;
            billetDocument = null;
            billetSelected = false;
            valueText = null;
            cards = null;
            uniqueSelected = false;
            creditCardSelection = null;
            secondDaySelected = false;
            thirdDaySelected = false;
            fourthDaySelected = false;
            hasCreditCardError = false;
        }
        boolean pixInfoVisible;
        // Runs only when pix is selected (0x80000); otherwise pixInfoVisible stays false and the
        // pix info container is hidden.
        if ((flags & 0x80000L) != 0L) {
            boolean hasPixInfo;
            if (paymentEntity != null) {
                hasPixInfo = paymentEntity.isPixEnabled();
            } else {
                hasPixInfo = false;
            }
            if (hasPixInfo) {
                pixInfoVisible = true;
            } else {
                pixInfoVisible = false;
            }
        } else {
            pixInfoVisible = false;
        }
        // 0x200000 or 0x20000: re-reads the selected method so creditCardSelected is correct even
        // when the 0xc012 block was skipped. When the form is null, it falls back to the LiveData
        // or value already read.
        if ((flags & 0x220000L) != 0L) {
            LiveData methodLiveData = paymentForm != null ? paymentForm.getSelectedMethod() : selectedMethodLiveData;
            // Re-registering slot 4 with the same LiveData keeps its observation in place.
            updateLiveDataRegistration(4, methodLiveData);
            creditCardSelected = (methodLiveData != null ? (PaymentMethod) methodLiveData.getValue() : selectedMethod) == PaymentMethod.CREDIT_CARD;
        }
        boolean paymentButtonAllowed;
        boolean alternativeHeaderVisible;
        // Runs when the header is hidden (0x1000000) or a form exists (0x800000). donationOptions
        // is fetched again because the 0xc001 block may have been skipped and left it null.
        if ((flags & 0x1800000L) != 0L) {
            if (model != null) {
                donationOptions = model.getPaymentParams();
            }
            // Each flag is read only under its own bit, so a visible header never consults the
            // alternative header and a missing form never consults the payment button flag.
            if ((flags & 0x1000000L) != 0L && donationOptions != null) {
                alternativeHeaderVisible = donationOptions.isAlternativeHeaderVisible();
            } else {
                alternativeHeaderVisible = false;
            }
            if ((flags & 0x800000L) != 0L && donationOptions != null) {
                paymentButtonAllowed = donationOptions.isPaymentButtonVisible();
            } else {
                paymentButtonAllowed = false;
            }
        } else {
            alternativeHeaderVisible = false;
            paymentButtonAllowed = false;
        }
        // When billet is available, re-reads pending events, because a methods-only change skips
        // the 0xd000 block and leaves billetEnabled false.
        if ((flags & 0x8000000L) != 0L) {
            LiveData enabledLiveData = model != null ? model.getPendingEvents() : billetEnabledLiveData;
            updateLiveDataRegistration(12, enabledLiveData);
            billetEnabled = ViewDataBinding.safeUnbox(enabledLiveData != null ? (Boolean) enabledLiveData.getValue() : billetEnabledValue);
        }
        long recurrenceFlags = flags & 0xc212L;
        // The mask has no sign bit, so this is 1 whenever any bit of 0xc212 is set and 0
        // otherwise.
        int recurrenceDirty = recurrenceFlags < 0L ? -1 : recurrenceFlags == 0L ? 0 : 1;
        boolean recurrenceDayLayoutVisible;
        if (recurrenceDirty != 0) {
            // Example: monthly chosen with credit card selected gives true; unique recurrence or
            // another method hides the day layout.
            recurrenceDayLayoutVisible = monthlySelected ? creditCardSelected : false;
        } else {
            recurrenceDayLayoutVisible = false;
        }
        long selectionFlags = flags & 0xc012L;
        boolean creditCardInfoLayoutVisible;
        boolean pixInfoContainerVisible;
        if (selectionFlags != 0L) {
            // The pix info container needs pix selected and isPixEnabled; the credit card info
            // layout needs isCreditCardEnabled and credit card selected.
            pixInfoContainerVisible = !pixSelected ? false : pixInfoVisible;
            creditCardInfoLayoutVisible = creditCardInfoVisible ? creditCardSelected : false;
        } else {
            pixInfoContainerVisible = false;
            creditCardInfoLayoutVisible = false;
        }
        long formFlags = flags & 0xc002L;
        boolean paymentButtonVisible;
        if (formFlags != 0L) {
            // The payment button shows only when a form exists and isPaymentButtonVisible allows
            // it.
            paymentButtonVisible = hasForm == 0 ? false : paymentButtonAllowed;
        } else {
            paymentButtonVisible = false;
        }
        long headerFlags = flags & 0xc000L;
        boolean valueLayoutVisible;
        if (headerFlags != 0L) {
            // The value layout shows for the main header or, failing that, the alternative one.
            valueLayoutVisible = headerVisible ? true : alternativeHeaderVisible;
        } else {
            valueLayoutVisible = false;
        }
        long billetFlags = flags & 0xd006L;
        boolean billetOptionVisible;
        if (billetFlags != 0L) {
            // The billet button layout shows only when BILLET is true in the methods map and the
            // pending-events value is true.
            billetOptionVisible = billetAvailable ? billetEnabled : false;
        } else {
            billetOptionVisible = false;
        }
        // Apply phase: each view is set only under the mask of its computed inputs, so views whose
        // inputs did not change keep their current state.
        if (headerFlags != 0L) {
            BindingAdapters.setVisibleOrGone(backgroundView, overlayVisible);
            BindingAdapters.setVisibleOrGone(donationOptionLayout, donationOptionVisible);
            BindingAdapters.setVisibleOrGone(bottomOverlayView, overlayVisible);
            BindingAdapters.setVisibleOrGone(valueLayout, valueLayoutVisible);
        }
        if ((flags & 0xc006L) != 0L) {
            BindingAdapters.setVisibleOrGone(feedbackLayout, hasNoMethod);
            BindingAdapters.setVisibleOrGone(creditCardOptionLayout, creditCardAvailable);
            BindingAdapters.setVisibleOrGone(pixOptionLayout, pixAvailable);
            BindingAdapters.setVisibleOrGone(creditCardSelectionLayout, creditCardAvailable);
            BindingAdapters.setVisibleOrGone(billetOptionsLayout, billetAvailable);
            BindingAdapters.setVisibleOrGone(pixInfoLayout, pixAvailable);
            // The payment button is enabled when the methods map has any entry, whatever its
            // values.
            paymentButton.setEnabled(hasAnyMethod);
            BindingAdapters.setVisibleOrGone(paymentMethodsLayout, hasManyMethods);
            BindingAdapters.setVisibleOrGone(singlePaymentMethodLayout, hasSingleMethod);
        }
        if (billetFlags != 0L) {
            BindingAdapters.setVisibleOrGone(billetButtonLayout, billetOptionVisible);
        }
        // One-time wiring on full invalidation: click listeners, method icons, setCpfMask on both
        // document fields, and text watchers that feed the three InverseBindingListeners.
        if ((0x8000L & flags) != 0L) {
            backButton.setOnClickListener(backClickListener);
            closeButton.setOnClickListener(closeClickListener);
            paymentButton.setOnClickListener(paymentButtonClickListener);
            dismissButton.setOnClickListener(dismissButtonClickListener);
            billetButton.setOnClickListener(billetButtonClickListener);
            BindingAdapters.setButtonIcon(billetButton, billetIcon);
            creditCardButton.setOnClickListener(creditCardButtonClickListener);
            BindingAdapters.setButtonIcon(creditCardButton, creditCardIcon);
            pixButton.setOnClickListener(pixButtonClickListener);
            BindingAdapters.setButtonIcon(pixButton, pixIcon);
            billetImage.setOnClickListener(billetImageClickListener);
            creditCardImage.setOnClickListener(creditCardImageClickListener);
            pixImage.setOnClickListener(pixImageClickListener);
            BindingAdapters.setCpfMask(billetDocumentEditText, true);
            // The null arguments leave the before, on and after text callbacks unset, so only the
            // inverse listener reacts to edits.
            TextViewBindingAdapter.setTextWatcher(billetDocumentEditText, null, null, null, billetDocumentAttrChanged);
            BindingAdapters.setCpfMask(pixDocumentEditText, true);
            TextViewBindingAdapter.setTextWatcher(pixDocumentEditText, null, null, null, pixDocumentAttrChanged);
            TextViewBindingAdapter.setTextWatcher(creditCardSelectionText, null, null, null, creditCardSelectionAttrChanged);
            feedbackButton.setOnClickListener(feedbackButtonClickListener);
            fourthDayRadioButton.setOnClickListener(fourthDayClickListener);
            TextViewBindingAdapter.setText(fourthDayRadioButton, fourthDayText);
            firstDayRadioButton.setOnClickListener(firstDayClickListener);
            TextViewBindingAdapter.setText(firstDayRadioButton, firstDayText);
            secondDayRadioButton.setOnClickListener(secondDayClickListener);
            TextViewBindingAdapter.setText(secondDayRadioButton, secondDayText);
            thirdDayRadioButton.setOnClickListener(thirdDayClickListener);
            TextViewBindingAdapter.setText(thirdDayRadioButton, thirdDayText);
            monthlyRadioButton.setOnClickListener(monthlyRecurrenceClickListener);
            uniqueRadioButton.setOnClickListener(uniqueRecurrenceClickListener);
        }
        if (formFlags != 0L) {
            // Both the payment button visibility and the amount text depend on form bit 0x2, the
            // view model and full invalidation.
            BindingAdapters.setVisibleOrGone(paymentButton, paymentButtonVisible);
            TextViewBindingAdapter.setText(donationValueText, valueText);
        }
        if ((0xc400L & flags) != 0L) {
            // setTextRes receives the Integer from paymentRequest, which may be null.
            BindingAdapters.setTextRes(paymentButton, paymentButtonText);
        }
        // The content layouts for billet, pix and credit card follow the selected method, and the
        // button and image of the chosen method get the selected state.
        if (selectionFlags != 0L) {
            BindingAdapters.setVisibleOrGone(billetLayout, billetSelected);
            BindingAdapters.setVisibleOrGone(pixLayout, pixSelected);
            BindingAdapters.setSelectedState(billetButton, billetSelected);
            BindingAdapters.setSelectedState(creditCardButton, creditCardSelected);
            BindingAdapters.setSelectedState(pixButton, pixSelected);
            BindingAdapters.setSelectedState(billetImage, billetSelected);
            BindingAdapters.setSelectedState(creditCardImage, creditCardSelected);
            BindingAdapters.setSelectedState(pixImage, pixSelected);
            BindingAdapters.setVisibleOrGone(creditCardLayout, creditCardSelected);
            BindingAdapters.setVisibleOrGone(pixInfoContainer, pixInfoContainerVisible);
            BindingAdapters.setVisibleOrGone(creditCardInfoLayout, creditCardInfoLayoutVisible);
        }
        if ((0xd000L & flags) != 0L) {
            // setEnabledState on the billet button follows the pending-events value.
            BindingAdapters.setEnabledState(billetButton, billetEnabled);
        }
        if ((flags & 0xc102L) != 0L) {
            TextViewBindingAdapter.setText(billetDocumentEditText, billetDocument);
        }
        if ((flags & 0xc082L) != 0L) {
            TextViewBindingAdapter.setText(pixDocumentEditText, pixDocument);
        }
        if ((flags & 0xe002L) != 0L) {
            // setErrorRes receives the method's error entry, or null when the map has none.
            BindingAdapters.setErrorRes(billetDocumentLayout, billetError);
            BindingAdapters.setErrorRes(pixDocumentLayout, pixError);
            BindingAdapters.setVisibleOrGone(creditCardErrorText, hasCreditCardError);
            BindingAdapters.setTextRes(creditCardErrorText, creditCardError);
        }
        if ((flags & 0xc022L) != 0L) {
            TextViewBindingAdapter.setText(creditCardSelectionText, creditCardSelection);
        }
        if ((0xc800L & flags) != 0L) {
            // Both views take the raw Integer as their visibility, so the field is expected to
            // hold a View visibility constant.
            selectionTitleText.setVisibility(selectionVisibility);
            selectionInputLayout.setVisibility(selectionVisibility);
        }
        if ((flags & 0xc00aL) != 0L) {
            // setItems receives the cards list, or null when the form or its cards LiveData is
            // missing.
            RecyclerViewBindings.setItems(cardsRecyclerView, cards);
        }
        if (recurrenceDirty != 0) {
            // Applied under 0xc212, the same bits that fed recurrenceDayLayoutVisible.
            BindingAdapters.setVisibleOrGone(recurrenceDayLayout, recurrenceDayLayoutVisible);
        }
        if ((flags & 0xc042L) != 0L) {
            // Day radios take their selected state from the recurrence day value rather than from
            // their own clicks.
            BindingAdapters.setSelectedState(fourthDayRadioButton, fourthDaySelected);
            BindingAdapters.setSelectedState(firstDayRadioButton, firstDaySelected);
            BindingAdapters.setSelectedState(secondDayRadioButton, secondDaySelected);
            BindingAdapters.setSelectedState(thirdDayRadioButton, thirdDaySelected);
        }
        if ((flags & 0xc202L) != 0L) {
            // The monthly and unique radios follow the recurrence value from slot 9.
            BindingAdapters.setSelectedState(monthlyRadioButton, monthlySelected);
            BindingAdapters.setSelectedState(uniqueRadioButton, uniqueSelected);
        }
        if ((flags & 0xc001L) != 0L) {
            // Shows the donation type name, or clears it when the type or its LiveData is null.
            TextViewBindingAdapter.setText(donationTypeText, donationTypeName);
        }
    }
    /**
     * Slot 7; bit 0x80 rewrites pixDocumentEditText from the pix form's field.
     */
    public final boolean onChangePixDocumentField(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 128L;
        }
        return true;
    }
    /**
     * Slot 4; bit 0x10 recomputes the selected method and every state keyed to it, including the
     * recurrence day layout.
     */
    public final boolean onChangeSelectedMethodLiveData(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        return true;
    }
    /**
     * Slot 13; bit 0x2000 reapplies the document field errors and the credit card error text.
     */
    public final boolean onChangeErrorsLiveData(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8192L;
        }
        return true;
    }
}
