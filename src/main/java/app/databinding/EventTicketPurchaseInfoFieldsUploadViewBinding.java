/*
 * Binds an upload field's file text to the fileNameData LiveData of an EventTicketInfoUploadModel,
 * so the name shown follows the model. The model comes in as a plain Object and counts only when
 * it is an EventTicketInfoUploadModel. labelText and chooseButton are found by id, but nothing is
 * bound to them. The LiveData is observed in local field slot 0, so a new value marks bit 0x4,
 * while setModel marks 0x1 and invalidateAll marks 0x2; all three lead to the same single block in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import br.com.velrerix.presentation.event.model.EventTicketInfoUploadModel;
import br.com.velrerix.BR;
import br.com.velrerix.R;

/** Generated-style binding of layout/event_ticket_purchase_info_fields_upload_view: the views and variables that its users read, the uploaded file's label. */
public class EventTicketPurchaseInfoFieldsUploadViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_text, 1);
        sViewsWithIds.put(R.id.event_ticket_purchase_info_field_upload_choose, 2);
        sViewsWithIds.put(R.id.event_ticket_purchase_info_field_upload_file, 3);
    }

    @NonNull
    public final TextView labelText;

    @NonNull
    public final Button chooseButton;

    @NonNull
    public final TextView fileText;

    @Bindable
    @Nullable
    protected Object mModel;

    private long mDirtyFlags = -1;

    public EventTicketPurchaseInfoFieldsUploadViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EventTicketPurchaseInfoFieldsUploadViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, for fileNameData.
        super(bindingComponent, root, 1);
        this.labelText = (TextView) bindings[1];
        this.chooseButton = (Button) bindings[2];
        this.fileText = (TextView) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 on its own still reaches the text block, since 0x2 & 0x7 is nonzero.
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
            // For example, a new model sets 0x1, and 0x1 & 0x7 = 1, so the next pass registers the
            // new model's LiveData and shows its value.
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
        // field 0: the model's fileNameData
        if (localFieldId == 0 && fieldId == BR._all) {
            // Only a whole-value change of slot 0 counts, and the bit marked here is one that the
            // text block tests.
            synchronized (this) {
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
            // The bits are read and reset together under the lock, so a LiveData change that
            // arrives during the pass requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // android:text="@{model.fileNameData}": what the field holds once its file is uploaded
        if ((dirtyFlags & 0x7L) != 0) {
            // Anything other than an EventTicketInfoUploadModel, including null, yields no
            // LiveData.
            LiveData<String> fileName = mModel instanceof EventTicketInfoUploadModel ? ((EventTicketInfoUploadModel) mModel).getFileNameData() : null;
            // Registering the current model's LiveData replaces the old one, so a previous model's
            // file names no longer trigger rebinds; with null, slot 0 is left empty.
            updateLiveDataRegistration(0, fileName);
            // The value is read at bind time; if the LiveData has no value yet, or there is no
            // model, null is passed to setText.
            TextViewBindingAdapter.setText(fileText, fileName != null ? fileName.getValue() : null);
        }
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldsUploadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the upload layout and builds this binding for it, optionally attached to root.
        return ViewDataBinding.<EventTicketPurchaseInfoFieldsUploadViewBinding>inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_upload_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldsUploadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<EventTicketPurchaseInfoFieldsUploadViewBinding>inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_upload_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventTicketPurchaseInfoFieldsUploadViewBinding bind(@NonNull View view) {
        return (EventTicketPurchaseInfoFieldsUploadViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_ticket_purchase_info_fields_upload_view);
    }
}
