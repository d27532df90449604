/*
 * Binds an event ticket detail screen to an EventTicketModel held in mModel. It fills the ticket
 * text views, the buyer info list and two included layouts, one for loading and one for errors.
 * Changes are recorded as bits in mDirtyFlags: 0x1 when the observed buyer info LiveData emits,
 * 0x2 for the model's plain fields and 0x4 for a full rebind, which invalidateAll sets.
 * executeBindings takes and clears those bits, re-reads only what the set bits need, pushes values
 * to views, then runs the included bindings. The status of the buyer info Response picks which of
 * the list, the loading view and the error view is visible, and clicks go through onClick to the
 * model's closeDialog function.
 */
package app.databinding;

import br.com.velrerix.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.binding.RecyclerViewBindings;
import app.ui.Response;

import br.com.velrerix.presentation.event.model.EventTicketModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Implements ClickHandler so the BindingClickListener instances built in the constructor, each
 * given this and a numeric id, can hand clicks back to onClick, whose case labels use those same
 * ids.
 */
public class EventTicketDetailBinding extends EventTicketDetailBindingBase implements BindingClickListener.ClickHandler {

    /**
     * Sized for the 16 binding slots; the static block records which included layouts sit under
     * which parent slot and which slots they fill.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    /**
     * Maps the layout ids of views that have no binding expressions to slots 13 to 15, so
     * mapBindings can still place them in the array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with every bit set, but the constructor ends with invalidateAll, which replaces
     * it with 0x4. Every read and update of it holds the lock on this.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    /**
     * Included layouts. They are linked as children in the constructor, invalidated with this
     * binding, checked in hasPendingBindings and executed at the end of each pass.
     */
    public final ViewLoadBinding viewLoadBinding;
    public final EventTicketBuyerInfoViewErrorBinding buyerInfoErrorBinding;
    /**
     * Three click listeners created once in the constructor and attached only on a full rebind: id
     * 3 goes on closeImageView, id 1 on rootLayout and id 2 on ticketView.
     */
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback0;
    public final View.OnClickListener mCallback4;

