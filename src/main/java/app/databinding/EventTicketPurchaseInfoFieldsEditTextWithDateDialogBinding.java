/*
 * Holds a date field's TextInputEditText and its TextInputLayout together with one model variable
 * of any type. The model goes through the usual dirty-bit cycle, 0x1 on setModel and 0x2 on
 * invalidateAll, but no expression reads it. Unlike EventTicketPurchaseInfoFieldsEditTextBinding,
 * executeBindings here neither copies text into editText nor shows errors, and no text watcher is
 * installed. The views are therefore reached only through the public fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Generated-style binding of layout/event_ticket_purchase_info_fields_edit_text_with_date_dialog: the views and variables that its users read. */
public class EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text, 1);
        // edit_text fills slot 1 and text_input_layout fills slot 2, which is why mapBindings is
        // asked for 3 slots.
        sViewsWithIds.put(R.id.text_input_layout, 2);
    }

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * Only getModel reads this value back; no view depends on it.
     */
    @Bindable
    @Nullable
    protected Object mModel;

    private long mDirtyFlags = -1;

    public EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: there is no error LiveData here to watch.
        super(bindingComponent, root, 0);
        this.editText = (TextInputEditText) bindings[1];
        this.textInputLayout = (TextInputLayout) bindings[2];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces whatever bits were set, including the -1 set at construction.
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
            // OR-ed so that a pending 0x2 survives; the rebind requested below still writes
            // nothing to the views.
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
        // Always false, because no field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the bits only; editText keeps whatever text it already holds.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Builds the binding for this layout through the default component; pass false with a
        // parent to borrow only its layout parameters.
        return ViewDataBinding.<EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding>inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_edit_text_with_date_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding>inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_edit_text_with_date_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated from this layout.
        return (EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_ticket_purchase_info_fields_edit_text_with_date_dialog);
    }
}
