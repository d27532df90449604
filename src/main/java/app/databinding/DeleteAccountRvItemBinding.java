/*
 * Binds one account-deletion reason row: a check box whose text is item.reasonTitle and whose
 * checked state follows the LiveData item.confirmationChecked. setItem marks the variable dirty
 * and requests a rebind. executeBindings then reads both properties and registers the LiveData as
 * local field 0, so later value changes come back through onFieldChange and start another pass.
 * Dirty bit 0x1 is that LiveData, 0x2 the item variable and 0x4 invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import deleteaccount.DeleteAccountViewModel2;
import br.com.velrerix.BR;
import br.com.velrerix.R;

/** Generated-style binding of layout/delete_account_rv_item: the reason's title on a check box that follows item.confirmationChecked. */
public class DeleteAccountRvItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final CheckBox deleteAccountRvItemCheck;

    @Bindable
    @Nullable
    protected Object mItem;

    private long mDirtyFlags = -1;

    public DeleteAccountRvItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root at index 0 and the check box at index 1, which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DeleteAccountRvItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.deleteAccountRvItemCheck = (CheckBox) bindings[1];
        this.deleteAccountRvItemCheck.setTag(null);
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
        // Only BR.item is accepted. The value is stored untyped, so the check for
        // DeleteAccountViewModel2 happens later, in executeBindings.
        if (BR.item == variableId) {
            setItem(variable);
            return true;
        }
        return false;
    }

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
        // An item of any other type is treated like null: the box gets null text and is unchecked.
        DeleteAccountViewModel2 item = mItem instanceof DeleteAccountViewModel2 ? (DeleteAccountViewModel2) mItem : null;
        LiveData<Boolean> itemConfirmationChecked = null;
        String itemReasonTitle = null;
        // The mask 0x7 takes all three bits, so any change rereads both properties. For example, a
        // LiveData update sets 0x1, 0x1 & 0x7 is nonzero, and the title is set again along with
        // the check.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.confirmationChecked
                itemConfirmationChecked = item.getConfirmationChecked();
                // read item.reasonTitle
                itemReasonTitle = item.getReasonTitle();
            }
            // Passing null when there is no item drops the observer on any earlier LiveData, so an
            // old item can no longer set the flag.
            updateLiveDataRegistration(0, itemConfirmationChecked);
            TextViewBindingAdapter.setText(this.deleteAccountRvItemCheck, itemReasonTitle);
            // safeUnbox turns a null LiveData or a null value into false, so the box stays
            // unchecked until a value is set.
            CompoundButtonBindingAdapter.setChecked(this.deleteAccountRvItemCheck,
                ViewDataBinding.safeUnbox(itemConfirmationChecked != null ? itemConfirmationChecked.getValue() : null));
        }
    }

    @NonNull
    public static DeleteAccountRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DeleteAccountRvItemBinding>inflateInternal(inflater, R.layout.delete_account_rv_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeleteAccountRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DeleteAccountRvItemBinding>inflateInternal(inflater, R.layout.delete_account_rv_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from this layout.
     */
    public static DeleteAccountRvItemBinding bind(@NonNull View view) {
        return (DeleteAccountRvItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.delete_account_rv_item);
    }
}
