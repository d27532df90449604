/*
 * Holds the radio grid of a choices field plus one model variable of any type. setModel, called
 * directly or through setVariable with BR.model, stores the value, marks bit 0x1, notifies
 * BR.model listeners and asks for a rebind, while invalidateAll marks bit 0x2. executeBindings
 * only clears these bits and writes nothing to radioGroup, so the model is kept here for getModel
 * and has no effect on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import br.com.velrerix.presentation.base.components.RadioGridGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;

/** Generated-style binding of layout/event_ticket_purchase_info_fields_choices_view: the views and variables that its users read. */
public class EventTicketPurchaseInfoFieldsChoicesViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // radio_group fills slot 1 of the array that mapBindings returns, which is why the public
        // constructor asks for 2 slots.
        sViewsWithIds.put(R.id.radio_group, 1);
    }

    @NonNull
    public final RadioGridGroup radioGroup;

    /**
     * Kept as Object: nothing in this binding casts it or reads it apart from getModel.
     */
    @Bindable
    @Nullable
    protected Object mModel;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1;

    public EventTicketPurchaseInfoFieldsChoicesViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EventTicketPurchaseInfoFieldsChoicesViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.radioGroup = (RadioGridGroup) bindings[1];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so any pending 0x1 bit is replaced; 0x2 on its own still
            // keeps hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model == variableId) {
            setModel(variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable Object model) {
        this.mModel = model;
        synchronized (this) {
            // The OR keeps an earlier 0x2 from invalidateAll. The model is stored before this
            // step, so the listeners notified below already see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public Object getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared zero observed fields, so no change is ever claimed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldsChoicesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EventTicketPurchaseInfoFieldsChoicesViewBinding>inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_choices_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldsChoicesViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add getRoot() to a
        // view tree itself.
        return ViewDataBinding.<EventTicketPurchaseInfoFieldsChoicesViewBinding>inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_choices_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventTicketPurchaseInfoFieldsChoicesViewBinding bind(@NonNull View view) {
        return (EventTicketPurchaseInfoFieldsChoicesViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_ticket_purchase_info_fields_choices_view);
    }
}
