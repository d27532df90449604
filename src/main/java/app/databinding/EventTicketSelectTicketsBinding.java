/*
 * Binds the ticket-selection step of an event ticket purchase. A total label, a ticket-count label
 * and the list of selected tickets come from three LiveData values on the purchase view model, and
 * back and next clicks call the view model's navigate. Each LiveData has its own dirty bit, so
 * executeBindings re-reads and re-applies only the values whose own bit, the view-model bit or the
 * full-rebind bit is set. Registrations made during a pass report later changes through
 * onFieldChange, which sets the bit and schedules the next pass. The payment view model is stored,
 * but nothing in this binding reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.RecyclerViewBindings;
import callback.BindingClickListener;

import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class EventTicketSelectTicketsBinding extends EventTicketSelectTicketsBindingBase implements BindingClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // With no includes, each view is found either by binding tag or by the ids listed here,
        // which fill slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_purchase_select_tickets_button_container, 6);
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_purchase_select_tickets_total_view, 7);
    }

    /**
     * Bits: 0x1 total label LiveData, 0x2 tickets LiveData, 0x4 count label LiveData, 0x10 view
     * model, 0x20 full rebind; -1 marks all pending at the start.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener backListener;
    @Nullable
    public final View.OnClickListener nextListener;

    public EventTicketSelectTicketsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 is the LiveData from getTotalLabel; a change to its value sets bit 0x1.
     */
    private boolean onChangeTitleLiveData(LiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 2 is the LiveData from getTicketCountLabel; a change to its value sets bit 0x4.
     */
    private boolean onChangeSubtitleLiveData(LiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 alone is enough, because every mask in executeBindings contains it.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLiveData((LiveData) object, fieldId);
            case 1:
                return onChangeSelectedTicketsLiveData((LiveData) object, fieldId);
            case 2:
                return onChangeSubtitleLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setPaymentViewModel(@Nullable PaymentViewModel PaymentViewModel) {
        this.paymentViewModel = PaymentViewModel;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source ids match the listeners built in the constructor, 1 for next and 2 for back. Any
        // other id does nothing, and so does a click made while no view model is set.
        switch(sourceId) {
            case 1: {
                EventTicketPurchaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigate(EventTicketPurchaseNavigationOptions.NEXT);
                }
                break;
            }
            case 2: {
                EventTicketPurchaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigate(EventTicketPurchaseNavigationOptions.BACK);
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable EventTicketPurchaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model makes the next pass
            // re-register and re-read all three LiveData.
            dirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public final boolean onChangeSelectedTicketsLiveData(LiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelSubtitle = null;
        List viewModelSelectedTickets = null;
        String viewModelTitle = null;
        EventTicketPurchaseViewModel viewModel = this.viewModel;
        LiveData viewModelSelectedTicketsLiveData = null;
        LiveData viewModelSubtitleLiveData = null;
        LiveData viewModelTitleLiveData = null;

        // Mask 0x37 is the union of the three value masks below, so reading is skipped entirely
        // when only other bits are set.
        if ((dirtyFlags & 0x37) != 0) {

            // Mask 0x31 is the total-label bit plus the view-model and full-rebind bits. Example:
            // a change to only the count label sets 0x4, so this block and the tickets block are
            // skipped, and only the count label is read and applied.
            if ((dirtyFlags & 0x31) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleLiveData
                    viewModelTitleLiveData = viewModel.getTotalLabel();
                }
                // Registration happens even with a null LiveData so that any earlier one is
                // dropped; field id 0 matches onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelTitleLiveData);

                if (viewModelTitleLiveData != null) {
                    // read viewModel.titleLiveData.getValue()
                    viewModelTitle = (String) viewModelTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x32) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedTicketsLiveData
                    viewModelSelectedTicketsLiveData = viewModel.getTickets();
                }
                // Field id 1; a new list value comes back as bit 0x2.
                updateLiveDataRegistration(1, viewModelSelectedTicketsLiveData);

                if (viewModelSelectedTicketsLiveData != null) {
                    // read viewModel.selectedTicketsLiveData.getValue()
                    viewModelSelectedTickets = (List) viewModelSelectedTicketsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x34) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitleLiveData
                    viewModelSubtitleLiveData = viewModel.getTicketCountLabel();
                }
                updateLiveDataRegistration(2, viewModelSubtitleLiveData);

                if (viewModelSubtitleLiveData != null) {
                    // read viewModel.subtitleLiveData.getValue()
                    viewModelSubtitle = (String) viewModelSubtitleLiveData.getValue();
                }
            }
        }
        // The click listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x20) != 0) {
            this.backView.setOnClickListener(backListener);
            this.nextButton.setOnClickListener(nextListener);
        }
        if ((dirtyFlags & 0x32) != 0) {
            // A null list is passed on as is when the view model or its value is missing.
            RecyclerViewBindings.setItems(this.ticketsRecyclerView, viewModelSelectedTickets);
        }
        if ((dirtyFlags & 0x31) != 0) {
            // The total label text comes from the getTotalLabel LiveData, which is held under the
            // title name.
            TextViewBindingAdapter.setText(this.totalLabelView, viewModelTitle);
        }
        if ((dirtyFlags & 0x34) != 0) {
            TextViewBindingAdapter.setText(this.ticketCountLabelView, viewModelSubtitle);
        }
    }

    public EventTicketSelectTicketsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 is the number of observed LiveData field ids; slots 6 and 7 hold the views found
        // by id.
        super(bindingComponent, root, 3, (TextView) bindings[3], (ConstraintLayout) bindings[6], (MaterialButton) bindings[2],
                (RecyclerView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (View) bindings[7]);
        this.backView.setTag(null);
        this.nextButton.setTag(null);
        this.ticketsRecyclerView.setTag(null);
        this.totalLabelView.setTag(null);
        this.ticketCountLabelView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // These source ids are the ones onClick switches on.
        backListener = new BindingClickListener(this, 2);
        nextListener = new BindingClickListener(this, 1);
        invalidateAll();
    }
}
