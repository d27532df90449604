/*
 * Declares the binding base for layout event_ticket_purchase_billet_item. Nine views, from the
 * close icon through the copy button and the code, title and subtitle texts, are passed to the
 * constructor and exposed as final fields. One bindable TransactionDialogItem model is held for a
 * subclass to apply. Callers set the model either directly through setModel or generically through
 * setVariable with BR.model. Both reach the same abstract setter, and getModel reads back whatever
 * it stored.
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
import br.com.velrerix.R;
import br.com.velrerix.presentation.event.model.TransactionDialogItem;
import com.google.android.material.button.MaterialButton;

/** Generated-style base of the layout/event_ticket_purchase_billet_item binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class BaseBilletItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final FrameLayout eventTicketPurchaseWithBilletItemCodeContent;

    @NonNull
    public final TextView copiedText;

    @NonNull
    public final MaterialButton copyButton;

    @NonNull
    public final TextView digitsText;

    @NonNull
    public final TextView eventTicketPurchaseWithBilletItemConfirmationInfo;

    @NonNull
    public final LinearLayout eventTicketPurchaseWithBilletItemContent;

    @NonNull
    public final TextView eventTicketPurchaseWithBilletItemSubtitle;

    @NonNull
    public final TextView eventTicketPurchaseWithBilletItemTitle;

    /**
     * Bindable backing field of the model: null until a subclass's setModel stores a value, and
     * read by getModel.
     */
    @Bindable
    protected TransactionDialogItem mModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; every
     * view argument is stored unchanged.
     */
    protected BaseBilletItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeIcon, FrameLayout eventTicketPurchaseWithBilletItemCodeContent, TextView copiedText, MaterialButton copyButton, TextView digitsText, TextView eventTicketPurchaseWithBilletItemConfirmationInfo, LinearLayout eventTicketPurchaseWithBilletItemContent, TextView eventTicketPurchaseWithBilletItemSubtitle, TextView eventTicketPurchaseWithBilletItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.eventTicketPurchaseWithBilletItemCodeContent = eventTicketPurchaseWithBilletItemCodeContent;
        this.copiedText = copiedText;
        this.copyButton = copyButton;
        this.digitsText = digitsText;
        this.eventTicketPurchaseWithBilletItemConfirmationInfo = eventTicketPurchaseWithBilletItemConfirmationInfo;
        this.eventTicketPurchaseWithBilletItemContent = eventTicketPurchaseWithBilletItemContent;
        this.eventTicketPurchaseWithBilletItemSubtitle = eventTicketPurchaseWithBilletItemSubtitle;
        this.eventTicketPurchaseWithBilletItemTitle = eventTicketPurchaseWithBilletItemTitle;
    }

    /**
     * Implemented by a subclass, which decides how the model reaches the views; this class only
     * calls it from setVariable.
     */
    public abstract void setModel(@Nullable TransactionDialogItem model);

    @Nullable
    public TransactionDialogItem getModel() {
        return mModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Matches the generic variable id. The cast throws ClassCastException if the value is not
        // a TransactionDialogItem, while null passes through to setModel.
        if (BR.model == variableId) {
            setModel((TransactionDialogItem) variable);
            return true;
        }
        // Unknown ids return false so the caller learns the variable was not taken.
        return false;
    }

    @NonNull
    public static BaseBilletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BaseBilletItemBinding>inflateInternal(inflater, R.layout.event_ticket_purchase_billet_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseBilletItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, the same as calling the three-argument
        // form with null and false.
        return ViewDataBinding.<BaseBilletItemBinding>inflateInternal(inflater, R.layout.event_ticket_purchase_billet_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseBilletItemBinding bind(@NonNull View view) {
        return (BaseBilletItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_ticket_purchase_billet_item);
    }
}
