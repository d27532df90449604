/*
 * Declares every view of the donation payment options screen along with the viewModel variable,
 * and leaves both setViewModel and the binding passes to a concrete subclass. The subclass's
 * constructor passes the views in parameter order, and the base only stores them, so the public
 * fields are fixed once the binding is built. setVariable routes BR.viewModel to the abstract
 * setter, and inflate or bind resolve R.layout.fragment_donation_payment_options through the
 * default component to get that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.donation.options.DonationViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Generated-style base of the layout/fragment_donation_payment_options binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class DonationOptionsBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView additionalInformationLabel;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialButton billetButton;

    /**
     * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
     * references, so those views are shown or hidden as one.
     */
    @NonNull
    public final Group billetViewGroup;

    @NonNull
    public final TextInputEditText cpfEditText;

    /**
     * This field is a TextInputLayout, the wrapper that holds a text field with its hint and
     * error, not a radio or view group.
     */
    @NonNull
    public final TextInputLayout paymentTypeGroup;

    @NonNull
    public final MaterialButton creditCardButton;

    @NonNull
    public final PowerfulRecyclerView creditCardRecyclerView;

    /**
     * Like billetViewGroup, a Group that toggles the visibility of the views it references
     * together.
     */
    @NonNull
    public final Group creditCardViewGroup;

    @NonNull
    public final TextView creditCardView;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView donationValueLabel;

    @NonNull
    public final MaterialButton finishPaymentButton;

    /**
     * A Barrier, not a drawn line: it sits at the edge of the views it references, so other views
     * can be constrained to the farthest of them.
     */
    @NonNull
    public final Barrier horizontalDivider;

    /**
     * An AutoCompleteTextView, whose choices come from whatever adapter other code sets on it.
     */
    @NonNull
    public final AutoCompleteTextView installmentesAutocompleteTxtView;

    @NonNull
    public final TextView installmentsLabel;

    @NonNull
    public final TextInputLayout installmentsTxtInputLayout;

    /**
     * A Group, not an input layout: it only switches the visibility of the views it references,
     * and cpfEditText is a separate field.
     */
    @NonNull
    public final Group cpfInputLayout;

    @NonNull
    public final RadioButton monthlyRadioButton;

    @NonNull
    public final TextView totalValueLabel;

    @NonNull
    public final LinearLayout paymentMethodGroup;

    @NonNull
    public final TextView paymentMethodLabel;

    @NonNull
    public final TextView paymentTimeLabel;

    /**
     * Another visibility Group; recurrenceDayGroup and recurrenceGroup each switch their
     * referenced views as a unit.
     */
    @NonNull
    public final Group recurrenceDayGroup;

    @NonNull
    public final TextView recurrenceDayLabel;

    /**
     * Within a RadioGroup, checking one child radio button unchecks the others. Which buttons sit
     * in this group and in recurrenceRadioGroup is set by the layout.
     */
    @NonNull
    public final RadioGroup recurrenceDayRadioGroup;

    @NonNull
    public final RadioButton recurrenceFirstDayRadioButton;

    @NonNull
    public final RadioButton recurrenceFourthDayRadioButton;

    @NonNull
    public final Group recurrenceGroup;

    @NonNull
    public final RadioGroup recurrenceRadioGroup;

    @NonNull
    public final RadioButton recurrenceSecondDayRadioButton;

    @NonNull
    public final RadioButton recurrenceThirdDayRadioButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The scrolling container; rootLayout is a separate ConstraintLayout field.
     */
    @NonNull
    public final NestedScrollView rootScrollView;

    @NonNull
    public final TextView selectCardLabel;

    @NonNull
    public final RadioButton uniqueRadioButton;

    /**
     * Null until the subclass's setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    protected DonationViewModel viewModel;

    /**
     * The base only assigns each view to its field. The order of the 36 view parameters must match
     * the subclass call, and because many share a type, the compiler cannot catch two swapped
     * ones. _localFieldCount is the number of observable slots the subclass registers.
     */
    protected DonationOptionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView additionalInformationLabel, ImageView backButton, MaterialButton billetButton, Group billetViewGroup, TextInputEditText cpfEditText, TextInputLayout paymentTypeGroup, MaterialButton creditCardButton, PowerfulRecyclerView creditCardRecyclerView, Group creditCardViewGroup, TextView creditCardView, TextView titleLabel, TextView donationValueLabel, MaterialButton finishPaymentButton, Barrier horizontalDivider, AutoCompleteTextView installmentesAutocompleteTxtView, TextView installmentsLabel, TextInputLayout installmentsTxtInputLayout, Group cpfInputLayout, RadioButton monthlyRadioButton, TextView totalValueLabel, LinearLayout paymentMethodGroup, TextView paymentMethodLabel, TextView paymentTimeLabel, Group recurrenceDayGroup, TextView recurrenceDayLabel, RadioGroup recurrenceDayRadioGroup, RadioButton recurrenceFirstDayRadioButton, RadioButton recurrenceFourthDayRadioButton, Group recurrenceGroup, RadioGroup recurrenceRadioGroup, RadioButton recurrenceSecondDayRadioButton, RadioButton recurrenceThirdDayRadioButton, ConstraintLayout rootLayout, NestedScrollView rootScrollView, TextView selectCardLabel, RadioButton uniqueRadioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalInformationLabel = additionalInformationLabel;
        this.backButton = backButton;
        this.billetButton = billetButton;
        this.billetViewGroup = billetViewGroup;
        this.cpfEditText = cpfEditText;
        this.paymentTypeGroup = paymentTypeGroup;
        this.creditCardButton = creditCardButton;
        this.creditCardRecyclerView = creditCardRecyclerView;
        this.creditCardViewGroup = creditCardViewGroup;
        this.creditCardView = creditCardView;
        this.titleLabel = titleLabel;
        this.donationValueLabel = donationValueLabel;
        this.finishPaymentButton = finishPaymentButton;
        this.horizontalDivider = horizontalDivider;
        this.installmentesAutocompleteTxtView = installmentesAutocompleteTxtView;
        this.installmentsLabel = installmentsLabel;
        this.installmentsTxtInputLayout = installmentsTxtInputLayout;
        this.cpfInputLayout = cpfInputLayout;
        this.monthlyRadioButton = monthlyRadioButton;
        this.totalValueLabel = totalValueLabel;
        this.paymentMethodGroup = paymentMethodGroup;
        this.paymentMethodLabel = paymentMethodLabel;
        this.paymentTimeLabel = paymentTimeLabel;
        this.recurrenceDayGroup = recurrenceDayGroup;
        this.recurrenceDayLabel = recurrenceDayLabel;
        this.recurrenceDayRadioGroup = recurrenceDayRadioGroup;
        this.recurrenceFirstDayRadioButton = recurrenceFirstDayRadioButton;
        this.recurrenceFourthDayRadioButton = recurrenceFourthDayRadioButton;
        this.recurrenceGroup = recurrenceGroup;
        this.recurrenceRadioGroup = recurrenceRadioGroup;
        this.recurrenceSecondDayRadioButton = recurrenceSecondDayRadioButton;
        this.recurrenceThirdDayRadioButton = recurrenceThirdDayRadioButton;
        this.rootLayout = rootLayout;
        this.rootScrollView = rootScrollView;
        this.selectCardLabel = selectCardLabel;
        this.uniqueRadioButton = uniqueRadioButton;
    }

    /**
     * This setter is abstract here, unlike in DonationBindingBase, so the subclass decides which
     * dirty flags to set and whether to notify BR.viewModel.
     */
    public abstract void setViewModel(@Nullable DonationViewModel viewModel);

    @Nullable
    public DonationViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException when the value is not a DonationViewModel; null
            // is passed on to the subclass setter.
            setViewModel((DonationViewModel) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static DonationOptionsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated view is returned unattached, and root only
        // supplies layout parameters.
        return ViewDataBinding.<DonationOptionsBindingBase>inflateInternal(inflater, R.layout.fragment_donation_payment_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DonationOptionsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DonationOptionsBindingBase>inflateInternal(inflater, R.layout.fragment_donation_payment_options, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DonationOptionsBindingBase bind(@NonNull View view) {
        // Succeeds only for a view inflated from fragment_donation_payment_options; the cast
        // assumes the mapper built a binding of this type.
        return (DonationOptionsBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_donation_payment_options);
    }
}
