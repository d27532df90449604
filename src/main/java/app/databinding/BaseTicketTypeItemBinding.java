/*
 * Gives typed access to one ticket type row of an event. The row holds title, price, availability,
 * date and purchase limit texts, the PickAmountView quantity picker, the closed, sold-out and
 * not-on-sale overlays, a CPF warning and the small-group tag component. A subclass passes the
 * views positionally and implements setTicketType, and setVariable routes BR.ticketType to it.
 * Three getters expose some of the texts under role names instead of field names. inflate and bind
 * tie the class to R.layout.event_ticket_type_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.PickAmountView;
import br.com.velrerix.presentation.base.components.ticket_view.TicketView;
import br.com.velrerix.presentation.event.model.EventTicketTypeCounterModel;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

/** Generated-style base of the layout/event_ticket_type_item binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class BaseTicketTypeItemBinding extends ViewDataBinding {

    /**
     * The three overlays are typed as plain View, so any widget at those positions fits, and
     * callers can only change generic properties such as visibility without a cast.
     */
    @NonNull
    public final View closedInscriptionLayout;

    @NonNull
    public final View saleNotInscriptionLayout;

    @NonNull
    public final View soldOutInscriptionLayout;

    @NonNull
    public final ConstraintLayout eventTicketTypeItemContainer;

    @NonNull
    public final ConstraintLayout purchaseLimitLayout;

    @NonNull
    public final ImageView eventTicketTypeItemCpfWarningIcon;

    @NonNull
    public final TextView eventTicketTypeItemCpfWarningText;

    @NonNull
    public final AppCompatTextView dateDescriptionText;

    @NonNull
    public final PickAmountView pickAmountView;

    @NonNull
    public final TextView limitDescriptionText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final TicketView ticketView;

    @NonNull
    public final AppCompatTextView availabilityText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SmallGroupTagComponent eventTicketTypeSmallGroupsComponent;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final View spacer;

    /**
     * Holds the model set through setTicketType; getTicketType returns it, and it is null until a
     * model is set.
     */
    @Bindable
    protected EventTicketTypeCounterModel mTicketType;

    /**
     * Views arrive by position in this parameter order. dateDescriptionText, priceText,
     * availabilityText and titleText are all AppCompatTextView, so a swapped argument compiles and
     * makes a field point at the wrong text.
     */
    protected BaseTicketTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View closedInscriptionLayout, View saleNotInscriptionLayout, View soldOutInscriptionLayout, ConstraintLayout eventTicketTypeItemContainer, ConstraintLayout purchaseLimitLayout, ImageView eventTicketTypeItemCpfWarningIcon, TextView eventTicketTypeItemCpfWarningText, AppCompatTextView dateDescriptionText, PickAmountView pickAmountView, TextView limitDescriptionText, AppCompatTextView priceText, TicketView ticketView, AppCompatTextView availabilityText, AppCompatTextView titleText, SmallGroupTagComponent eventTicketTypeSmallGroupsComponent, Guideline guideline, View spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closedInscriptionLayout = closedInscriptionLayout;
        this.saleNotInscriptionLayout = saleNotInscriptionLayout;
        this.soldOutInscriptionLayout = soldOutInscriptionLayout;
        this.eventTicketTypeItemContainer = eventTicketTypeItemContainer;
        this.purchaseLimitLayout = purchaseLimitLayout;
        this.eventTicketTypeItemCpfWarningIcon = eventTicketTypeItemCpfWarningIcon;
        this.eventTicketTypeItemCpfWarningText = eventTicketTypeItemCpfWarningText;
        this.dateDescriptionText = dateDescriptionText;
        this.pickAmountView = pickAmountView;
        this.limitDescriptionText = limitDescriptionText;
        this.priceText = priceText;
        this.ticketView = ticketView;
        this.availabilityText = availabilityText;
        this.titleText = titleText;
        this.eventTicketTypeSmallGroupsComponent = eventTicketTypeSmallGroupsComponent;
        this.guideline = guideline;
        this.spacer = spacer;
    }

    /**
     * Receives whatever setVariable passes under BR.ticketType, null included, so an
     * implementation must accept null.
     */
    public abstract void setTicketType(@Nullable EventTicketTypeCounterModel ticketType);

    /** The row's subtitle: the sale dates' description. */
    @NonNull
    public TextView getSubtitleView() {
        // Hands back the same object as the public dateDescriptionText field, so writing through
        // either reaches one view.
        return dateDescriptionText;
    }

    /** The price after discount: shown with the availability. */
    @NonNull
    public TextView getDiscountedPriceView() {
        // Returns availabilityText itself, not priceText, so text set through this getter replaces
        // whatever the availability view shows.
        return availabilityText;
    }

    /** The warning that one CPF may take only so many tickets of this type. */
    @NonNull
    public TextView getCpfWarning() {
        // Alias of eventTicketTypeItemCpfWarningText only; the matching icon,
        // eventTicketTypeItemCpfWarningIcon, is a separate view and must be shown or hidden on its
        // own.
        return eventTicketTypeItemCpfWarningText;
    }

    @Nullable
    public EventTicketTypeCounterModel getTicketType() {
        return mTicketType;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.ticketType is accepted: null reaches setTicketType as null, another type throws
        // ClassCastException on the cast, and any other id returns false without changing
        // anything.
        if (BR.ticketType == variableId) {
            setTicketType((EventTicketTypeCounterModel) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static BaseTicketTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the row takes its layout params from that
        // parent without being added to it.
        return ViewDataBinding.<BaseTicketTypeItemBinding>inflateInternal(inflater, R.layout.event_ticket_type_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTicketTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BaseTicketTypeItemBinding>inflateInternal(inflater, R.layout.event_ticket_type_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseTicketTypeItemBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from event_ticket_type_item rather than inflating a
        // new one, and casts the result to this base type.
        return (BaseTicketTypeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_ticket_type_item);
    }
}
