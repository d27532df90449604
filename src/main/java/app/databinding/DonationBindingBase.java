/*
 * Declares the views and the viewModel variable that the donation info screen's binding exposes,
 * and leaves the binding passes to a subclass. donationValueBinding and paymentOptionsBinding are
 * themselves bindings of included layouts, so their views are reached through them;
 * paymentOptionsBinding has the type of this package's payment-options base. Callers get instances
 * through inflate or bind, which resolve R.layout.fragment_donation_info through the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.presentation.donation.options.DonationViewModel;
import br.com.velrerix.R;

/** Generated-style base of the layout/fragment_donation_info binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class DonationBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final DonationValueBinding donationValueBinding;

    @NonNull
    public final DonationOptionsBindingBase paymentOptionsBinding;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Holds the DonationViewModel the layout reads. It is null until setViewModel or setVariable
     * assigns it.
     */
    @Bindable
    protected DonationViewModel viewModel;

    /**
     * Views arrive by position, in parameter order. _localFieldCount tells ViewDataBinding how
     * many observable slots the subclass uses.
     */
    protected DonationBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, DonationValueBinding donationValueBinding, DonationOptionsBindingBase paymentOptionsBinding, ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.donationValueBinding = donationValueBinding;
        this.paymentOptionsBinding = paymentOptionsBinding;
        this.viewFlipper = viewFlipper;
    }

    /** The layout reads this variable in every pass, so setting it rebinds the whole layout. */
    public void setViewModel(@Nullable DonationViewModel viewModel) {
        this.viewModel = viewModel;
        // Property listeners hear about BR.viewModel before invalidateAll queues the rebind.
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Nullable
    public DonationViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a value of another type; null passes through
            // and clears the view model.
            setViewModel((DonationViewModel) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static DonationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DonationBindingBase>inflateInternal(inflater, R.layout.fragment_donation_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DonationBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DonationBindingBase>inflateInternal(inflater, R.layout.fragment_donation_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DonationBindingBase bind(@NonNull View view) {
        return (DonationBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_donation_info);
    }
}
