/*
 * Exposes three text views of the event_transaction_ticket_item layout and one bindable
 * EventTicketModel, held in mModel. The setter is abstract, so a concrete subclass decides how a
 * new model is stored and refreshed. getModel returns the same field, and setVariable reaches the
 * setter through the id BR.model. Callers obtain an instance from inflate or bind and then supply
 * a model for the row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.event.model.EventTicketModel;

/** Generated-style base of the layout/event_transaction_ticket_item binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class EventTransactionItemBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView ownerNameTextView;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final TextView ticketTypeTextView;

    /**
     * Protected so the subclass's binding code can read it directly. The shown code never writes
     * it, so it holds whatever the subclass's setModel stores.
     */
    @Bindable
    protected EventTicketModel mModel;

    /**
     * The three text views go into final fields, so rebinding a new model reuses the same views.
     */
    protected EventTransactionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView ownerNameTextView, TextView priceTextView, TextView ticketTypeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ownerNameTextView = ownerNameTextView;
        this.priceTextView = priceTextView;
        this.ticketTypeTextView = ticketTypeTextView;
    }

    /**
     * Abstract; the subclass chooses how storing a model invalidates the bindings.
     */
    public abstract void setModel(@Nullable EventTicketModel model);

    @Nullable
    public EventTicketModel getModel() {
        return mModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.model routes to setModel. Null is forwarded as is, while any other type fails at the
        // cast.
        if (BR.model == variableId) {
            setModel((EventTicketModel) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static EventTransactionItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component with layout event_transaction_ticket_item, which is a
        // different id from event_transaction_item bound by EventTransactionItemBinding2.
        return ViewDataBinding.<EventTransactionItemBindingBase>inflateInternal(inflater, R.layout.event_transaction_ticket_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventTransactionItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated row detached, without parent layout parameters.
        return ViewDataBinding.<EventTransactionItemBindingBase>inflateInternal(inflater, R.layout.event_transaction_ticket_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventTransactionItemBindingBase bind(@NonNull View view) {
        // For a view inflated from event_transaction_ticket_item; the cast holds because the
        // library builds the class registered for that layout.
        return (EventTransactionItemBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_transaction_ticket_item);
    }
}
