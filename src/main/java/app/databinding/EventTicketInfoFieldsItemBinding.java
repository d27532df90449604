/*
 * Binds one EventTicketPurchaseModel into a card: a title, a filled-fields text built with the
 * root view's Context, and a button whose visibility call receives hasFilledFields.
 * setTicketPurchase marks bit 0x1, and the full bit 0x2 also rebinds the texts. Only the full bit
 * attaches the click listener. A click on the button reaches onClick, which calls fillUserData on
 * the model held at that moment.
 */
package app.databinding;

import br.com.velrerix.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import callback.BindingClickListener;

public class EventTicketInfoFieldsItemBinding extends EventTicketInfoFieldsItemBindingBase implements BindingClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final CardView cardView;
    /**
     * Created once with source id 1 and this binding as handler; it is attached to the button only
     * during a full pass.
     */
    public final View.OnClickListener clickCallback;

    static {
        sViewsWithIds.put(R.id.event_ticket_info_fields_item_constraint_layout, 4);
        sViewsWithIds.put(R.id.event_ticket_info_fields_item_fields_content, 5);
    }

    public EventTicketInfoFieldsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
        sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId
        , Object object
        , int fieldId) {
        return false;
    }

    @Override
    public void setTicketPurchase(EventTicketPurchaseModel ticketPurchase) {
        // Stored before bit 0x1 is marked, so the pass reads the new model.
        this.ticketPurchase = ticketPurchase;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        EventTicketPurchaseModel ticketPurchase = this.ticketPurchase;
        if (ticketPurchase != null) {
            ticketPurchase.fillUserData();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EventTicketPurchaseModel ticketPurchase = this.ticketPurchase;
        // Non-zero when the model (0x1) or a full pass (0x2) is dirty. Example: setTicketPurchase
        // alone gives 0x1, so the texts update but the listener is not reattached.
        long ticketFlags = 0x3L & dirtyFlags;
        String title;
        String filledFields;
        boolean hasFilledFields;
        if (ticketFlags != 0L && ticketPurchase != null) {
            title = ticketPurchase.getTitle();
            // Building this text needs a Context, which is taken from the root view.
            filledFields = ticketPurchase.getFilledFieldsString(getRoot().getContext());
            hasFilledFields = ticketPurchase.hasFilledFields();
        } else {
            // Without a model, hasFilledFields is false and both texts are null.
            title = null;
            hasFilledFields = false;
            filledFields = null;
        }
        if (ticketFlags != 0L) {
            TextViewBindingAdapter.setText(orderTextView, filledFields);
            BindingAdapters.setVisibleOrGone(fillUserDataButton, hasFilledFields);
            TextViewBindingAdapter.setText(titleText, title);
        }
        // Set only on a full pass. The listener does not depend on the model, because onClick
        // reads the model itself.
        if ((dirtyFlags & 0x2L) != 0L) {
            fillUserDataButton.setOnClickListener(clickCallback);
        }
    }

    public EventTicketInfoFieldsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[1], (LinearLayout) bindings[5],
                (MaterialButton) bindings[3], (AppCompatTextView) bindings[2]);
        orderTextView.setTag(null);
        fillUserDataButton.setTag(null);
        titleText.setTag(null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, whose full pass attaches it to the button.
        clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }
}