    static {
        // Slot 7, contentLayout, holds the two included layouts: view_load is bound into slot 11
        // and event_ticket_buyer_info_view_error into slot 12.
        sIncludes.setIncludes(7, new String[]{"view_load", "event_ticket_buyer_info_view_error"}, new int[]{11, 12},
                new int[]{R.layout.view_load, R.layout.event_ticket_buyer_info_view_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.event_ticket_detail_item_qr_code_container, 14);
        sViewsWithIds.put(R.id.event_ticket_detail_item_qr_code, 15);
    }

    public EventTicketDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns an array with one entry per slot, 16 in all, which
        // the three-argument constructor then unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public EventTicketDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single id 0 handled in
        // onFieldChange; the views are taken from their slots in the order the base constructor
        // expects.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (br.com.velrerix.presentation.base.components.ticket_view.TicketView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
        );
        // Clears the tags that located each bound view during mapping, leaving the views' tags
        // empty.
        this.closeImageView.setTag(null);
        this.dateTextView.setTag(null);
        this.buyerInfoRecyclerView.setTag(null);
        this.localTextView.setTag(null);
        this.ticketOwnerNameTextView.setTag(null);
        this.startDateTextView.setTag(null);
        this.ticketTypeTextView.setTag(null);
        this.eventTitleTextView.setTag(null);
        this.ticketView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.contentLayout.setTag(null);
        this.viewLoadBinding = (ViewLoadBinding) bindings[11];
        // Links the included binding to this one as its child binding; the same is done for the
        // error layout below.
        setContainedBinding(this.viewLoadBinding);
        this.buyerInfoErrorBinding = (EventTicketBuyerInfoViewErrorBinding) bindings[12];
        setContainedBinding(this.buyerInfoErrorBinding);
        setRootTag(root);
        this.mCallback10 = new BindingClickListener(this, 3);
        this.mCallback0 = new BindingClickListener(this, 1);
        this.mCallback4 = new BindingClickListener(this, 2);
        // Marks everything dirty and schedules the first bind, so no view holds model data until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone makes every block in executeBindings run, because
            // each of its masks (0x4, 0x6, 0x7) contains it.
            this.mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so a full rebind also rebinds the loading and
        // error layouts.
        viewLoadBinding.invalidateAll();
        buyerInfoErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unprocessed bit here, or pending work in either included binding, means a bind
            // pass is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewLoadBinding.hasPendingBindings()) {
            return true;
        }
        if (buyerInfoErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the buyer info LiveData registered in executeBindings; any other id is
        // not observed here and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeBuyerInfoStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a new value on the LiveData itself, sets bit 0x1 and returns true to ask for
     * a rebind; other property ids are ignored.
     */
    public final boolean onChangeBuyerInfoStatus(androidx.lifecycle.MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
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
            // Copies and zeroes the bits under the lock, so a change that arrives while this pass
            // runs sets fresh bits and earns another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData buyerInfoStatus = null;
        Response buyerInfoStatusGetValue = null;
        java.lang.String modelTicketType = null;
        java.lang.String modelLocal = null;
        java.lang.String modelEventTitle = null;
        br.com.velrerix.presentation.model.Status buyerInfoStateStatus = null;
        java.lang.String modelFormattedDateToShowOnTicketRootGetContextModelTicketType = null;
        boolean buyerInfoStateStatusEqualsSuccess = false;
        boolean buyerInfoStateStatusEqualsError = false;
        java.lang.String modelTicketOwnerName = null;
        java.lang.String modelStartSpecificDate = null;
        boolean buyerInfoStateStatusEqualsLoading = false;
        // Read once; every value below comes from this one reading of mModel.
        EventTicketModel model = this.mModel;

        // Any of 0x1, 0x2 or 0x4. The buyer info chain is read for all three, while the plain text
        // fields are read only for 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {


            // For a lone 0x1 the text locals stay null, but their setters are gated by the same
            // 0x6 mask further down, so the text views keep their current values.
            if (((dirtyFlags & 0x6L) != 0) && (model != null)) {
                // read model.ticketType
                modelTicketType = model.getTicketType();
                // read model.local
                modelLocal = model.getLocal();
                // read model.eventTitle
                modelEventTitle = model.getEventTitle();
                // read model.getFormattedDateToShowOnTicket(root.getContext())
                modelFormattedDateToShowOnTicketRootGetContextModelTicketType = model.getFormattedDateToShowOnTicket(getRoot().getContext());
                // read model.ticketOwnerName
                modelTicketOwnerName = model.getTicketOwnerName();
                // read model.startSpecificDate
                modelStartSpecificDate = model.getStartSpecificDate();
            }

            // read model.buyerInfoListResponse
            if (model != null) {
                // Fetched again on each pass through this block, so a model that hands back a
                // different LiveData is followed.
                buyerInfoStatus = model.getBuyerInfoListResponse();
            } else {
                buyerInfoStatus = null;
            }
            // Registers the LiveData as local field 0, replacing any earlier registration; passing
            // null drops the observation, so a null model stops status updates.
            updateLiveDataRegistration(0, buyerInfoStatus);


            // A missing LiveData or an unset value leaves the status null, so all three
            // comparisons below are false and the list, loading view and error view are all
            // hidden. Example: status LOADING makes only the loading view visible.
            if (buyerInfoStatus != null) {
                // read buyerInfoStatus.getValue()
                buyerInfoStatusGetValue = (Response) buyerInfoStatus.getValue();
            }

            // read buyerInfoStatus.getValue().status
            buyerInfoStateStatus = (buyerInfoStatusGetValue != null) ? buyerInfoStatusGetValue.getStatus() : null;
            // read (buyerInfoStateStatus) == (Status.SUCCESS)
            buyerInfoStateStatusEqualsSuccess = buyerInfoStateStatus == br.com.velrerix.presentation.model.Status.SUCCESS;
            // read (buyerInfoStateStatus) == (Status.ERROR)
            buyerInfoStateStatusEqualsError = buyerInfoStateStatus == br.com.velrerix.presentation.model.Status.ERROR;
            // read (buyerInfoStateStatus) == (Status.LOADING)
            buyerInfoStateStatusEqualsLoading = buyerInfoStateStatus == br.com.velrerix.presentation.model.Status.LOADING;
        }

        // Listeners are attached only on a full rebind; onClick reads mModel at click time, so a
        // new model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeImageView.setOnClickListener(mCallback10);
            this.ticketView.setOnClickListener(mCallback4);
            this.rootLayout.setOnClickListener(mCallback0);
        }

        // Text and the error layout's model are pushed for a full rebind or the model bit; with a
        // null model each text view is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.dateTextView, modelFormattedDateToShowOnTicketRootGetContextModelTicketType);
            TextViewBindingAdapter.setText(this.localTextView, modelLocal);
            TextViewBindingAdapter.setText(this.ticketOwnerNameTextView, modelTicketOwnerName);
            TextViewBindingAdapter.setText(this.startDateTextView, modelStartSpecificDate);
            TextViewBindingAdapter.setText(this.ticketTypeTextView, modelTicketType);
            TextViewBindingAdapter.setText(this.eventTitleTextView, modelEventTitle);
            this.buyerInfoErrorBinding.setModel(model);
        }
        // Runs on any bit, including 0x1, so the list items and the three visibility states follow
        // each new Response.
        if ((dirtyFlags & 0x7L) != 0) {
            // setItems receives the whole Response object, which may be null, not a list.
            RecyclerViewBindings.setItems(this.buyerInfoRecyclerView, buyerInfoStatusGetValue);
            BindingAdapters.setVisibleOrGone(this.buyerInfoRecyclerView, buyerInfoStateStatusEqualsSuccess);
            BindingAdapters.setVisibleOrGone(this.viewLoadBinding.getRoot(), buyerInfoStateStatusEqualsLoading);
            BindingAdapters.setVisibleOrGone(this.buyerInfoErrorBinding.getRoot(), buyerInfoStateStatusEqualsError);
        }
        // Runs on every pass whatever the bits, after this binding has updated the included
        // layouts' visibility and the error layout's model.
        ViewDataBinding.executeBindingsOn(this.viewLoadBinding);
        ViewDataBinding.executeBindingsOn(this.buyerInfoErrorBinding);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 1, from rootLayout, and 3, from closeImageView, both call the model's
        // closeDialog function; with a null model or a null function the click does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel
                EventTicketModel viewModel = mModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getCloseDialog()
                Function0 viewModelCloseDialog = null;
                // viewModel.getCloseDialog().invoke()
                Unit viewModelCloseDialogInvoke = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCloseDialog = viewModel.getCloseDialog();


                    if (viewModelCloseDialog != null) {
                        // The Unit result is only kept in a local; the call is made for its side
                        // effect.
                        viewModelCloseDialogInvoke = (Unit) viewModelCloseDialog.invoke();
                    }
                }
                break;
            }
            // Same path as case 1, reached from closeImageView.
            case 3: {
                // viewModel
                EventTicketModel viewModel = mModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getCloseDialog()
                Function0 viewModelCloseDialog = null;
                // viewModel.getCloseDialog().invoke()
                Unit viewModelCloseDialogInvoke = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCloseDialog = viewModel.getCloseDialog();


                    if (viewModelCloseDialog != null) {
                        viewModelCloseDialogInvoke = (Unit) viewModelCloseDialog.invoke();
                    }
                }
                break;
            }
        }
    }
}
