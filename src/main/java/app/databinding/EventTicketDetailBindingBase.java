/*
 * Base of the ticket detail binding: it holds the twelve views of the detail item and one
 * EventTicketModel variable that a concrete subclass renders. Callers get an instance from inflate
 * or bind and set the model through setModel or the generic setVariable. Each set notifies
 * observers of the binding and marks the whole layout for a new pass, which the subclass's
 * executeBindings carries out.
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
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.BR;
import br.com.velrerix.presentation.event.model.EventTicketModel;
import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.ticket_view.TicketView;

/** Generated-style base of the layout/event_ticket_detail_item binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class EventTicketDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeImageView;

    @NonNull
    public final AppCompatTextView dateTextView;

    @NonNull
    public final RecyclerView buyerInfoRecyclerView;

    @NonNull
    public final AppCompatTextView ticketTypeTextView;

    @NonNull
    public final AppCompatTextView eventTitleTextView;

    @NonNull
    public final AppCompatImageView eventTicketDetailItemQrCode;

    @NonNull
    public final LinearLayoutCompat eventTicketDetailItemQrCodeContainer;

    @NonNull
    public final AppCompatTextView localTextView;

    @NonNull
    public final AppCompatTextView startDateTextView;

    @NonNull
    public final AppCompatTextView ticketOwnerNameTextView;

    @NonNull
    public final TicketView ticketView;

    @NonNull
    public final Guideline guideline;

    /**
     * Protected so the subclass's binding pass can read it directly; it holds null until setModel
     * or setVariable stores a model.
     */
    @Bindable
    protected EventTicketModel mModel;

    /**
     * Each view argument is stored as a public final field, so owners reach the views through this
     * binding without searching the tree.
     */
    protected EventTicketDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeImageView, AppCompatTextView dateTextView, RecyclerView buyerInfoRecyclerView, AppCompatTextView ticketTypeTextView, AppCompatTextView eventTitleTextView, AppCompatImageView eventTicketDetailItemQrCode, LinearLayoutCompat eventTicketDetailItemQrCodeContainer, AppCompatTextView localTextView, AppCompatTextView startDateTextView, AppCompatTextView ticketOwnerNameTextView, TicketView ticketView, Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.dateTextView = dateTextView;
        this.buyerInfoRecyclerView = buyerInfoRecyclerView;
        this.ticketTypeTextView = ticketTypeTextView;
        this.eventTitleTextView = eventTitleTextView;
        this.eventTicketDetailItemQrCode = eventTicketDetailItemQrCode;
        this.eventTicketDetailItemQrCodeContainer = eventTicketDetailItemQrCodeContainer;
        this.localTextView = localTextView;
        this.startDateTextView = startDateTextView;
        this.ticketOwnerNameTextView = ticketOwnerNameTextView;
        this.ticketView = ticketView;
        this.guideline = guideline;
    }

    /** The layout reads this variable in every pass, so setting it rebinds the whole layout. */
    public void setModel(@Nullable EventTicketModel model) {
        this.mModel = model;
        // Observers of BR.model hear of the change before invalidateAll marks every expression
        // dirty and asks for a rebind, so one pass redraws all views from the new model.
        notifyPropertyChanged(BR.model);
        invalidateAll();
    }

    @Nullable
    public EventTicketModel getModel() {
        return mModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A null model passes the cast and is stored as is; any other type throws
        // ClassCastException before setModel runs.
        if (BR.model == variableId) {
            setModel((EventTicketModel) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static EventTicketDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component, so component-scoped adapters come from
        // that global default.
        return ViewDataBinding.<EventTicketDetailBindingBase>inflateInternal(inflater, R.layout.event_ticket_detail_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventTicketDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<EventTicketDetailBindingBase>inflateInternal(inflater, R.layout.event_ticket_detail_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventTicketDetailBindingBase bind(@NonNull View view) {
        // view must be the root of a tree inflated from event_ticket_detail_item, or the cast to
        // this class fails.
        return (EventTicketDetailBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_ticket_detail_item);
    }
}
