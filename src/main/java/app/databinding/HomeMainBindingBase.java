/*
 * Provides typed access to the views of home_main_fragment. These are a "see more" button, a
 * highlight banner, a feeling button, a menu grid, a loading spinner and text, the news list with
 * its label and separator, a scroll container, a fragment container, and an included error layout
 * bound as viewError. Three ConstraintLayout Groups cover the highlight, loading and news
 * sections. The constructor only stores the views it receives. The static inflate and bind methods
 * return this abstract type for R.layout.home_main_fragment, built by DataBindingUtil with its
 * default component. No variables are accepted.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.AutoMeasureGridView;
import br.com.velrerix.presentation.base.components.BannerView;
import br.com.velrerix.presentation.feeling.custom_view.FeelingButton;
import com.google.android.material.button.MaterialButton;

/** Generated-style base of the layout/home_main_fragment binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class HomeMainBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialButton homeBtnSeeMore;

    @NonNull
    public final BannerView homeMainBnvHighlightBanner;

    @NonNull
    public final FeelingButton homeMainFeelingButton;

    @NonNull
    public final AutoMeasureGridView homeMainGdvMenu;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references. The highlight,
     * loading and news sections can therefore each be shown or hidden through one field.
     */
    @NonNull
    public final Group homeMainGrpHighlightGroup;

    @NonNull
    public final Group homeMainGrpLoadingGroup;

    @NonNull
    public final Group homeMainGrpNewsGroup;

    @NonNull
    public final ProgressBar homeMainPgbLoading;

    @NonNull
    public final RecyclerView homeMainRcvNews;

    @NonNull
    public final NestedScrollView homeMainScvMain;

    @NonNull
    public final TextView homeMainTxtHighlightLabel;

    @NonNull
    public final TextView homeMainTxtLoading;

    @NonNull
    public final TextView homeMainTxtNewsLabel;

    /**
     * Declared as a plain View, so only general View methods such as setVisibility can be called
     * without a cast.
     */
    @NonNull
    public final View homeMainTxtNewsSeparator;

    @NonNull
    public final View homeMainViewHighlightSeparator;

    /**
     * This field gives the container view only. The fragment placed inside it has to be reached
     * through a FragmentManager.
     */
    @NonNull
    public final FragmentContainerView homeRadioFragmentView;

    /**
     * The included error layout comes as its own binding, so its views are read as fields of
     * viewError.
     */
    @NonNull
    public final ViewErrorStateBinding viewError;

    /**
     * Receives every view already resolved, in the parameter order shown, and stores each in the
     * field of the same name. Reordering the parameters without matching the callers would put
     * views into the wrong fields.
     */
    protected HomeMainBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton homeBtnSeeMore, BannerView homeMainBnvHighlightBanner, FeelingButton homeMainFeelingButton, AutoMeasureGridView homeMainGdvMenu, Group homeMainGrpHighlightGroup, Group homeMainGrpLoadingGroup, Group homeMainGrpNewsGroup, ProgressBar homeMainPgbLoading, RecyclerView homeMainRcvNews, NestedScrollView homeMainScvMain, TextView homeMainTxtHighlightLabel, TextView homeMainTxtLoading, TextView homeMainTxtNewsLabel, View homeMainTxtNewsSeparator, View homeMainViewHighlightSeparator, FragmentContainerView homeRadioFragmentView, ViewErrorStateBinding viewError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBtnSeeMore = homeBtnSeeMore;
        this.homeMainBnvHighlightBanner = homeMainBnvHighlightBanner;
        this.homeMainFeelingButton = homeMainFeelingButton;
        this.homeMainGdvMenu = homeMainGdvMenu;
        this.homeMainGrpHighlightGroup = homeMainGrpHighlightGroup;
        this.homeMainGrpLoadingGroup = homeMainGrpLoadingGroup;
        this.homeMainGrpNewsGroup = homeMainGrpNewsGroup;
        this.homeMainPgbLoading = homeMainPgbLoading;
        this.homeMainRcvNews = homeMainRcvNews;
        this.homeMainScvMain = homeMainScvMain;
        this.homeMainTxtHighlightLabel = homeMainTxtHighlightLabel;
        this.homeMainTxtLoading = homeMainTxtLoading;
        this.homeMainTxtNewsLabel = homeMainTxtNewsLabel;
        this.homeMainTxtNewsSeparator = homeMainTxtNewsSeparator;
        this.homeMainViewHighlightSeparator = homeMainViewHighlightSeparator;
        this.homeRadioFragmentView = homeRadioFragmentView;
        this.viewError = viewError;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, because no layout variable exists.
        return false;
    }

    @NonNull
    public static HomeMainBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params, and the caller adds the view,
        // as a fragment's view is usually returned rather than attached.
        return ViewDataBinding.<HomeMainBindingBase>inflateInternal(inflater, R.layout.home_main_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMainBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so layout params from the XML root that need a parent are not applied
        // until the view is attached.
        return ViewDataBinding.<HomeMainBindingBase>inflateInternal(inflater, R.layout.home_main_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HomeMainBindingBase bind(@NonNull View view) {
        // The cast assumes the view was inflated from home_main_fragment.
        return (HomeMainBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_main_fragment);
    }
}
