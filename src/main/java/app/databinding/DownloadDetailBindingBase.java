/*
 * Declares the shared shape of the download_detail_activity binding: final references to each view
 * with an id, nested bindings for three included layouts, and a typed viewModel variable. A
 * concrete subclass fills every field through the long protected constructor and implements
 * setViewModel along with the rebinding logic. The static inflate and bind methods hand the work
 * to the default DataBindingUtil mapper, which picks the concrete class from the layout id, so
 * callers only see this base type. setVariable routes BR.viewModel into the abstract setter after
 * a cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

/** Generated-style base of the layout/download_detail_activity binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class DownloadDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final AppBarLayout downloadDetailAppBar;

    @NonNull
    public final CollapsingToolbarLayout downloadDetailCollapsingToolbar;

    @NonNull
    public final ScaleImageView downloadDetailCover;

    @NonNull
    public final LinearLayout downloadDetailCoverContent;

    @NonNull
    public final AppCompatTextView downloadDetailDescriptionLabel;

    @NonNull
    public final View downloadDetailDivisionView;

    /**
     * A nested binding for an included layout rather than a view; its own views are reached
     * through its fields.
     */
    @NonNull
    public final RatingItemBinding ratingItem;

    @NonNull
    public final SmallGroupTagComponent downloadDetailSmallGroupsComponent;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * Another nested binding of an included layout, like errorView and ratingItem.
     */
    @NonNull
    public final DownloadViewEmptyBinding emptyView;

    @NonNull
    public final DownloadViewErrorBinding errorView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Only the container is held here; the fragment it hosts is set elsewhere.
     */
    @NonNull
    public final FragmentContainerView downloadRelatedFragment;

    @NonNull
    public final MaterialButton downloadButton;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds the Compose host view; its content is set outside this class.
     */
    @NonNull
    public final ComposeView webViewCompose;

    /**
     * Written only by the subclass's setViewModel; getViewModel returns it as is, which is null
     * until a model is set.
     */
    @Bindable
    protected DownloadDetailViewModel mViewModel;

    /**
     * Parameters arrive positionally from the subclass and must follow this exact order. Several
     * share a type (three are AppCompatTextView), so swapping two would still compile but bind the
     * wrong views. _localFieldCount goes straight to the superclass as the number of observed
     * fields.
     */
    protected DownloadDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout downloadDetailAppBar, CollapsingToolbarLayout downloadDetailCollapsingToolbar, ScaleImageView downloadDetailCover, LinearLayout downloadDetailCoverContent, AppCompatTextView downloadDetailDescriptionLabel, View downloadDetailDivisionView, RatingItemBinding ratingItem, SmallGroupTagComponent downloadDetailSmallGroupsComponent, ConstraintLayout contentView, AppCompatTextView descriptionText, DownloadViewEmptyBinding emptyView, DownloadViewErrorBinding errorView, AppCompatTextView titleText, FragmentContainerView downloadRelatedFragment, MaterialButton downloadButton, Toolbar toolbar, ComposeView webViewCompose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadDetailAppBar = downloadDetailAppBar;
        this.downloadDetailCollapsingToolbar = downloadDetailCollapsingToolbar;
        this.downloadDetailCover = downloadDetailCover;
        this.downloadDetailCoverContent = downloadDetailCoverContent;
        this.downloadDetailDescriptionLabel = downloadDetailDescriptionLabel;
        this.downloadDetailDivisionView = downloadDetailDivisionView;
        this.ratingItem = ratingItem;
        this.downloadDetailSmallGroupsComponent = downloadDetailSmallGroupsComponent;
        this.contentView = contentView;
        this.descriptionText = descriptionText;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.titleText = titleText;
        this.downloadRelatedFragment = downloadRelatedFragment;
        this.downloadButton = downloadButton;
        this.toolbar = toolbar;
        this.webViewCompose = webViewCompose;
    }

    /**
     * Each subclass decides how storing the model marks bindings dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable DownloadDetailViewModel viewModel);

    @Nullable
    public DownloadDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // A value of any other type fails this cast with ClassCastException; null passes the
            // cast.
            setViewModel((DownloadDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static DownloadDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned object is the concrete subclass that the mapper creates for this layout id,
        // typed as this base.
        return ViewDataBinding.<DownloadDetailBindingBase>inflateInternal(inflater, R.layout.download_detail_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownloadDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DownloadDetailBindingBase>inflateInternal(inflater, R.layout.download_detail_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DownloadDetailBindingBase bind(@NonNull View view) {
        // Binds an existing view tree; the cast relies on the mapper returning a subclass for this
        // layout id.
        return (DownloadDetailBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.download_detail_activity);
    }
}
