/*
 * Binds a ticket-type row to an EventTicketTypeCounterModel. Each pass asks the model, with the
 * root view's context, for the title, price text, limit description, date description,
 * availability and an alpha value. It then applies the alpha to nine views and shows the
 * availability layouts and picker whose flags are true, hiding the rest. Nothing is observed, and
 * onFieldChange always returns false, so the views change only after setTicketType or
 * invalidateAll. The bits are 0x1 for the ticket type and 0x2 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EventTicketTypeItemBinding extends BaseTicketTypeItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine views with ids but no binding expression take slots 10 to 18 of the 19-slot array.
     * Several of them are still passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(br.com.velrerix.R.id.event_regular_item_closed_inscription_layout, 10);
        sViewsWithIds.put(br.com.velrerix.R.id.event_regular_item_sale_not_inscription_layout, 11);
        sViewsWithIds.put(br.com.velrerix.R.id.event_regular_item_sold_out_inscription_layout, 12);
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_type_item_container, 13);
        sViewsWithIds.put(br.com.velrerix.R.id.guideline, 14);
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_type_small_groups_component, 15);
        sViewsWithIds.put(br.com.velrerix.R.id.spacer, 16);
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_type_item_cpf_warning_icon, 17);
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_type_item_cpf_warning_text, 18);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;

    public EventTicketTypeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public EventTicketTypeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, in line with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (br.com.velrerix.presentation.base.components.PickAmountView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (br.com.velrerix.presentation.base.components.ticket_view.TicketView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.view.View) bindings[16]
            );
        // mapBindings found these views by their tags, so each tag is reset once the reference is
        // held.
        this.purchaseLimitLayout.setTag(null);
        this.dateDescriptionText.setTag(null);
        this.pickAmountView.setTag(null);
        this.priceText.setTag(null);
        this.availabilityText.setTag(null);
        this.ticketView.setTag(null);
        this.titleText.setTag(null);
        this.limitDescriptionText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // itemContainer comes from slot 6 and is held by this class rather than the base class.
        this.itemContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit only. It lies in mask 0x3, so the next pass redoes the whole
                // row.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A setter call during this pass then
        // sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.model.EventTicketTypeCounterModel ticketType = mTicketType;
        float ticketTypeTicketTypeGetAlphaGetRootGetContextF = 0f;
        boolean ticketTypeTicketTypeAvailabilityIsSoldOut = false;
        java.lang.String ticketTypeTicketTypeAvailabilityText = null;
        boolean ticketTypeTicketTypeAvailabilityIsClosed = false;
        br.com.velrerix.presentation.event.model.EventTicketTypeModel.EventTicketTypeAvailability ticketTypeTicketTypeAvailability = null;
        boolean ticketTypeTicketTypeAvailabilityIsPurchasable = false;
        br.com.velrerix.presentation.event.model.EventTicketTypeModel.EventTicketTypeAvailability ticketTypeTicketTypeDateDescription = null;
        boolean ticketTypeExceedsPurchaseLimit = false;
        boolean ticketTypeTicketTypeAvailabilityIsUpcoming = false;
        java.lang.String ticketTypeTicketTypeAdapterTicketTypeGetPriceText = null;
        java.lang.String ticketTypeTicketTypeAdapterTicketTypeGetLimitDescription = null;
        java.lang.String ticketTypeTicketTypeDateDescriptionGetText = null;
        java.lang.String ticketTypeTicketTypeAdapterTicketTypeGetTitle = null;

        // Any set bit redoes the whole row, because the single input feeds every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null ticket type leaves every value at its default: texts null, flags false
                // and alpha 0f. The nine views below then become fully transparent, and every
                // availability layout and the picker are hidden.
                if (ticketType != null) {
                    // read ticketType.getTitle()
                    ticketTypeTicketTypeAdapterTicketTypeGetTitle = ticketType.getTitle();
                    // read ticketType.buildAvailability(getRoot().getContext())
                    ticketTypeTicketTypeAvailability = ticketType.buildAvailability(getRoot().getContext());
                    // read ticketType.getAlpha(getRoot().getContext())
                    ticketTypeTicketTypeGetAlphaGetRootGetContextF = ticketType.getAlpha(getRoot().getContext());
                    // read ticketType.exceedsPurchaseLimit()
                    ticketTypeExceedsPurchaseLimit = ticketType.exceedsPurchaseLimit();
                    // read ticketType.getPriceText(getRoot().getContext())
                    ticketTypeTicketTypeAdapterTicketTypeGetPriceText = ticketType.getPriceText(getRoot().getContext());
                    // read ticketType.getLimitDescription(getRoot().getContext())
                    ticketTypeTicketTypeAdapterTicketTypeGetLimitDescription = ticketType.getLimitDescription(getRoot().getContext());
                    // read ticketType.buildDateDescription(getRoot().getContext())
                    ticketTypeTicketTypeDateDescription = ticketType.buildDateDescription(getRoot().getContext());
                }


                // A null availability leaves all four flags false and its text null.
                if (ticketTypeTicketTypeAvailability != null) {
                    // read ticketType.availability.isSoldOut()
                    ticketTypeTicketTypeAvailabilityIsSoldOut = ticketTypeTicketTypeAvailability.isSoldOut();
                    // read ticketType.availability.text
                    ticketTypeTicketTypeAvailabilityText = ticketTypeTicketTypeAvailability.getText();
                    // read ticketType.availability.isClosed()
                    ticketTypeTicketTypeAvailabilityIsClosed = ticketTypeTicketTypeAvailability.isClosed();
                    // read ticketType.availability.isPurchasable()
                    ticketTypeTicketTypeAvailabilityIsPurchasable = ticketTypeTicketTypeAvailability.isPurchasable();
                    // read ticketType.availability.isUpcoming()
                    ticketTypeTicketTypeAvailabilityIsUpcoming = ticketTypeTicketTypeAvailability.isUpcoming();
                }


                // A null date description leaves dateDescriptionText with null text.
                if (ticketTypeTicketTypeDateDescription != null) {
                    // read ticketType.dateDescription.text
                    ticketTypeTicketTypeDateDescriptionGetText = ticketTypeTicketTypeDateDescription.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setAlpha exists from API 11 onward, so the alpha is applied only on builds at
            // or above it.
            if (getBuildSdkInt() >= 11) { this.closedInscriptionLayout.setAlpha(ticketTypeTicketTypeGetAlphaGetRootGetContextF);
            this.saleNotInscriptionLayout.setAlpha(ticketTypeTicketTypeGetAlphaGetRootGetContextF);
            this.soldOutInscriptionLayout.setAlpha(ticketTypeTicketTypeGetAlphaGetRootGetContextF);
            this.dateDescriptionText.setAlpha(ticketTypeTicketTypeGetAlphaGetRootGetContextF);
            this.priceText.setAlpha(ticketTypeTicketTypeGetAlphaGetRootGetContextF);
            this.availabilityText.setAlpha(ticketTypeTicketTypeGetAlphaGetRootGetContextF);
            this.ticketView.setAlpha(ticketTypeTicketTypeGetAlphaGetRootGetContextF);
            this.titleText.setAlpha(ticketTypeTicketTypeGetAlphaGetRootGetContextF);
            this.limitDescriptionText.setAlpha(ticketTypeTicketTypeGetAlphaGetRootGetContextF);
            }

            // Each inscription layout follows its own flag (closed, upcoming, sold out), set
            // independently of the others.
            app.binding.BindingAdapters.setVisibleOrGone(this.closedInscriptionLayout, ticketTypeTicketTypeAvailabilityIsClosed);
            app.binding.BindingAdapters.setVisibleOrGone(this.saleNotInscriptionLayout, ticketTypeTicketTypeAvailabilityIsUpcoming);
            app.binding.BindingAdapters.setVisibleOrGone(this.soldOutInscriptionLayout, ticketTypeTicketTypeAvailabilityIsSoldOut);
            // The purchase-limit layout shows while exceedsPurchaseLimit() returns true.
            app.binding.BindingAdapters.setVisibleOrGone(this.purchaseLimitLayout, ticketTypeExceedsPurchaseLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateDescriptionText, ticketTypeTicketTypeDateDescriptionGetText);
            // The amount picker shows only when the availability reports the ticket as
            // purchasable.
            app.binding.BindingAdapters.setVisibleOrGone(this.pickAmountView, ticketTypeTicketTypeAvailabilityIsPurchasable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, ticketTypeTicketTypeAdapterTicketTypeGetPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availabilityText, ticketTypeTicketTypeAvailabilityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ticketTypeTicketTypeAdapterTicketTypeGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitDescriptionText, ticketTypeTicketTypeAdapterTicketTypeGetLimitDescription);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Sets bit 0x1, which is enough to redo every view on the next pass.
     */
    @Override
    public void setTicketType(br.com.velrerix.presentation.event.model.EventTicketTypeCounterModel TicketType) {
        this.mTicketType = TicketType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
