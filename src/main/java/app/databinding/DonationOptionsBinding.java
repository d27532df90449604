/*
 * Binds the donation options screen to its donation view model and keeps the shown amount, the CPF
 * input's visibility, the payment method text and the two payment buttons up to date. Setters and
 * LiveData observers only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and applies only the view updates whose masks they hit. Three LiveData values
 * are observed through slots 0 to 2: payment details (bit 0x1), recurrence period (0x2) and
 * payment type (0x4). Bit 0x10 marks a new view model and 0x20 a full rebind. The two buttons
 * reach onClick through BindingClickListener with ids 1 and 2, which turn into selectPaymentType
 * calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.presentation.donation.PaymentTypeUI;
import br.com.velrerix.presentation.donation.options.RecurrencePeriod;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;

public class DonationOptionsBinding extends DonationOptionsBindingBase implements BindingClickListener.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view ID to its slot in the array that mapBindings fills. Slots 9 to 36 hold
     * views found by ID alone, which are passed to the base constructor but never updated here.
     * Slots 0 to 8 hold the root and the views that take bound values.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no included layout, so sIncludes stays null and every slot is found through
        // this ID map or the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.rootScrollView, 9);
        sViewsWithIds.put(br.com.velrerix.R.id.rootLayout, 10);
        sViewsWithIds.put(br.com.velrerix.R.id.backButton, 11);
        sViewsWithIds.put(br.com.velrerix.R.id.donationValueLabel, 12);
        sViewsWithIds.put(br.com.velrerix.R.id.recurrenceGroup, 13);
        sViewsWithIds.put(br.com.velrerix.R.id.paymentTimeLabel, 14);
        sViewsWithIds.put(br.com.velrerix.R.id.recurrenceRadioGroup, 15);
        sViewsWithIds.put(br.com.velrerix.R.id.uniqueRadioButton, 16);
        sViewsWithIds.put(br.com.velrerix.R.id.monthlyRadioButton, 17);
        sViewsWithIds.put(br.com.velrerix.R.id.recurrenceDayGroup, 18);
        sViewsWithIds.put(br.com.velrerix.R.id.recurrenceDayLabel, 19);
        sViewsWithIds.put(br.com.velrerix.R.id.recurrenceDayRadioGroup, 20);
        sViewsWithIds.put(br.com.velrerix.R.id.recurrenceFirstDayRadioButton, 21);
        sViewsWithIds.put(br.com.velrerix.R.id.recurrenceSecondDayRadioButton, 22);
        sViewsWithIds.put(br.com.velrerix.R.id.recurrenceThirdDayRadioButton, 23);
        sViewsWithIds.put(br.com.velrerix.R.id.recurrenceFourthDayRadioButton, 24);
        sViewsWithIds.put(br.com.velrerix.R.id.paymentMethodLabel, 25);
        sViewsWithIds.put(br.com.velrerix.R.id.paymentMethodGroup, 26);
        sViewsWithIds.put(br.com.velrerix.R.id.horizontalDivider, 27);
        sViewsWithIds.put(br.com.velrerix.R.id.billetViewGroup, 28);
        sViewsWithIds.put(br.com.velrerix.R.id.additionalInformationLabel, 29);
        sViewsWithIds.put(br.com.velrerix.R.id.creditCardViewGroup, 30);
        sViewsWithIds.put(br.com.velrerix.R.id.selectCardLabel, 31);
        sViewsWithIds.put(br.com.velrerix.R.id.creditCardRecyclerView, 32);
        sViewsWithIds.put(br.com.velrerix.R.id.installmentsLabel, 33);
        sViewsWithIds.put(br.com.velrerix.R.id.installmentsTxtInputLayout, 34);
        sViewsWithIds.put(br.com.velrerix.R.id.installmentesAutocompleteTxtView, 35);
        sViewsWithIds.put(br.com.velrerix.R.id.finishPaymentButton, 36);
    }

    /**
     * Holds the pending-change bits: 0x1 details, 0x2 recurrence period, 0x4 payment type, 0x10
     * view model, 0x20 full rebind. It starts at -1 (all bits set) until the constructor's
     * invalidateAll narrows it to 0x20. It is read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mRoot;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCreditCardCallback;
    @Nullable
    public final android.view.View.OnClickListener mBilletCallback;

    /**
     * Looks up the 37 views of the inflated layout once, using sViewsWithIds and the binding tags,
     * and hands the filled array to the main constructor.
     */
    public DonationOptionsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public DonationOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 3 is the number of observable local fields, matching LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the base
        // constructor's parameter order, and each index must match the slot its view was mapped
        // to.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (br.com.flima.powerfulrecyclerview.PowerfulRecyclerView) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (android.widget.AutoCompleteTextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RadioButton) bindings[16]
            );
        // Clears the binding tags that mapBindings used to locate these bound views.
        this.billetButton.setTag(null);
        this.cpfEditText.setTag(null);
        this.cpfInputLayout.setTag(null);
        this.creditCardButton.setTag(null);
        this.titleLabel.setTag(null);
        // Slot 0 is the layout root, a FrameLayout, which the base constructor does not receive as
        // a field.
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.paymentTypeGroup.setTag(null);
        this.totalValueLabel.setTag(null);
        this.creditCardView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCreditCardCallback = new BindingClickListener(this, 1);
        // The ids 1 and 2 given here are the sourceId values that onClick switches on: 1 selects
        // credit card and 2 selects billet.
        mBilletCallback = new BindingClickListener(this, 2);
        // Schedules the first full bind, so every view gets its value and listeners before the
        // layout is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 is part of every mask in executeBindings,
                // so a full rebind on its own redoes every update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work, including the initial -1 before
        // invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateLiveDataRegistration: 0 details, 1
        // recurrence period, 2 payment type. Returning true tells the base class that the change
        // matters and a rebind is needed. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onModelTitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onModelRecurrencePeriodChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onModelCreditCardChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onModelTitleChanged(androidx.lifecycle.MutableLiveData ModelTitle, int fieldId) {
        // A fieldId of 0 means the whole LiveData value changed. This marks bit 0x1, so the next
        // pass re-reads the details and reformats the total.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelRecurrencePeriodChanged(androidx.lifecycle.MutableLiveData ModelRecurrencePeriod, int fieldId) {
        // Bit 0x2 only reaches the LiveData reads and the CPF visibility update through mask 0x37.
        // The total and the payment method text are left as they are.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelCreditCardChanged(androidx.lifecycle.MutableLiveData ModelCreditCard, int fieldId) {
        // Bit 0x4 reaches mask 0x37 (CPF visibility) and mask 0x34 (payment method text), but not
        // the total under 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.donation.options.DonationViewModel ViewModel) {
        // Replacing the view model sets 0x10. That bit is in every value mask, so all three
        // LiveData are re-read and re-registered from the new model on the next pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // the views are being updated then sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelValueLabelInFloatJavaLangObjectString = null;
        PaymentTypeUI modelCreditCardValue = null;
        androidx.lifecycle.LiveData<?> modelCreditCard = null;
        androidx.lifecycle.LiveData<?> modelTitle = null;
        kotlin.Pair<java.math.BigDecimal, PaymentTypeUI> modelTitleValue = null;
        RecurrencePeriod modelRecurrencePeriodValue = null;
        androidx.lifecycle.LiveData<?> modelRecurrencePeriod = null;
        int billetIcon = 0;
        int creditCardIcon = 0;

        br.com.velrerix.presentation.donation.options.DonationViewModel viewModel = this.viewModel;

        // The icon resources are fixed, so they are only resolved on a full rebind. Otherwise they
        // stay 0 and are never used.
        if ((dirtyFlags & 0x20L) != 0) {
            billetIcon = br.com.velrerix.R.drawable.ic_payment_billet;
            creditCardIcon = br.com.velrerix.R.drawable.ic_menu_card;
        }

        // 0x37 covers any LiveData change, a new view model or a full rebind. In each of these
        // cases all three LiveData are read again, even when only one of them changed.
        if ((dirtyFlags & 0x37L) != 0) {



                // With a null view model every LiveData reference stays null, so each value below
                // stays null and the total falls back to the 0.0 amount.
                if (viewModel != null) {
                    // read viewModel.title
                    modelTitle = viewModel.getPaymentDetails();
                    // read viewModel.recurrencePeriod
                    modelRecurrencePeriod = viewModel.getRecurrencePeriod();
                    // read viewModel.creditCard
                    modelCreditCard = viewModel.getPaymentType();
                }
                // Registering under the same slot swaps the observer to the current LiveData
                // instance. Passing null only leaves that slot unobserved.
                updateLiveDataRegistration(0, modelTitle);
                updateLiveDataRegistration(1, modelRecurrencePeriod);
                updateLiveDataRegistration(2, modelCreditCard);


                if (modelTitle != null) {
                    // read viewModel.title.getValue()
                    modelTitleValue = (kotlin.Pair<java.math.BigDecimal, PaymentTypeUI>) modelTitle.getValue();
                }
                if (modelRecurrencePeriod != null) {
                    // read viewModel.recurrencePeriod.getValue()
                    modelRecurrencePeriodValue = (RecurrencePeriod) modelRecurrencePeriod.getValue();
                }


                if (modelCreditCard != null) {
                    // read viewModel.creditCard.getValue()
                    modelCreditCardValue = (PaymentTypeUI) modelCreditCard.getValue();
                }


                // 0x31 = title, view model or full rebind. The amount of the payment details, or
                // "R$0.00" while there are none.
                if ((dirtyFlags & 0x31L) != 0) {
                    // String.format without a Locale uses the default locale for the decimal mark,
                    // and the BigDecimal is turned into a double first. For example, an amount of
                    // 10.5 becomes "R$10.50" under a locale that uses a dot.
                    modelValueLabelInFloatJavaLangObjectString = java.lang.String.format("R$%.2f", modelTitleValue != null ? modelTitleValue.getFirst().doubleValue() : 0.0);
                }
        }
        // Listeners, icons, the CPF mask and fillCpf use only constants, so they are applied once
        // per full rebind, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.billetButton.setOnClickListener(mBilletCallback);
            app.binding.BindingAdapters.setButtonIcon(this.billetButton, billetIcon);
            app.binding.BindingAdapters.setCpfMask(this.cpfEditText, true);
            br.com.velrerix.presentation.donation.options.DonationBindingAdapter.fillCpf(this.paymentTypeGroup, true);
            this.creditCardButton.setOnClickListener(mCreditCardCallback);
            app.binding.BindingAdapters.setButtonIcon(this.creditCardButton, creditCardIcon);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The title label is set to null text on each title change; the total shows the
            // details' amount.
            TextViewBindingAdapter.setText(this.titleLabel, null);
            TextViewBindingAdapter.setText(this.totalValueLabel, modelValueLabelInFloatJavaLangObjectString);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // Runs on any of the bits in 0x37. The payment type or the recurrence period can be
            // null here, either before the LiveData holds a value or when there is no view model.
            br.com.velrerix.presentation.donation.options.DonationBindingAdapter.setGroupVisibility(this.cpfInputLayout, 0, modelCreditCardValue, modelRecurrencePeriodValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: a payment type change sets 0x4, and 0x4 & 0x34 is non-zero, so this text is
            // refreshed. A change to the details alone (0x1) skips it.
            br.com.velrerix.presentation.donation.options.DonationBindingAdapter.setPaymentMethodText(this.creditCardView, modelCreditCardValue);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The sourceId comes from the BindingClickListener built in the constructor: 1 is the
        // credit card button and 2 is the billet button.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // viewModel
            br.com.velrerix.presentation.donation.options.DonationViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Reading the field once into a local means the null check and the call both use the
            // same view model. A click with no view model set does nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.selectPaymentType(PaymentTypeUI.CREDIT_CARD);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // viewModel
            br.com.velrerix.presentation.donation.options.DonationViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Same pattern as case 1. A click before setViewModel is silently ignored, and
            // otherwise it selects the billet payment type.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.selectPaymentType(PaymentTypeUI.BILLET);
            }
            break;
        }
        }
    }
}
