/*
 * Exposes the seven views of the event_ticket_purchase_ticket_info_fragment layout and one
 * bindable EventTicketPurchaseViewModel, kept in the viewModel field. The setter is abstract, so a
 * concrete subclass decides how a new view model is stored and which bindings it invalidates.
 * getModel reads that same field, and setVariable reaches the setter through the id BR.model.
 * Callers obtain an instance from inflate or bind and then hand over the view model.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;
import com.google.android.material.button.MaterialButton;

/** Generated-style base of the layout/event_ticket_purchase_ticket_info_fragment binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class EventTicketPurchaseTicketInfoBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView backButton;

    @NonNull
    public final ConstraintLayout eventTicketPurchaseTicketInfoButtonContainer;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final LinearLayout eventTicketPurchaseTicketInfoTicketsContainer;

    @NonNull
    public final AppCompatTextView ticketCountLabel;

    @NonNull
    public final AppCompatTextView totalLabel;

    @NonNull
    public final View eventTicketPurchaseTicketInfoTotalView;

    /**
     * Read by getModel. The field is named viewModel while the accessors and the variable id use
     * model, so code setting it by id must pass BR.model.
     */
    @Bindable
    protected EventTicketPurchaseViewModel viewModel;

    /**
     * Stores each view once in a final field, so swapping the view model never changes which views
     * the binding holds.
     */
    protected EventTicketPurchaseTicketInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView backButton, ConstraintLayout eventTicketPurchaseTicketInfoButtonContainer, MaterialButton nextButton, LinearLayout eventTicketPurchaseTicketInfoTicketsContainer, AppCompatTextView ticketCountLabel, AppCompatTextView totalLabel, View eventTicketPurchaseTicketInfoTotalView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.eventTicketPurchaseTicketInfoButtonContainer = eventTicketPurchaseTicketInfoButtonContainer;
        this.nextButton = nextButton;
        this.eventTicketPurchaseTicketInfoTicketsContainer = eventTicketPurchaseTicketInfoTicketsContainer;
        this.ticketCountLabel = ticketCountLabel;
        this.totalLabel = totalLabel;
        this.eventTicketPurchaseTicketInfoTotalView = eventTicketPurchaseTicketInfoTotalView;
    }

    /**
     * Abstract. The shown code never writes viewModel, so what getModel returns depends entirely
     * on the subclass's implementation of this method.
     */
    public abstract void setModel(@Nullable EventTicketPurchaseViewModel model);

    @Nullable
    public EventTicketPurchaseViewModel getModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes BR.model to setModel. Null is passed on unchanged, and an object that is not an
        // EventTicketPurchaseViewModel fails at the cast.
        if (BR.model == variableId) {
            setModel((EventTicketPurchaseViewModel) variable);
            return true;
        }
        // Any other id is reported as unhandled instead of throwing.
        return false;
    }

    @NonNull
    public static EventTicketPurchaseTicketInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates event_ticket_purchase_ticket_info_fragment with the default component. root is
        // consulted for layout parameters and is attached to only when attachToRoot is true.
        return ViewDataBinding.<EventTicketPurchaseTicketInfoBindingBase>inflateInternal(inflater, R.layout.event_ticket_purchase_ticket_info_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventTicketPurchaseTicketInfoBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view detached and without parent layout parameters.
        return ViewDataBinding.<EventTicketPurchaseTicketInfoBindingBase>inflateInternal(inflater, R.layout.event_ticket_purchase_ticket_info_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventTicketPurchaseTicketInfoBindingBase bind(@NonNull View view) {
        // For a view already inflated from this layout; the library returns the binding class
        // registered for that layout id.
        return (EventTicketPurchaseTicketInfoBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_ticket_purchase_ticket_info_fragment);
    }
}
