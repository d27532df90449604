/*
 * Binds a ticket detail dialog item: ticket type, owner name and whether it is shown, event title,
 * and a ticket number line, plus click handling for the root, the ticket view and a close image.
 * It reads three inputs, the ticket, the transaction item and the QR code number. It also observes
 * the transaction item's ticket list LiveData, so a change in the list's size redraws the number
 * line. Each input and the LiveData has its own dirty bit, and executeBindings updates only the
 * views whose inputs changed. Clicks go through BindingClickListener instances, which call onClick
 * with a source id that this class maps to the transaction item's close-dialog callback.
 */
package app.databinding;

import android.view.View;

import callback.BindingClickListener;

public class EventTicketDetailBinding2 extends EventTicketDetailQrCodeItemBinding implements BindingClickListener.ClickHandler {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guideline, the QR code container and the QR code image are found by id in slots 7 to
        // 9; slots 0 to 6 come from binding tags, so the array holds 10 entries.
        sViewsWithIds.put(br.com.velrerix.R.id.guideline, 7);
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_detail_item_qr_code_container, 8);
        sViewsWithIds.put(br.com.velrerix.R.id.event_ticket_detail_item_qr_code, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView ticketNumberTextView;
    // listeners
    public final android.view.View.OnClickListener listener2;
    public final android.view.View.OnClickListener listener3;
    public final android.view.View.OnClickListener listener1;

    public EventTicketDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public EventTicketDetailBinding2(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding observes one local field: id 0 is the ticket list LiveData, registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (br.com.velrerix.presentation.base.components.ticket_view.TicketView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                );
        this.closeImageView.setTag(null);
        this.ticketOwnerNameTextView.setTag(null);
        this.ticketTypeTextView.setTag(null);
        this.eventTitleTextView.setTag(null);
        this.ticketView.setTag(null);
        // The root and the ticket number view are held as fields of this class rather than the
        // base class, and are cast from the bindings array like the rest.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ticketNumberTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.ticketNumberTextView.setTag(null);
        setRootTag(root);
        // listeners
        listener2 = new BindingClickListener(this, 2);
        listener3 = new BindingClickListener(this, 3);
        listener1 = new BindingClickListener(this, 1);
        // The listeners must exist before the first pass, which attaches them under the refresh
        // bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the refresh bit and is part of every mask in executeBindings, so a full
                // refresh rewrites all the texts and attaches the listeners again.
                mDirtyFlags = 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((androidx.lifecycle.MutableLiveData) variable, fieldId);
        }
        return false;
    }
    /**
     * Runs when the observed ticket list LiveData changes. Field id 0 sets bit 0x1 so the ticket
     * number line is rebuilt; any other id is ignored.
     */
    public final boolean onModelChanged(androidx.lifecycle.MutableLiveData model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are copied to locals once, so the whole pass works from one set of values.
        java.lang.Integer qrCodeNumber = this.qrCodeNumber;
        br.com.velrerix.presentation.event.model.EventTicketModel ticket = this.ticket;
        java.lang.String ticketListSizeEventTicketDetailTicketNumberQrCodeNumberJavaLangStringAndTicketNumber = null;
        java.lang.String ticketType = null;
        java.lang.String ticketOwnerName = null;
        java.lang.String eventTitle = null;
        boolean ticketShowTicketOwnerName = false;
        br.com.velrerix.presentation.event.model.EventTransactionListModel transactionItem = this.transactionItem;
        androidx.lifecycle.LiveData transactionItemTicketList = null;
        java.util.List transactionItemTicketListF = null;
        int transactionItemTicketListFSize = 0;

        // Mask 0x12 is the ticket bit 0x2 or the refresh bit 0x10. With a null ticket the texts
        // stay null and the show flag stays false, which hides the owner name.
        if ((dirtyFlags & 0x12L) != 0) {

                if (ticket != null) {
                    // read ticket.getTicketType()
                    ticketType = ticket.getTicketType();
                    // read ticket.showTicketOwnerName()
                    ticketShowTicketOwnerName = ticket.showTicketOwnerName();
                    // read ticket.getTicketOwnerName()
                    ticketOwnerName = ticket.getTicketOwnerName();
                }
        }
        // Mask 0x1d combines the list bit 0x1, the transaction bit 0x4, the QR number bit 0x8 and
        // the refresh bit 0x10, which are all the inputs of the ticket number line.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (transactionItem != null) {
                    // read transactionItem.getTicketList()
                    transactionItemTicketList = transactionItem.getTicketList();
                }
                // Registering again on every pass moves the observer to the current list LiveData,
                // or drops it when the item or its list is null, so onModelChanged follows the
                // right source.
                updateLiveDataRegistration(0, transactionItemTicketList);

                if (transactionItemTicketList != null) {
                    // read transactionItem.getTicketList().getValue()
                    transactionItemTicketListF = (java.util.List) transactionItemTicketList.getValue();
                }

                // A missing item, list or list value leaves the size at 0. The string resource
                // then gets the QR number and that size as format arguments; for example, a QR
                // number of 2 and a five-entry list give the arguments (2, 5), and a null QR
                // number is still passed.
                if (transactionItemTicketListF != null) {
                    // read transactionItem.getTicketList().getValue().size()
                    transactionItemTicketListFSize = transactionItemTicketListF.size();
                }
                // read ticketNumberTextView.getResources().getString(R.string.event_ticket_detail_ticket_number, qrCodeNumber, transactionItem.getTicketList().getValue().size())
                ticketListSizeEventTicketDetailTicketNumberQrCodeNumberJavaLangStringAndTicketNumber = this.ticketNumberTextView.getResources().getString(br.com.velrerix.R.string.event_ticket_detail_ticket_number, qrCodeNumber, transactionItemTicketListFSize);
        }
        // Mask 0x14 is the transaction bit 0x4 or the refresh bit 0x10; only the event title
        // depends on it.
        if ((dirtyFlags & 0x14L) != 0) {

                if (transactionItem != null) {
                    // read transactionItem.getEventTitle()
                    eventTitle = transactionItem.getEventTitle();
                }
        }
        // The listeners never change after construction, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.closeImageView.setOnClickListener(this.listener3);
            this.ticketView.setOnClickListener(this.listener2);
            this.rootLayout.setOnClickListener(this.listener1);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketOwnerNameTextView, ticketOwnerName);
            // Visibility follows ticket.showTicketOwnerName(), so a null ticket hides the owner
            // name view.
            app.binding.BindingAdapters.setVisibleOrGone(this.ticketOwnerNameTextView, ticketShowTicketOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTypeTextView, ticketType);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitleTextView, eventTitle);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNumberTextView, ticketListSizeEventTicketDetailTicketNumberQrCodeNumberJavaLangStringAndTicketNumber);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        br.com.velrerix.presentation.event.model.EventTransactionListModel model = this.transactionItem;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // The transaction item is read once; when it is null, a click does nothing.
        modelJavaLangObjectNull = (model != null);
        if (modelJavaLangObjectNull) {

            // Ids 1 (root) and 3 (close image) both call the close-dialog callback when one is
            // set. Id 2, from the ticket view, matches no branch here, so its click has no effect
            // in this method.
            if(sourceId == 1) {
                // model.getCloseDialog()
                kotlin.jvm.functions.Function0 modelGetCloseDialog = model.getCloseDialog();
                // model.getCloseDialog() != null
                boolean modelGetCloseDialogJavaLangObjectNull = false;
                // model.getCloseDialog().invoke()
                kotlin.Unit modelGetCloseDialogInvoke = null;

                modelGetCloseDialogJavaLangObjectNull = (modelGetCloseDialog) != (null);
                // model.getCloseDialog() != null
                if (modelGetCloseDialogJavaLangObjectNull) {

                    modelGetCloseDialogInvoke = (kotlin.Unit) modelGetCloseDialog.invoke();
                }
            }
            else if(sourceId == 3) {
                // model.getCloseDialog()
                kotlin.jvm.functions.Function0 modelGetCloseDialog1 = model.getCloseDialog();
                // model.getCloseDialog() != null
                boolean modelGetCloseDialog1JavaLangObjectNull = false;
                // model.getCloseDialog().invoke()
                kotlin.Unit modelGetCloseDialog1Invoke = null;

                modelGetCloseDialog1JavaLangObjectNull = (modelGetCloseDialog1) != (null);
                // model.getCloseDialog() != null
                if (modelGetCloseDialog1JavaLangObjectNull) {

                    modelGetCloseDialog1Invoke = (kotlin.Unit) modelGetCloseDialog1.invoke();
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionItem.ticketList
        flag 1 (0x2L): ticket
        flag 2 (0x4L): transactionItem
        flag 3 (0x8L): qrCodeNumber
        flag 4 (0x10L): null
    flag mapping end*/
}
