/*
 * Declares the views and two variables of the payment step layout, and leaves setViewModel and
 * setPaymentViewModel to a subclass that applies them. The views are handed in once through the
 * constructor and kept in final fields, while the tax tooltip icon is looked up from the root on
 * every call. setVariable routes BR.viewModel and BR.paymentViewModel to the abstract setters, and
 * the static inflate and bind methods give callers a binding typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;
import com.google.android.material.button.MaterialButton;

/** Generated-style base of the layout/event_ticket_purchase_payment_fragment binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class EventTicketPurchasePaymentBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView backTextView;

    @NonNull
    public final ConstraintLayout eventTicketPurchasePaymentButtonContainer;

    @NonNull
    public final MaterialButton buyButton;

    @NonNull
    public final FragmentContainerView eventTicketPurchasePaymentFragment;

    @NonNull
    public final RecyclerView itemsRecyclerView;

    @NonNull
    public final LinearLayout eventTicketPurchasePaymentResumeContent;

    @NonNull
    public final LinearLayout eventTicketPurchasePaymentResumeContentNoPayment;

    @NonNull
    public final LinearLayoutCompat priceContainer;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final AppCompatTextView subtitleTextView;

    @NonNull
    public final AppCompatTextView summaryTextView;

    /**
     * Kept as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View eventTicketPurchasePaymentTotalView;

    /** The icon that explains the service tax. */
    @NonNull
    public View getTaxTooltipIcon() {
        // Unlike the fields above, this view is found again on each call by searching the tree
        // under the root, and the result is not stored.
        return getRoot().findViewById(R.id.tax_tooltip_icon);
    }

    /**
     * Written only by subclasses through the abstract setters; this class just returns it from
     * getViewModel.
     */
    @Bindable
    protected EventTicketPurchaseViewModel mViewModel;

    /**
     * Same arrangement as mViewModel, for the payment view model.
     */
    @Bindable
    protected PaymentViewModel mPaymentViewModel;

    protected EventTicketPurchasePaymentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView backTextView, ConstraintLayout eventTicketPurchasePaymentButtonContainer, MaterialButton buyButton, FragmentContainerView eventTicketPurchasePaymentFragment, RecyclerView itemsRecyclerView, LinearLayout eventTicketPurchasePaymentResumeContent, LinearLayout eventTicketPurchasePaymentResumeContentNoPayment, LinearLayoutCompat priceContainer, AppCompatTextView titleTextView, AppCompatTextView subtitleTextView, AppCompatTextView summaryTextView, View eventTicketPurchasePaymentTotalView) {
        // _localFieldCount is passed straight to ViewDataBinding, which sizes the observer slots
        // that a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes the views in this fixed parameter order, so swapping two views of
        // the same type would still compile and bind the wrong view.
        this.backTextView = backTextView;
        this.eventTicketPurchasePaymentButtonContainer = eventTicketPurchasePaymentButtonContainer;
        this.buyButton = buyButton;
        this.eventTicketPurchasePaymentFragment = eventTicketPurchasePaymentFragment;
        this.itemsRecyclerView = itemsRecyclerView;
        this.eventTicketPurchasePaymentResumeContent = eventTicketPurchasePaymentResumeContent;
        this.eventTicketPurchasePaymentResumeContentNoPayment = eventTicketPurchasePaymentResumeContentNoPayment;
        this.priceContainer = priceContainer;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.summaryTextView = summaryTextView;
        this.eventTicketPurchasePaymentTotalView = eventTicketPurchasePaymentTotalView;
    }

    /**
     * A subclass must store the value in mViewModel, or getViewModel keeps returning the old one.
     */
    public abstract void setViewModel(@Nullable EventTicketPurchaseViewModel viewModel);

    @Nullable
    public EventTicketPurchaseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel);

    @Nullable
    public PaymentViewModel getPaymentViewModel() {
        return mPaymentViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a value of another type instead of returning
            // false; null passes through to the setter.
            setViewModel((EventTicketPurchaseViewModel) variable);
            return true;
        }
        if (BR.paymentViewModel == variableId) {
            setPaymentViewModel((PaymentViewModel) variable);
            return true;
        }
        // Unknown ids give false, telling the caller that this layout has no such variable.
        return false;
    }

    @NonNull
    public static EventTicketPurchasePaymentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal builds the binding that the default component maps to the payment layout
        // and returns it as this base type.
        return ViewDataBinding.<EventTicketPurchasePaymentBindingBase>inflateInternal(inflater, R.layout.event_ticket_purchase_payment_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventTicketPurchasePaymentBindingBase inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller adds getRoot() to its own hierarchy.
        return ViewDataBinding.<EventTicketPurchasePaymentBindingBase>inflateInternal(inflater, R.layout.event_ticket_purchase_payment_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventTicketPurchasePaymentBindingBase bind(@NonNull View view) {
        // For a view already inflated from the payment layout.
        return (EventTicketPurchasePaymentBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_ticket_purchase_payment_fragment);
    }
}
