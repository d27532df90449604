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

/** Generated-style view binding of layout/event_detail. */
public final class EventDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout eventDetailCoverBannerView;

    @NonNull
    public final FrameLayout eventDetailSmallGroupsComponent;

    @NonNull
    public final MaterialButton firstActionButton;

    @NonNull
    public final MaterialButton secondActionButton;

    @NonNull
    public final MaterialButton thirdActionButton;

    private EventDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout eventDetailCoverBannerView, @NonNull FrameLayout eventDetailSmallGroupsComponent, @NonNull MaterialButton firstActionButton, @NonNull MaterialButton secondActionButton, @NonNull MaterialButton thirdActionButton) {
        this.rootView = rootView;
        this.eventDetailCoverBannerView = eventDetailCoverBannerView;
        this.eventDetailSmallGroupsComponent = eventDetailSmallGroupsComponent;
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
        this.thirdActionButton = thirdActionButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventDetailBinding bind(@NonNull View rootView) {
        return new EventDetailBinding((FrameLayout) rootView, (FrameLayout) rootView.findViewById(R.id.event_detail_cover_banner_view), (FrameLayout) rootView.findViewById(R.id.event_detail_small_groups_component), (MaterialButton) rootView.findViewById(R.id.first_action_button), (MaterialButton) rootView.findViewById(R.id.second_action_button), (MaterialButton) rootView.findViewById(R.id.third_action_button));
    }
}
