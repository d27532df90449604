/*
 * Binds the donation payment option item layout, exposing a single MaterialButton and evaluating
 * no expressions. Construction maps the inflated tree into a two-slot array, takes the button from
 * slot 1, stores this binding on the root and marks itself dirty. After that, executeBindings only
 * clears the flag. Instances come from the static inflate methods, which construct directly
 * without the library mapper, or from the public constructor given an existing root.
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
import br.com.velrerix.R;
import com.google.android.material.button.MaterialButton;

/** Generated-style binding of layout/donation_payment_option_item: the views and variables that its users read. */
public class DonationPaymentOptionItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the array that mapBindings fills; slot 0 holds the root, which is why the
        // constructor asks for two slots.
        sViewsWithIds.put(R.id.button, 1);
    }

    @NonNull
    public final MaterialButton button;

    private long mDirtyFlags = -1;

    public DonationPaymentOptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DonationPaymentOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.button = (MaterialButton) bindings[1];
        // Any tag left on the root is cleared before setRootTag records this binding there for
        // later lookups.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole layout; hasPendingBindings stays true until the next
            // executeBindings resets it to zero.
            mDirtyFlags = 0x1L;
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
        // No variables are declared, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DonationPaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated unattached and added by hand, so a true attachToRoot requires a
        // non-null root; the binding is then built directly with no component.
        View view = inflater.inflate(R.layout.donation_payment_option_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new DonationPaymentOptionItemBinding(null, view);
    }

    @NonNull
    public static DonationPaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
