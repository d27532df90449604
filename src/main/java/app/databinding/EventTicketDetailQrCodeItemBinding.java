/*
 * Base of the QR-code ticket item binding: it exposes eight views and three variables, a QR code
 * number, the ticket and a transaction item, that a concrete subclass reads when it binds. Each
 * setter stores its value, notifies observers under that variable's BR id and marks the whole
 * layout dirty. setVariable is the generic entry that maps a BR id to the matching setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.presentation.event.model.EventTicketModel;
import br.com.velrerix.presentation.event.model.EventTransactionListModel;
import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.ticket_view.TicketView;

/** Generated-style base of the layout/event_ticket_detail_qr_code_item binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class EventTicketDetailQrCodeItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeImageView;

    @NonNull
    public final AppCompatTextView eventTitleTextView;

    @NonNull
    public final AppCompatImageView eventTicketDetailItemQrCode;

    @NonNull
    public final LinearLayoutCompat eventTicketDetailItemQrCodeContainer;

    @NonNull
    public final AppCompatTextView ticketOwnerNameTextView;

    @NonNull
    public final AppCompatTextView ticketTypeTextView;

    @NonNull
    public final TicketView ticketView;

    @NonNull
    public final Guideline guideline;

    /**
     * Boxed Integer so null is allowed; a null reaches the subclass as is.
     */
    @Bindable
    protected Integer qrCodeNumber;

    /**
     * Null until setTicket or setVariable with BR.ticket stores a model.
     */
    @Bindable
    protected EventTicketModel ticket;

    /**
     * Null until setTransactionItem or setVariable with BR.transactionItem stores a value.
     */
    @Bindable
    protected EventTransactionListModel transactionItem;

    /**
     * _localFieldCount is how many observable fields the base class watches; the eight view
     * arguments become public final fields.
     */
    protected EventTicketDetailQrCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeImageView, AppCompatTextView eventTitleTextView, AppCompatImageView eventTicketDetailItemQrCode, LinearLayoutCompat eventTicketDetailItemQrCodeContainer, AppCompatTextView ticketOwnerNameTextView, AppCompatTextView ticketTypeTextView, TicketView ticketView, Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.eventTitleTextView = eventTitleTextView;
        this.eventTicketDetailItemQrCode = eventTicketDetailItemQrCode;
        this.eventTicketDetailItemQrCodeContainer = eventTicketDetailItemQrCodeContainer;
        this.ticketOwnerNameTextView = ticketOwnerNameTextView;
        this.ticketTypeTextView = ticketTypeTextView;
        this.ticketView = ticketView;
        this.guideline = guideline;
    }

    /** The layout reads this variable in every pass, so setting it rebinds the whole layout. */
    public void setQrCodeNumber(@Nullable Integer qrCodeNumber) {
        this.qrCodeNumber = qrCodeNumber;
        // Only BR.qrCodeNumber is notified; observers of ticket or transactionItem hear nothing,
        // although invalidateAll reruns every expression.
        notifyPropertyChanged(BR.qrCodeNumber);
        invalidateAll();
    }

    @Nullable
    public Integer getQrCodeNumber() {
        return qrCodeNumber;
    }

    /** The layout reads this variable in every pass, so setting it rebinds the whole layout. */
    public void setTicket(@Nullable EventTicketModel ticket) {
        this.ticket = ticket;
        // Notifies BR.ticket, then invalidateAll asks for a full pass rather than marking only
        // ticket-dependent views.
        notifyPropertyChanged(BR.ticket);
        invalidateAll();
    }

    @Nullable
    public EventTicketModel getTicket() {
        return ticket;
    }

    /** The layout reads this variable in every pass, so setting it rebinds the whole layout. */
    public void setTransactionItem(@Nullable EventTransactionListModel transactionItem) {
        this.transactionItem = transactionItem;
        // Same order as the other setters: notify BR.transactionItem first, then mark the whole
        // layout dirty.
        notifyPropertyChanged(BR.transactionItem);
        invalidateAll();
    }

    @Nullable
    public EventTransactionListModel getTransactionItem() {
        return transactionItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids are checked in the order qrCodeNumber, ticket, transactionItem; BR ids differ, so at
        // most one branch runs. For example, setVariable(BR.ticket, model) skips the first test,
        // calls setTicket and returns true. A value of the wrong type for the matched id throws
        // ClassCastException.
        if (BR.qrCodeNumber == variableId) {
            setQrCodeNumber((Integer) variable);
            return true;
        }
        if (BR.ticket == variableId) {
            setTicket((EventTicketModel) variable);
            return true;
        }
        if (BR.transactionItem == variableId) {
            setTransactionItem((EventTransactionListModel) variable);
            return true;
        }
        // Any other id, such as one declared only in another layout, returns false and changes
        // nothing.
        return false;
    }

    @NonNull
    public static EventTicketDetailQrCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout parameters unless attachToRoot is true, when the inflated view
        // is also added to it.
        return ViewDataBinding.<EventTicketDetailQrCodeItemBinding>inflateInternal(inflater, R.layout.event_ticket_detail_qr_code_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventTicketDetailQrCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<EventTicketDetailQrCodeItemBinding>inflateInternal(inflater, R.layout.event_ticket_detail_qr_code_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventTicketDetailQrCodeItemBinding bind(@NonNull View view) {
        // view must be the root of a tree inflated from event_ticket_detail_qr_code_item, or the
        // cast to this class fails.
        return (EventTicketDetailQrCodeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_ticket_detail_qr_code_item);
    }
}
