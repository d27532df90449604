package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import br.com.velrerix.R;
import com.google.android.material.button.MaterialButton;

/** Generated-style view binding of layout/feeling_button. */
public final class FeelingButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton feelingButton;

    @NonNull
    public final View feelingImage;

    @NonNull
    public final ProgressBar feelingLoading;

    @NonNull
    public final TextView feelingTitle;

    private FeelingButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton feelingButton, @NonNull View feelingImage, @NonNull ProgressBar feelingLoading, @NonNull TextView feelingTitle) {
        this.rootView = rootView;
        this.feelingButton = feelingButton;
        this.feelingImage = feelingImage;
        this.feelingLoading = feelingLoading;
        this.feelingTitle = feelingTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeelingButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeelingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feeling_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeelingButtonBinding bind(@NonNull View rootView) {
        return new FeelingButtonBinding((FrameLayout) rootView, (MaterialButton) rootView.findViewById(R.id.feeling_button), (View) rootView.findViewById(R.id.feeling_image), (ProgressBar) rootView.findViewById(R.id.feeling_loading), (TextView) rootView.findViewById(R.id.feeling_title));
    }
}
