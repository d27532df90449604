/*
 * Exposes the seven views of the event_ticket_purchase_select_tickets_fragment layout and two
 * bindable variables, a PaymentViewModel and an EventTicketPurchaseViewModel. Both setters are
 * abstract, so a concrete subclass stores each value and chooses which bindings to invalidate. The
 * two variables are independent, and either may be set first or left null. setVariable dispatches
 * by id to the matching setter, and the static inflate and bind methods return the subclass
 * registered for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;
import com.google.android.material.button.MaterialButton;

/** Generated-style base of the layout/event_ticket_purchase_select_tickets_fragment binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class EventTicketSelectTicketsBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView backView;

    @NonNull
    public final ConstraintLayout eventTicketPurchaseSelectTicketsButtonContainer;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final RecyclerView ticketsRecyclerView;

    @NonNull
    public final AppCompatTextView ticketCountLabelView;

    @NonNull
    public final AppCompatTextView totalLabelView;

    @NonNull
    public final View eventTicketPurchaseSelectTicketsTotalView;

    /**
     * Read by getPaymentViewModel. The shown code never writes it, so it holds whatever the
     * subclass's setPaymentViewModel stores.
     */
    @Bindable
    protected PaymentViewModel paymentViewModel;

    /**
     * Read by getViewModel and supplied through setViewModel or the id BR.viewModel.
     */
    @Bindable
    protected EventTicketPurchaseViewModel viewModel;

    /**
     * Assigns each view to a final field; the RecyclerView reference stays the same even when
     * either view model is replaced.
     */
    protected EventTicketSelectTicketsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView backView, ConstraintLayout eventTicketPurchaseSelectTicketsButtonContainer, MaterialButton nextButton, RecyclerView ticketsRecyclerView, AppCompatTextView ticketCountLabelView, AppCompatTextView totalLabelView, View eventTicketPurchaseSelectTicketsTotalView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.eventTicketPurchaseSelectTicketsButtonContainer = eventTicketPurchaseSelectTicketsButtonContainer;
        this.nextButton = nextButton;
        this.ticketsRecyclerView = ticketsRecyclerView;
        this.ticketCountLabelView = ticketCountLabelView;
        this.totalLabelView = totalLabelView;
        this.eventTicketPurchaseSelectTicketsTotalView = eventTicketPurchaseSelectTicketsTotalView;
    }

    /**
     * Abstract; the subclass decides how storing a payment view model triggers a rebind.
     */
    public abstract void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel);

    @Nullable
    public PaymentViewModel getPaymentViewModel() {
        return paymentViewModel;
    }

    /**
     * Abstract counterpart for the purchase view model. Setting it leaves paymentViewModel
     * untouched.
     */
    public abstract void setViewModel(@Nullable EventTicketPurchaseViewModel viewModel);

    @Nullable
    public EventTicketPurchaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids are tested in turn and the first match wins. A wrong value type throws
        // ClassCastException at the cast, while null is forwarded and clears that variable.
        if (BR.paymentViewModel == variableId) {
            setPaymentViewModel((PaymentViewModel) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((EventTicketPurchaseViewModel) variable);
            return true;
        }
        // Unknown ids, including BR.model, return false without changing any field.
        return false;
    }

    @NonNull
    public static EventTicketSelectTicketsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root supplies layout parameters, and the view is added to
        // root only when attachToRoot is true.
        return ViewDataBinding.<EventTicketSelectTicketsBindingBase>inflateInternal(inflater, R.layout.event_ticket_purchase_select_tickets_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventTicketSelectTicketsBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached hierarchy with no parent layout parameters.
        return ViewDataBinding.<EventTicketSelectTicketsBindingBase>inflateInternal(inflater, R.layout.event_ticket_purchase_select_tickets_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventTicketSelectTicketsBindingBase bind(@NonNull View view) {
        // Binds a view already inflated from event_ticket_purchase_select_tickets_fragment; the
        // cast holds because the library builds the class registered for that id.
        return (EventTicketSelectTicketsBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_ticket_purchase_select_tickets_fragment);
    }
}
