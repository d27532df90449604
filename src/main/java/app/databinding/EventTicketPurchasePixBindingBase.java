/*
 * Holds typed references to the eleven views of the event_ticket_purchase_pix_item layout and one
 * bindable variable, a TransactionDialogItem kept in model. Callers get an instance from inflate
 * or bind, which return the concrete subclass the data binding library registers for this layout.
 * They then supply the item through setModel or through setVariable with BR.model. setModel stores
 * the item, notifies listeners of BR.model and invalidates every binding, so the subclass's
 * executeBindings copies the new item into the views on the next scheduled rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.presentation.event.model.TransactionDialogItem;
import br.com.velrerix.R;
import com.google.android.material.button.MaterialButton;

/** Generated-style base of the layout/event_ticket_purchase_pix_item binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class EventTicketPurchasePixBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeImageView;

    @NonNull
    public final AppCompatImageView eventTicketPurchasePixItemInfoIcon;

    @NonNull
    public final TextView eventTicketPurchasePixItemInfoText;

    @NonNull
    public final FrameLayout eventTicketPurchaseWithPixItemCodeContent;

    @NonNull
    public final TextView codeCopiedTextView;

    @NonNull
    public final MaterialButton copyCodeButton;

    @NonNull
    public final TextView billetDigitsTextView;

    @NonNull
    public final TextView eventTicketPurchaseWithPixItemConfirmationInfo;

    @NonNull
    public final LinearLayout eventTicketPurchaseWithPixItemContent;

    @NonNull
    public final TextView eventTicketPurchaseWithPixItemSubtitle;

    @NonNull
    public final TextView eventTicketPurchaseWithPixItemTitle;

    /**
     * Protected so the concrete subclass can read it while binding. It is null until setModel or
     * setVariable supplies an item.
     */
    @Bindable
    protected TransactionDialogItem model;

    /**
     * Each view argument is stored unchanged in its final field, so the references stay fixed for
     * the life of the binding. _localFieldCount tells ViewDataBinding how many observable fields
     * the subclass watches.
     */
    protected EventTicketPurchasePixBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeImageView, AppCompatImageView eventTicketPurchasePixItemInfoIcon, TextView eventTicketPurchasePixItemInfoText, FrameLayout eventTicketPurchaseWithPixItemCodeContent, TextView codeCopiedTextView, MaterialButton copyCodeButton, TextView billetDigitsTextView, TextView eventTicketPurchaseWithPixItemConfirmationInfo, LinearLayout eventTicketPurchaseWithPixItemContent, TextView eventTicketPurchaseWithPixItemSubtitle, TextView eventTicketPurchaseWithPixItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.eventTicketPurchasePixItemInfoIcon = eventTicketPurchasePixItemInfoIcon;
        this.eventTicketPurchasePixItemInfoText = eventTicketPurchasePixItemInfoText;
        this.eventTicketPurchaseWithPixItemCodeContent = eventTicketPurchaseWithPixItemCodeContent;
        this.codeCopiedTextView = codeCopiedTextView;
        this.copyCodeButton = copyCodeButton;
        this.billetDigitsTextView = billetDigitsTextView;
        this.eventTicketPurchaseWithPixItemConfirmationInfo = eventTicketPurchaseWithPixItemConfirmationInfo;
        this.eventTicketPurchaseWithPixItemContent = eventTicketPurchaseWithPixItemContent;
        this.eventTicketPurchaseWithPixItemSubtitle = eventTicketPurchaseWithPixItemSubtitle;
        this.eventTicketPurchaseWithPixItemTitle = eventTicketPurchaseWithPixItemTitle;
    }

    /** The layout reads this variable in every pass, so setting it rebinds the whole layout. */
    public void setModel(@Nullable TransactionDialogItem model) {
        // Assigned before the notification, so a listener reacting to BR.model already reads the
        // new item through getModel.
        this.model = model;
        // Only informs property-change listeners registered on this binding; on its own this does
        // not refresh any view.
        notifyPropertyChanged(BR.model);
        // Marks every binding dirty and schedules executeBindings. That method reads model when it
        // runs, so two calls to setModel before the rebind bind only the last item.
        invalidateAll();
    }

    @Nullable
    public TransactionDialogItem getModel() {
        return model;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.model is recognised. Null passes the cast and clears model, while an object of
        // another type throws ClassCastException here.
        if (BR.model == variableId) {
            setModel((TransactionDialogItem) variable);
            return true;
        }
        // False tells a generic caller that this layout has no variable with that id; nothing is
        // changed.
        return false;
    }

    @NonNull
    public static EventTicketPurchasePixBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the layout id and the default DataBindingComponent. When attachToRoot is false,
        // root only supplies layout parameters and the caller adds the view itself.
        return ViewDataBinding.<EventTicketPurchasePixBindingBase>inflateInternal(inflater, R.layout.event_ticket_purchase_pix_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventTicketPurchasePixBindingBase inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no parent layout parameters and is left detached.
        return ViewDataBinding.<EventTicketPurchasePixBindingBase>inflateInternal(inflater, R.layout.event_ticket_purchase_pix_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventTicketPurchasePixBindingBase bind(@NonNull View view) {
        // Wraps a view already inflated from this layout. The library builds the binding class
        // registered for the layout id, which is why the cast holds.
        return (EventTicketPurchasePixBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_ticket_purchase_pix_item);
    }
}
