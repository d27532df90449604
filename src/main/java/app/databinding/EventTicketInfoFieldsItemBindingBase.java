/*
 * Base of the ticket purchase info fields binding: it exposes the root ConstraintLayout, the order
 * and title texts, a LinearLayout and the fill-user-data button, plus one EventTicketPurchaseModel
 * variable. A concrete subclass implements setTicketPurchase and the binding pass, and generic
 * callers reach that setter through setVariable with BR.ticketPurchase. The layout id used by
 * inflate and bind is event_ticket_purchase_info_fields_custom_view, not a name matching this
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel;
import com.google.android.material.button.MaterialButton;

/** Generated-style base of the layout/event_ticket_purchase_info_fields_custom_view binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class EventTicketInfoFieldsItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout eventTicketInfoFieldsItemConstraintLayout;

    @NonNull
    public final AppCompatTextView orderTextView;

    @NonNull
    public final LinearLayout eventTicketInfoFieldsItemFieldsContent;

    @NonNull
    public final MaterialButton fillUserDataButton;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Read through getTicketPurchase; this base never assigns it, so it stays null until the
     * subclass's setter stores a model.
     */
    @Bindable
    protected EventTicketPurchaseModel ticketPurchase;

    /**
     * _localFieldCount is how many observable fields the base class watches; the five view
     * arguments become public final fields.
     */
    protected EventTicketInfoFieldsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout eventTicketInfoFieldsItemConstraintLayout, AppCompatTextView orderTextView, LinearLayout eventTicketInfoFieldsItemFieldsContent, MaterialButton fillUserDataButton, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventTicketInfoFieldsItemConstraintLayout = eventTicketInfoFieldsItemConstraintLayout;
        this.orderTextView = orderTextView;
        this.eventTicketInfoFieldsItemFieldsContent = eventTicketInfoFieldsItemFieldsContent;
        this.fillUserDataButton = fillUserDataButton;
        this.titleText = titleText;
    }

    /**
     * Abstract, so the subclass decides whether storing a purchase notifies observers and how it
     * marks the layout dirty.
     */
    public abstract void setTicketPurchase(@Nullable EventTicketPurchaseModel ticketPurchase);

    @Nullable
    public EventTicketPurchaseModel getTicketPurchase() {
        return ticketPurchase;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A null passes the cast and reaches setTicketPurchase; any other type throws
        // ClassCastException.
        if (BR.ticketPurchase == variableId) {
            setTicketPurchase((EventTicketPurchaseModel) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static EventTicketInfoFieldsItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the
        // inflated view is also added to it.
        return ViewDataBinding.<EventTicketInfoFieldsItemBindingBase>inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_custom_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventTicketInfoFieldsItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a parent itself.
        return ViewDataBinding.<EventTicketInfoFieldsItemBindingBase>inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_custom_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventTicketInfoFieldsItemBindingBase bind(@NonNull View view) {
        // view must be the root of a tree inflated from
        // event_ticket_purchase_info_fields_custom_view, or the cast to this class fails.
        return (EventTicketInfoFieldsItemBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_ticket_purchase_info_fields_custom_view);
    }
}
