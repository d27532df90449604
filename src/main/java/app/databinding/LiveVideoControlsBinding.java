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

/** Generated-style view binding of layout/live_video_controls. */
public final class LiveVideoControlsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton acceptJesusButton;

    @NonNull
    public final MaterialButton askForPrayerButton;

    @NonNull
    public final MaterialButton donationButton;

    @NonNull
    public final MaterialButton exomediaControlsInteractiveButtons;

    @NonNull
    public final FrameLayout exomediaControlsInteractiveContainer;

    @NonNull
    public final View exomediaControlsOverlay;

    @NonNull
    public final MaterialButton exomediaControlsPlayPauseBtn;

    @NonNull
    public final TextView exomediaControlsTextContainer;

    @NonNull
    public final ProgressBar exomediaControlsVideoLoading;

    @NonNull
    public final MaterialButton fullScreenButton;

    @NonNull
    public final TextView title;

    private LiveVideoControlsBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton acceptJesusButton, @NonNull MaterialButton askForPrayerButton, @NonNull MaterialButton donationButton, @NonNull MaterialButton exomediaControlsInteractiveButtons, @NonNull FrameLayout exomediaControlsInteractiveContainer, @NonNull View exomediaControlsOverlay, @NonNull MaterialButton exomediaControlsPlayPauseBtn, @NonNull TextView exomediaControlsTextContainer, @NonNull ProgressBar exomediaControlsVideoLoading, @NonNull MaterialButton fullScreenButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.acceptJesusButton = acceptJesusButton;
        this.askForPrayerButton = askForPrayerButton;
        this.donationButton = donationButton;
        this.exomediaControlsInteractiveButtons = exomediaControlsInteractiveButtons;
        this.exomediaControlsInteractiveContainer = exomediaControlsInteractiveContainer;
        this.exomediaControlsOverlay = exomediaControlsOverlay;
        this.exomediaControlsPlayPauseBtn = exomediaControlsPlayPauseBtn;
        this.exomediaControlsTextContainer = exomediaControlsTextContainer;
        this.exomediaControlsVideoLoading = exomediaControlsVideoLoading;
        this.fullScreenButton = fullScreenButton;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveVideoControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveVideoControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_video_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveVideoControlsBinding bind(@NonNull View rootView) {
        return new LiveVideoControlsBinding((FrameLayout) rootView, (MaterialButton) rootView.findViewById(R.id.accept_jesus_button), (MaterialButton) rootView.findViewById(R.id.ask_for_prayer_button), (MaterialButton) rootView.findViewById(R.id.donation_button), (MaterialButton) rootView.findViewById(R.id.exomedia_controls_interactive_buttons), (FrameLayout) rootView.findViewById(R.id.exomedia_controls_interactive_container), (View) rootView.findViewById(R.id.exomedia_controls_overlay), (MaterialButton) rootView.findViewById(R.id.exomedia_controls_play_pause_btn), (TextView) rootView.findViewById(R.id.exomedia_controls_text_container), (ProgressBar) rootView.findViewById(R.id.exomedia_controls_video_loading), (MaterialButton) rootView.findViewById(R.id.full_screen_button), (TextView) rootView.findViewById(R.id.title));
    }
}
