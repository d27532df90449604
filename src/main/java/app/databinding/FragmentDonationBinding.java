/*
 * Holds direct references into an inflated donation layout through view binding rather than data
 * binding, so nothing is observed or rebound. inflate creates the view tree and hands it to bind.
 * bind looks up each child by id once and wraps three included sub-layouts in their own binding
 * classes. The owner then works through these fields and getRoot.
 */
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

/** Generated-style view binding of layout/fragment_donation. */
public final class FragmentDonationBinding implements ViewBinding {
    /**
     * bind casts the root to FrameLayout, so the layout's top element must be a FrameLayout or a
     * ClassCastException follows.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView donationGrpAccount;

    @NonNull
    public final View donationGrpHighlight;

    @NonNull
    public final View donationGrpProjects;

    @NonNull
    public final FrameLayout donationViewContainerMain;

    @NonNull
    public final ViewLoadBinding includeLoading;

    @NonNull
    public final ViewErrorStateBinding errorStateLayout;

    @NonNull
    public final ViewEmptyBinding emptyStateLayout;

    private FragmentDonationBinding(@NonNull FrameLayout rootView, @NonNull TextView donationGrpAccount, @NonNull View donationGrpHighlight, @NonNull View donationGrpProjects, @NonNull FrameLayout donationViewContainerMain, @NonNull ViewLoadBinding includeLoading, @NonNull ViewErrorStateBinding errorStateLayout, @NonNull ViewEmptyBinding emptyStateLayout) {
        this.rootView = rootView;
        this.donationGrpAccount = donationGrpAccount;
        this.donationGrpHighlight = donationGrpHighlight;
        this.donationGrpProjects = donationGrpProjects;
        this.donationViewContainerMain = donationViewContainerMain;
        this.includeLoading = includeLoading;
        this.errorStateLayout = errorStateLayout;
        this.emptyStateLayout = emptyStateLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDonationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDonationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards lets parent supply layout params while
        // keeping the attach step explicit. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_donation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDonationBinding bind(@NonNull View rootView) {
        // Each lookup runs once, here. Included layouts are found by their include id and passed
        // to that layout's own bind, so all fields stay fixed for the life of this object.
        return new FragmentDonationBinding((FrameLayout) rootView, (TextView) rootView.findViewById(R.id.donation_grp_account), (View) rootView.findViewById(R.id.donation_grp_highlight), (View) rootView.findViewById(R.id.donation_grp_projects), (FrameLayout) rootView.findViewById(R.id.donation_view_container_main), ViewLoadBinding.bind(rootView.findViewById(R.id.include_loading)), ViewErrorStateBinding.bind(rootView.findViewById(R.id.error_state_layout)), ViewEmptyBinding.bind(rootView.findViewById(R.id.empty_state_layout)));
    }
}
