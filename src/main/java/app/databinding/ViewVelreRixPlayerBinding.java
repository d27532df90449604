package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import br.com.velrerix.R;

/** Generated-style view binding of layout/view_velre_rix_player. */
public final class ViewVelreRixPlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fullScreenViewContainer;

    @NonNull
    public final FrameLayout loadingView;

    @NonNull
    public final FrameLayout youTubePlayerView;

    private ViewVelreRixPlayerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fullScreenViewContainer, @NonNull FrameLayout loadingView, @NonNull FrameLayout youTubePlayerView) {
        this.rootView = rootView;
        this.fullScreenViewContainer = fullScreenViewContainer;
        this.loadingView = loadingView;
        this.youTubePlayerView = youTubePlayerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVelreRixPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVelreRixPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_velre_rix_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVelreRixPlayerBinding bind(@NonNull View rootView) {
        return new ViewVelreRixPlayerBinding((FrameLayout) rootView, (FrameLayout) rootView.findViewById(R.id.full_screen_view_container), (FrameLayout) rootView.findViewById(R.id.loading_view), (FrameLayout) rootView.findViewById(R.id.you_tube_player_view));
    }
}
