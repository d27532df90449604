/*
 * Binds a text field to an EventTicketInfoTextModel in both directions and shows the model's error
 * on the surrounding TextInputLayout. The model arrives as a plain Object through setModel and is
 * used only when it is an EventTicketInfoTextModel. Three dirty bits steer executeBindings: 0x1
 * when the model is set, 0x2 on invalidateAll, and 0x4 when the observed errorState LiveData
 * changes. Only errorState is observed, in local field slot 0. textField is read on rebind and
 * written from the text watcher, but its own changes do not cause a rebind here.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.binding.BindingAdapters;
import br.com.velrerix.presentation.event.model.EventTicketInfoTextModel;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Generated-style binding of layout/event_ticket_purchase_info_fields_edit_text: the views and variables that its users read. */
public class EventTicketPurchaseInfoFieldsEditTextBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text, 1);
        sViewsWithIds.put(R.id.text_input_layout, 2);
    }

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final TextInputLayout textInputLayout;

    @Bindable
    @Nullable
    protected Object mModel;

    private long mDirtyFlags = -1;

    public EventTicketPurchaseInfoFieldsEditTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EventTicketPurchaseInfoFieldsEditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds the errorState LiveData that executeBindings registers.
        super(bindingComponent, root, 1);
        this.editText = (TextInputEditText) bindings[1];
        this.textInputLayout = (TextInputLayout) bindings[2];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // field 0: the model's errorState
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 reruns only the error block below, since 0x4 & 0x3 is 0 and 0x4 & 0x2 is
                // 0.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during the bind marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // android:text="@={model.textField}": the answer shows in the field, and what is typed goes back to it
        if ((dirtyFlags & 0x3L) != 0 && mModel instanceof EventTicketInfoTextModel) {
            String text = ((EventTicketInfoTextModel) mModel).getTextField().get();
            // Text is written only when it differs from what is shown and is not null. Rewriting
            // equal text would fire the watcher below and move the cursor, and a null model value
            // leaves the typed text in place.
            if (!String.valueOf(text).equals(String.valueOf(editText.getText())) && text != null) editText.setText(text);
        }
        // app:errorRes="@{model.errorState}": the field's own message
        if ((dirtyFlags & 0x7L) != 0) {
            // A model of another type, or no model, gives null, which drops the old registration
            // and passes null to setErrorRes.
            LiveData<Integer> error = mModel instanceof EventTicketInfoTextModel ? ((EventTicketInfoTextModel) mModel).getErrorState() : null;
            // Registering again on every pass moves the observer to the current model's LiveData,
            // so an old model's errors stop triggering rebinds.
            updateLiveDataRegistration(0, error);
            BindingAdapters.setErrorRes(textInputLayout, error != null ? error.getValue() : null);
        }
        // Only 0x2 installs the watcher, which happens through invalidateAll in the constructor;
        // setModel (0x1) and error changes (0x4) leave it alone. The listener reads mModel when it
        // fires, so it follows later model changes without being installed again.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, () -> {
                if (mModel instanceof EventTicketInfoTextModel) {
                    ((EventTicketInfoTextModel) mModel).getTextField().set(String.valueOf(editText.getText()));
                }
            });
        }
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldsEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EventTicketPurchaseInfoFieldsEditTextBinding>inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_edit_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldsEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<EventTicketPurchaseInfoFieldsEditTextBinding>inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_edit_text, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventTicketPurchaseInfoFieldsEditTextBinding bind(@NonNull View view) {
        return (EventTicketPurchaseInfoFieldsEditTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_ticket_purchase_info_fields_edit_text);
    }
}
