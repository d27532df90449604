/*
 * Holds typed references to every widget of the payment options screen, plus one bindable
 * PaymentViewModel. The widgets include the credit card, billet and pix method buttons, the
 * document inputs, the recurrence radio groups, the card list and the title and value labels. The
 * static inflate and bind methods create or attach an instance for
 * R.layout.paymentnew_payment_core_fragment. A concrete subclass supplies the views through the
 * positional constructor and implements setViewModel. setVariable routes the BR.viewModel id to
 * that setter, and getViewModel reads back what the subclass stored in the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.CreditCardView;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Generated-style base of the layout/paymentnew_payment_core_fragment binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class BasePaymentOptionsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton billetButton;

    @NonNull
    public final LinearLayout paymentCoreContent;

    @NonNull
    public final NestedScrollView paymentCoreContentScrollView;

    @NonNull
    public final MaterialButton creditCardButton;

    @NonNull
    public final MaterialButton paymentCreditCardAddConfirmButton;

    @NonNull
    public final LinearLayout paymentCreditCardAddContent;

    @NonNull
    public final CreditCardView paymentCreditCardAddForm;

    @NonNull
    public final LinearLayoutCompat billetLayout;

    @NonNull
    public final TextInputLayout billetDocumentLayout;

    @NonNull
    public final TextView paymentFragmentBilletInfoLabel;

    @NonNull
    public final TextView paymentFragmentBilletInfoLabelPix;

    @NonNull
    public final MaterialButton dismissButton;

    @NonNull
    public final MaterialButton paymentButton;

    @NonNull
    public final MaterialButton feedbackButton;

    @NonNull
    public final AppCompatImageView billetImage;

    @NonNull
    public final AppCompatImageView creditCardImage;

    @NonNull
    public final AppCompatImageView pixImage;

    @NonNull
    public final AutoCompleteTextView creditCardSelectionText;

    @NonNull
    public final TextInputEditText billetDocumentEditText;

    @NonNull
    public final TextInputLayout creditCardLayout;

    @NonNull
    public final ConstraintLayout creditCardInfoLayout;

    @NonNull
    public final LinearLayoutCompat paymentMethodsLayout;

    @NonNull
    public final TextView creditCardErrorText;

    @NonNull
    public final TextView donationValueText;

    @NonNull
    public final ConstraintLayout pixInfoContainer;

    @NonNull
    public final TextView paymentOptionCreditCardSelectionLabel;

    /**
     * Nothing here sets an adapter or layout manager on this list, and a RecyclerView without them
     * draws no items, so the owner has to attach both before any card appears.
     */
    @NonNull
    public final RecyclerView cardsRecyclerView;

    @NonNull
    public final AppCompatImageView paymentOptionPixInfoIcon;

    @NonNull
    public final LinearLayoutCompat pixLayout;

    @NonNull
    public final TextView paymentOptionPixInfoText;

    @NonNull
    public final TextView donationTypeText;

    @NonNull
    public final TextInputLayout pixDocumentLayout;

    @NonNull
    public final TextView paymentOptionsDonationValueLabel;

    @NonNull
    public final ConstraintLayout singlePaymentMethodLayout;

    @NonNull
    public final AppCompatTextView paymentOptionsNoPaymentText;

    @NonNull
    public final MaterialButton pixButton;

    @NonNull
    public final ConstraintLayout valueLayout;

    @NonNull
    public final ConstraintLayout recurrenceDayLayout;

    @NonNull
    public final RadioButton fourthDayRadioButton;

    @NonNull
    public final TextView paymentOptionsRecurrenceDayLabel;

    @NonNull
    public final RadioButton monthlyRadioButton;

    @NonNull
    public final RadioGroup paymentOptionsRecurrenceDayRadioGroup;

    @NonNull
    public final RadioButton firstDayRadioButton;

    @NonNull
    public final RadioButton thirdDayRadioButton;

    @NonNull
    public final TextView paymentOptionsRecurrenceLabel;

    @NonNull
    public final RadioButton uniqueRadioButton;

    @NonNull
    public final RadioGroup paymentOptionsRecurrenceRadioGroup;

    @NonNull
    public final RadioButton secondDayRadioButton;

    @NonNull
    public final ConstraintLayout selectionInputLayout;

    @NonNull
    public final TextInputEditText pixDocumentEditText;

    @NonNull
    public final AppCompatTextView paymentOptionsTitle2;

    @NonNull
    public final TextView paymentSoloTitleLabel;

    @NonNull
    public final TextView paymentTitleLabel;

    @NonNull
    public final AppCompatTextView selectionTitleText;

    /**
     * Holds the model handed to the binding; setVariable matches BR.viewModel to this variable and
     * getViewModel returns it, null until a model has been set.
     */
    @Bindable
    protected PaymentViewModel viewModel;

    /**
     * Views arrive by position, in this parameter order rather than the field order above:
     * pixLayout is the ninth view argument, right after billetLayout, and billetDocumentEditText
     * and pixDocumentEditText are the eighteenth and nineteenth. Many neighbours share a type
     * (MaterialButton, TextView, RadioButton, ConstraintLayout), so swapping two of them still
     * compiles and silently points a field at the wrong widget.
     */
    protected BasePaymentOptionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton billetButton, LinearLayout paymentCoreContent, NestedScrollView paymentCoreContentScrollView, MaterialButton creditCardButton, MaterialButton paymentCreditCardAddConfirmButton, LinearLayout paymentCreditCardAddContent, CreditCardView paymentCreditCardAddForm, LinearLayoutCompat billetLayout, LinearLayoutCompat pixLayout, TextView paymentFragmentBilletInfoLabel, TextView paymentFragmentBilletInfoLabelPix, MaterialButton dismissButton, MaterialButton paymentButton, MaterialButton feedbackButton, AppCompatImageView billetImage, AppCompatImageView creditCardImage, AppCompatImageView pixImage, TextInputEditText billetDocumentEditText, TextInputEditText pixDocumentEditText, TextInputLayout billetDocumentLayout, TextInputLayout pixDocumentLayout, LinearLayoutCompat paymentMethodsLayout, AutoCompleteTextView creditCardSelectionText, TextView creditCardErrorText, TextInputLayout creditCardLayout, TextView paymentOptionCreditCardSelectionLabel, RecyclerView cardsRecyclerView, AppCompatImageView paymentOptionPixInfoIcon, ConstraintLayout creditCardInfoLayout, TextView paymentOptionPixInfoText, TextView donationTypeText, ConstraintLayout pixInfoContainer, TextView paymentOptionsDonationValueLabel, ConstraintLayout singlePaymentMethodLayout, AppCompatTextView paymentOptionsNoPaymentText, MaterialButton pixButton, ConstraintLayout valueLayout, ConstraintLayout recurrenceDayLayout, RadioButton fourthDayRadioButton, TextView paymentOptionsRecurrenceDayLabel, RadioButton monthlyRadioButton, RadioGroup paymentOptionsRecurrenceDayRadioGroup, RadioButton firstDayRadioButton, RadioButton thirdDayRadioButton, TextView paymentOptionsRecurrenceLabel, RadioButton uniqueRadioButton, RadioGroup paymentOptionsRecurrenceRadioGroup, RadioButton secondDayRadioButton, ConstraintLayout selectionInputLayout, TextView donationValueText, AppCompatTextView paymentOptionsTitle2, TextView paymentSoloTitleLabel, TextView paymentTitleLabel, AppCompatTextView selectionTitleText) {
        // Java requires the parent constructor first; it receives the binding component, the root
        // view and the number of observable local field slots to reserve before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.billetButton = billetButton;
        this.paymentCoreContent = paymentCoreContent;
        this.paymentCoreContentScrollView = paymentCoreContentScrollView;
        this.creditCardButton = creditCardButton;
        this.paymentCreditCardAddConfirmButton = paymentCreditCardAddConfirmButton;
        this.paymentCreditCardAddContent = paymentCreditCardAddContent;
        this.paymentCreditCardAddForm = paymentCreditCardAddForm;
        this.billetLayout = billetLayout;
        this.billetDocumentLayout = billetDocumentLayout;
        this.paymentFragmentBilletInfoLabel = paymentFragmentBilletInfoLabel;
        this.paymentFragmentBilletInfoLabelPix = paymentFragmentBilletInfoLabelPix;
        this.dismissButton = dismissButton;
        this.paymentButton = paymentButton;
        this.feedbackButton = feedbackButton;
        this.billetImage = billetImage;
        this.creditCardImage = creditCardImage;
        this.pixImage = pixImage;
        this.creditCardSelectionText = creditCardSelectionText;
        this.billetDocumentEditText = billetDocumentEditText;
        this.creditCardLayout = creditCardLayout;
        this.creditCardInfoLayout = creditCardInfoLayout;
        this.paymentMethodsLayout = paymentMethodsLayout;
        this.creditCardErrorText = creditCardErrorText;
        this.donationValueText = donationValueText;
        this.pixInfoContainer = pixInfoContainer;
        this.paymentOptionCreditCardSelectionLabel = paymentOptionCreditCardSelectionLabel;
        this.cardsRecyclerView = cardsRecyclerView;
        this.paymentOptionPixInfoIcon = paymentOptionPixInfoIcon;
        this.pixLayout = pixLayout;
        this.paymentOptionPixInfoText = paymentOptionPixInfoText;
        this.donationTypeText = donationTypeText;
        this.pixDocumentLayout = pixDocumentLayout;
        this.paymentOptionsDonationValueLabel = paymentOptionsDonationValueLabel;
        this.singlePaymentMethodLayout = singlePaymentMethodLayout;
        this.paymentOptionsNoPaymentText = paymentOptionsNoPaymentText;
        this.pixButton = pixButton;
        this.valueLayout = valueLayout;
        this.recurrenceDayLayout = recurrenceDayLayout;
        this.fourthDayRadioButton = fourthDayRadioButton;
        this.paymentOptionsRecurrenceDayLabel = paymentOptionsRecurrenceDayLabel;
        this.monthlyRadioButton = monthlyRadioButton;
        this.paymentOptionsRecurrenceDayRadioGroup = paymentOptionsRecurrenceDayRadioGroup;
        this.firstDayRadioButton = firstDayRadioButton;
        this.thirdDayRadioButton = thirdDayRadioButton;
        this.paymentOptionsRecurrenceLabel = paymentOptionsRecurrenceLabel;
        this.uniqueRadioButton = uniqueRadioButton;
        this.paymentOptionsRecurrenceRadioGroup = paymentOptionsRecurrenceRadioGroup;
        this.secondDayRadioButton = secondDayRadioButton;
        this.selectionInputLayout = selectionInputLayout;
        this.pixDocumentEditText = pixDocumentEditText;
        this.paymentOptionsTitle2 = paymentOptionsTitle2;
        this.paymentSoloTitleLabel = paymentSoloTitleLabel;
        this.paymentTitleLabel = paymentTitleLabel;
        this.selectionTitleText = selectionTitleText;
    }

    /**
     * Implemented by the concrete binding; setVariable calls it with whatever object arrives under
     * BR.viewModel, including null, so an implementation must accept null.
     */
    public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

    @Nullable
    public PaymentViewModel getViewModel() {
        // Returns the field as the subclass last left it, without any copy, so callers share the
        // same model instance.
        return viewModel;
    }

    /**
     * Lets callers set the variable by numeric id without knowing the concrete type; the boolean
     * reports whether this layout declares that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is handled; any other id falls through to false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {
            // A null variable passes the cast and reaches setViewModel as null, while an object of
            // any other type throws ClassCastException here.
            setViewModel((PaymentViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Inflates paymentnew_payment_core_fragment with the default binding component; a non-null
     * root supplies layout params for the inflated root view, and attachToRoot decides whether
     * that view is also added to root.
     */
    @NonNull
    public static BasePaymentOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BasePaymentOptionsFragmentBinding>inflateInternal(inflater, R.layout.paymentnew_payment_core_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with no parent and no attachment, so the layout's root
     * layout params are not resolved against any parent until the caller adds the view somewhere.
     */
    @NonNull
    public static BasePaymentOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BasePaymentOptionsFragmentBinding>inflateInternal(inflater, R.layout.paymentnew_payment_core_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view is expected
     * to be the root of paymentnew_payment_core_fragment, and the returned binding is cast to this
     * base type.
     */
    public static BasePaymentOptionsFragmentBinding bind(@NonNull View view) {
        return (BasePaymentOptionsFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.paymentnew_payment_core_fragment);
    }
}
