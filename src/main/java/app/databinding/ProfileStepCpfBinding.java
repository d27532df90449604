package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import br.com.velrerix.R;

/** Generated-style view binding of layout/profile_step_cpf. */
public final class ProfileStepCpfBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView profileCustomViewCountryCodePicker;

    @NonNull
    public final View profileCustomViewCpf;

    @NonNull
    public final View profileCustomViewRgDistrict;

    private ProfileStepCpfBinding(@NonNull FrameLayout rootView, @NonNull TextView profileCustomViewCountryCodePicker, @NonNull View profileCustomViewCpf, @NonNull View profileCustomViewRgDistrict) {
        this.rootView = rootView;
        this.profileCustomViewCountryCodePicker = profileCustomViewCountryCodePicker;
        this.profileCustomViewCpf = profileCustomViewCpf;
        this.profileCustomViewRgDistrict = profileCustomViewRgDistrict;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileStepCpfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileStepCpfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_step_cpf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileStepCpfBinding bind(@NonNull View rootView) {
        return new ProfileStepCpfBinding((FrameLayout) rootView, (TextView) rootView.findViewById(R.id.profile_custom_view_country_code_picker), (View) rootView.findViewById(R.id.profile_custom_view_cpf), (View) rootView.findViewById(R.id.profile_custom_view_rg_district));
    }
}
