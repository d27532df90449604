package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import br.com.velrerix.R;

/** Generated-style view binding of layout/profile_step_place_of_birth. */
public final class ProfileStepPlaceOfBirthBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View profileCustomViewNationality;

    private ProfileStepPlaceOfBirthBinding(@NonNull FrameLayout rootView, @NonNull View profileCustomViewNationality) {
        this.rootView = rootView;
        this.profileCustomViewNationality = profileCustomViewNationality;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileStepPlaceOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileStepPlaceOfBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_step_place_of_birth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileStepPlaceOfBirthBinding bind(@NonNull View rootView) {
        return new ProfileStepPlaceOfBirthBinding((FrameLayout) rootView, (View) rootView.findViewById(R.id.profile_custom_view_nationality));
    }
}
