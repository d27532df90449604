/*
 * Shows one saved credit card row: a radio button carries the item's masked number and is checked
 * from its selected LiveData, and a remove button sits beside it. setItem stores the
 * CreditCardItem and raises dirty bit 0x2, the observed LiveData raises 0x1 through onFieldChange,
 * and invalidateAll sets 0x4. executeBindings reads and clears these bits together and uses them
 * to choose which views to refresh. A click on either button calls the item's onSelect or onRemove
 * callback with the card id captured when the listeners were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.google.android.material.button.MaterialButton;
import payment.CardData;
import payment.CreditCardItem;
import br.com.velrerix.BR;
import br.com.velrerix.R;

/** Generated-style binding of layout/paymentnew_credit_card_item: a saved card's masked number on a radio that follows item.selected and selects it, and its remove button. */
public class PaymentnewCreditCardItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No ids are mapped. The two views are found through their binding tags and placed in
        // slots 1 and 2.
        sViewsWithIds = null;
    }

    @NonNull
    public final RadioButton paymentnewCreditCardItemNumber;
    @NonNull
    public final MaterialButton paymentnewCreditCardItemRemove;

    /**
     * Read on each pass. When it is null, the pass clears the text, unchecks the radio and removes
     * both click listeners.
     */
    @Bindable
    @Nullable
    protected CreditCardItem mItem;

    /**
     * -1 sets every bit, so a pass run before invalidateAll would still refresh both blocks.
     */
    private long mDirtyFlags = -1;

    public PaymentnewCreditCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the radio at 1 and the remove button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PaymentnewCreditCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, used for item.selected.
        super(bindingComponent, root, 1);
        this.paymentnewCreditCardItemNumber = (RadioButton) bindings[1];
        // Clears the view's binding tag now that the view is resolved.
        this.paymentnewCreditCardItemNumber.setTag(null);
        this.paymentnewCreditCardItemRemove = (MaterialButton) bindings[2];
        this.paymentnewCreditCardItemRemove.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 means refresh everything: it passes both the 0x7 and the 0x6 masks in
            // executeBindings, so both blocks run.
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
        // Only the item variable is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((CreditCardItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable CreditCardItem item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x2 marks the item as replaced, which reruns both the text/checked block and the
            // listener block.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that item changed, then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public CreditCardItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selected LiveData registered in executeBindings. Its changes set 0x1,
        // which reruns only the text/checked block and leaves the listeners alone.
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
            // Copies and clears the flags under the lock, so a change that arrives during the pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CreditCardItem item = mItem;
        LiveData<Boolean> itemSelected = null;
        String itemMaskedNumber = null;
        // Example: a selected change alone gives flags 0x1. 0x1 & 0x7 is non-zero, so this block
        // runs, while 0x1 & 0x6 is 0, so the listeners are kept.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.selected
                itemSelected = item.getSelected();
                // read item.maskedNumber
                itemMaskedNumber = item.getMaskedNumber();
            }
            // Registers slot 0 on the current item's LiveData, or null when there is none, so the
            // observed source follows the item.
            updateLiveDataRegistration(0, itemSelected);
            TextViewBindingAdapter.setText(this.paymentnewCreditCardItemNumber, itemMaskedNumber);
            // safeUnbox turns a null value, or a missing LiveData, into false, so the radio is
            // unchecked instead of the unboxing throwing.
            CompoundButtonBindingAdapter.setChecked(this.paymentnewCreditCardItemNumber,
                ViewDataBinding.safeUnbox(itemSelected != null ? itemSelected.getValue() : null));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the row's actions hand the card's id to the item's callbacks
            final Integer cardId = item != null && item.getCreditCard() != null ? item.getCreditCard().getId() : null;
            // The lambda keeps this pass's item, so clicks reach a newly set item only after the
            // next pass replaces the listener.
            this.paymentnewCreditCardItemNumber.setOnClickListener(item == null ? null : v -> item.getOnSelect().invoke(cardId));
            this.paymentnewCreditCardItemRemove.setOnClickListener(item == null ? null : v -> item.getOnRemove().invoke(cardId));
        }
    }

    @NonNull
    public static PaymentnewCreditCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component for paymentnew_credit_card_item. The result is typed
        // as this class, so the layout must map to it.
        return ViewDataBinding.<PaymentnewCreditCardItemBinding>inflateInternal(inflater, R.layout.paymentnew_credit_card_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
