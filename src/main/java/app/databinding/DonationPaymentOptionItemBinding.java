package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import br.com.velrerix.R;
import com.google.android.material.button.MaterialButton;

/** Generated-style view binding of layout/donation_payment_option_item. */
public final class DonationPaymentOptionItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton button;

    private DonationPaymentOptionItemBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DonationPaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DonationPaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.donation_payment_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DonationPaymentOptionItemBinding bind(@NonNull View rootView) {
        return new DonationPaymentOptionItemBinding((FrameLayout) rootView, (MaterialButton) rootView.findViewById(R.id.button));
    }
}
