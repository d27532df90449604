/*
 * Binds an account-deletion reason row that also has a free-text field. The check box shows
 * item.reasonTitle and follows the LiveData item.confirmationChecked, observed as local field 0.
 * Text typed into the EditText runs the other way, from the view into item.otherReason, through an
 * inverse listener installed on invalidate. Dirty bits are 0x1 for the LiveData, 0x2 for the item
 * variable and 0x4 for invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import deleteaccount.DeleteAccountViewModel2;
import br.com.velrerix.BR;
import br.com.velrerix.R;

/** Generated-style binding of layout/delete_account_rv_item_with_input: the reason's title on a check box that follows item.confirmationChecked, and the field that writes item.otherReason. */
public class DeleteAccountRvItemWithInputBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final CheckBox deleteAccountRvItemWithInputCheck;

    @NonNull
    public final EditText deleteAccountRvItemWithInputEdt;

    @Bindable
    @Nullable
    protected Object mItem;

    // what is typed goes to item.otherReason
    private final InverseBindingListener deleteAccountRvItemWithInputEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mItem is read when the text changes, not when the listener is made, so after setItem
            // the next edit goes to the new item. If mItem is not a DeleteAccountViewModel2, the
            // text is dropped.
            if (mItem instanceof DeleteAccountViewModel2) {
                ((DeleteAccountViewModel2) mItem).getOtherReason().setValue(TextViewBindingAdapter.getTextString(deleteAccountRvItemWithInputEdt));
            }
        }
    };

    private long mDirtyFlags = -1;

    public DeleteAccountRvItemWithInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3: the root at index 0, the check box at index 1 and the EditText at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DeleteAccountRvItemWithInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for item.confirmationChecked; the edit text's value is never observed.
        super(bindingComponent, root, 1);
        this.deleteAccountRvItemWithInputCheck = (CheckBox) bindings[1];
        this.deleteAccountRvItemWithInputCheck.setTag(null);
        this.deleteAccountRvItemWithInputEdt = (EditText) bindings[2];
        this.deleteAccountRvItemWithInputEdt.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem(variable);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, which makes executeBindings reread the check box properties. The edit text is
     * not refilled from the new item.
     */
    public void setItem(@Nullable Object item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public Object getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the confirmationChecked LiveData registered in executeBindings; any other id
        // is ignored.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any item that is not a DeleteAccountViewModel2 counts as null, which leaves the box
        // untitled and unchecked.
        DeleteAccountViewModel2 item = mItem instanceof DeleteAccountViewModel2 ? (DeleteAccountViewModel2) mItem : null;
        LiveData<Boolean> itemConfirmationChecked = null;
        String itemReasonTitle = null;
        // A LiveData change (0x1), a new item (0x2) or a full invalidate (0x4) each rereads both
        // properties.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.confirmationChecked
                itemConfirmationChecked = item.getConfirmationChecked();
                // read item.reasonTitle
                itemReasonTitle = item.getReasonTitle();
            }
            // Registering null when there is no item removes the observer from any earlier
            // LiveData.
            updateLiveDataRegistration(0, itemConfirmationChecked);
            TextViewBindingAdapter.setText(this.deleteAccountRvItemWithInputCheck, itemReasonTitle);
            // safeUnbox maps a missing LiveData or a null value to false.
            CompoundButtonBindingAdapter.setChecked(this.deleteAccountRvItemWithInputCheck,
                ViewDataBinding.safeUnbox(itemConfirmationChecked != null ? itemConfirmationChecked.getValue() : null));
        }
        // Only 0x4, which only invalidateAll sets, installs the watcher. It is therefore attached
        // on the first pass and after each invalidateAll, never on an item change alone.
        if ((dirtyFlags & 0x4L) != 0) {
            // With null before, on and after callbacks, only the inverse listener reacts to edits.
            TextViewBindingAdapter.setTextWatcher(this.deleteAccountRvItemWithInputEdt, null, null, null, deleteAccountRvItemWithInputEdtandroidTextAttrChanged);
        }
    }

    @NonNull
    public static DeleteAccountRvItemWithInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DeleteAccountRvItemWithInputBinding>inflateInternal(inflater, R.layout.delete_account_rv_item_with_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeleteAccountRvItemWithInputBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DeleteAccountRvItemWithInputBinding>inflateInternal(inflater, R.layout.delete_account_rv_item_with_input, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is valid only for a view whose layout is
     * R.layout.delete_account_rv_item_with_input.
     */
    public static DeleteAccountRvItemWithInputBinding bind(@NonNull View view) {
        return (DeleteAccountRvItemWithInputBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.delete_account_rv_item_with_input);
    }
}
