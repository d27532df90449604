package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import br.com.velrerix.R;

/** Generated-style view binding of layout/profile_step_phone_number_view. */
public final class ProfileStepPhoneNumberViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View ccpPhoneNumber;

    @NonNull
    public final View etPhoneNumber;

    private ProfileStepPhoneNumberViewBinding(@NonNull FrameLayout rootView, @NonNull View ccpPhoneNumber, @NonNull View etPhoneNumber) {
        this.rootView = rootView;
        this.ccpPhoneNumber = ccpPhoneNumber;
        this.etPhoneNumber = etPhoneNumber;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileStepPhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileStepPhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_step_phone_number_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileStepPhoneNumberViewBinding bind(@NonNull View rootView) {
        return new ProfileStepPhoneNumberViewBinding((FrameLayout) rootView, (View) rootView.findViewById(R.id.ccp_phone_number), (View) rootView.findViewById(R.id.et_phone_number));
    }
}
