/*
 * Binds the donation screen's view model into two included layouts, the value step and the
 * payment-options step, which sit inside a ViewFlipper. A change reported by either include marks
 * a dirty bit. executeBindings clears the bits, passes the view model down when bit 0x4 or the
 * whole binding is invalidated, and then runs each include's own pending bindings. The root and
 * the flipper have no expressions of their own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.donation.options.DonationViewModel;

public class DonationBinding extends DonationBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: root 0, flipper 1, value include 2, payment include 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Parent index 1 places both includes inside the flipper rather than the root.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_donation_value", "fragment_donation_payment_options"},
            new int[] {2, 3},
            new int[] {br.com.velrerix.R.layout.fragment_donation_value,
                br.com.velrerix.R.layout.fragment_donation_payment_options});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 value include, 0x2 payment include, 0x4 tested with the full-rebind bit 0x8 before
     * the view model is passed on; -1 marks everything pending until the first pass.
     */
    public long dirtyFlags = -1;

    public DonationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (donationValueBinding.hasPendingBindings()) {
            return true;
        }
        if (paymentOptionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 0x8 is enough because the view-model step tests mask 0xc, which
            // includes it.
            dirtyFlags = 8;
        }
        donationValueBinding.invalidateAll();
        paymentOptionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the value include and 1 the payment include, matching the count of 2
        // passed to the base constructor.
        switch (localFieldId) {
            case 0:
                return onChangeDonationValueBinding((DonationValueBinding) object, fieldId);
            case 1:
                return onChangePaymentOptionsBinding((DonationOptionsBindingBase) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDonationValueBinding(DonationValueBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePaymentOptionsBinding(DonationOptionsBindingBase binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DonationViewModel viewModel = this.viewModel;
        // Both includes receive the same view model, possibly null, whenever bit 0x4 or 0x8 is
        // set.
        if ((dirtyFlags & 0xcl) != 0) {
            this.donationValueBinding.setViewModel(viewModel);
            this.paymentOptionsBinding.setViewModel(viewModel);
        }
        // Runs even when no bit is set, so include changes reported through bits 0x1 and 0x2 are
        // applied here.
        executeBindingsOn(donationValueBinding);
        executeBindingsOn(paymentOptionsBinding);
    }

    public DonationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[0], (DonationValueBinding) bindings[2],
                (DonationOptionsBindingBase) bindings[3], (ViewFlipper) bindings[1]);
        this.rootLayout.setTag(null);
        setContainedBinding(this.donationValueBinding);
        setContainedBinding(this.paymentOptionsBinding);
        this.viewFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
