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

    @NonNull
    public final View eventRegularItemClosedInscriptionLayout;

    @NonNull
    public final View eventRegularItemSaleNotInscriptionLayout;

    @NonNull
    public final View eventRegularItemSoldOutInscriptionLayout;

    @NonNull
    public final ConstraintLayout eventTicketTypeItemContainer;

    @NonNull
    public final ConstraintLayout closedInscriptionLayout;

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
    public final AppCompatTextView purchaseLimitLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SmallGroupTagComponent eventTicketTypeSmallGroupsComponent;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final View spacer;

    @Bindable
    protected EventTicketTypeCounterModel mTicketType;

    protected BaseTicketTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View eventRegularItemClosedInscriptionLayout, View eventRegularItemSaleNotInscriptionLayout, View eventRegularItemSoldOutInscriptionLayout, ConstraintLayout eventTicketTypeItemContainer, ConstraintLayout closedInscriptionLayout, ImageView eventTicketTypeItemCpfWarningIcon, TextView eventTicketTypeItemCpfWarningText, AppCompatTextView dateDescriptionText, PickAmountView pickAmountView, TextView limitDescriptionText, AppCompatTextView priceText, TicketView ticketView, AppCompatTextView purchaseLimitLayout, AppCompatTextView titleText, SmallGroupTagComponent eventTicketTypeSmallGroupsComponent, Guideline guideline, View spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventRegularItemClosedInscriptionLayout = eventRegularItemClosedInscriptionLayout;
        this.eventRegularItemSaleNotInscriptionLayout = eventRegularItemSaleNotInscriptionLayout;
        this.eventRegularItemSoldOutInscriptionLayout = eventRegularItemSoldOutInscriptionLayout;
        this.eventTicketTypeItemContainer = eventTicketTypeItemContainer;
        this.closedInscriptionLayout = closedInscriptionLayout;
        this.eventTicketTypeItemCpfWarningIcon = eventTicketTypeItemCpfWarningIcon;
        this.eventTicketTypeItemCpfWarningText = eventTicketTypeItemCpfWarningText;
        this.dateDescriptionText = dateDescriptionText;
        this.pickAmountView = pickAmountView;
        this.limitDescriptionText = limitDescriptionText;
        this.priceText = priceText;
        this.ticketView = ticketView;
        this.purchaseLimitLayout = purchaseLimitLayout;
        this.titleText = titleText;
        this.eventTicketTypeSmallGroupsComponent = eventTicketTypeSmallGroupsComponent;
        this.guideline = guideline;
        this.spacer = spacer;
    }

    public abstract void setTicketType(@Nullable EventTicketTypeCounterModel ticketType);

    @Nullable
    public EventTicketTypeCounterModel getTicketType() {
        return mTicketType;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.ticketType == variableId) {
            setTicketType((EventTicketTypeCounterModel) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static BaseTicketTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BaseTicketTypeItemBinding>inflateInternal(inflater, R.layout.event_ticket_type_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTicketTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BaseTicketTypeItemBinding>inflateInternal(inflater, R.layout.event_ticket_type_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseTicketTypeItemBinding bind(@NonNull View view) {
        return (BaseTicketTypeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_ticket_type_item);
    }
}
