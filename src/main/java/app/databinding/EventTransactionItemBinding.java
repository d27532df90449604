/*
 * Binds one transaction row to an EventTicketModel, showing ticket type, price and a formatted
 * owner name. Nothing is observed: setModel marks bit 0x1, invalidateAll marks 0x2, and
 * executeBindings reads the model's getters again and sets all three texts whenever either bit is
 * present.
 */
package app.databinding;

import br.com.velrerix.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.event.model.EventTicketModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EventTransactionItemBinding extends EventTransactionItemBindingBase  {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public EventTransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root layout and three text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public EventTransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.ownerNameTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.ticketTypeTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone meets the 0x3 mask in executeBindings, so the first pass fills every text.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
        synchronized (this) {
            // Copies and zeroes the bits under the lock, so a setModel during this pass schedules
            // another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String owner = null;
        java.lang.String modelTicketType = null;
        java.lang.String modelOwnerModelTicketOwnerName = null;
        java.lang.String modelPrice = null;
        EventTicketModel model = this.mModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.ticketType
                modelTicketType = model.getTicketType();
                // read model.ticketOwnerName
                modelOwnerModelTicketOwnerName = model.getTicketOwnerName();
                // read model.price
                modelPrice = model.getPrice();
            }


            // Built even with a null model, in which case null is passed as the name argument to
            // the resource.
            owner = this.ownerNameTextView.getResources().getString(R.string.event_transaction_item_owner_name, modelOwnerModelTicketOwnerName);

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three setters share one gate, so any bit rewrites every text; a null model sets
            // type and price to null.
            TextViewBindingAdapter.setText(this.ownerNameTextView, owner);
            TextViewBindingAdapter.setText(this.priceTextView, modelPrice);
            TextViewBindingAdapter.setText(this.ticketTypeTextView, modelTicketType);
        }
    }

    @Override
    public void setModel(EventTicketModel Model) {
        // Stored before the bit is set so the scheduled pass reads it. The getters are read only
        // during a pass, so later changes inside the same model object show only after another
        // setModel or invalidateAll.
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
