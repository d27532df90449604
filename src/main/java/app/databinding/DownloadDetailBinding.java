/*
 * Binds a download detail screen to a DownloadDetailViewModel through a bit set of dirty flags.
 * Setters and LiveData change callbacks set bits under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits, reads the view model's fetch status and
 * detail LiveData, and pushes visibility, text and button values into the views. The rating,
 * error, empty and load child bindings receive the lifecycle owner, invalidation and execution
 * together with this one. A click on the download button ends in onClick, which acts on the
 * current detail model.
 */
package app.databinding;

import br.com.velrerix.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailModel;
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import callback.BindingClickListener;
import app.ui.Response;

public class DownloadDetailBinding extends DownloadDetailBindingBase implements BindingClickListener.ClickHandler {
    /**
     * Twenty binding slots. The static block records which slots hold included layouts, so
     * mapBindings returns those layouts as child bindings instead of plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    /**
     * Maps ids of views that have no data expressions to their slot in the bindings array, so the
     * constructor can cast bindings[10] to the app bar, and so on.
     */
    public static final SparseIntArray sViewsWithIds;
    // one bit per observed field; 0x80 requests a full rebind
    public long dirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;
    public final LinearLayout contentLayout;
    public final ViewLoadBinding loadView;
    /**
     * Created in the constructor with source id 1 and this binding as handler. A full pass
     * attaches it to downloadButton, so clicks on the button reach onClick.
     */
    public final View.OnClickListener errorClickListener;

    static {
        // Slot 1, the content view, contains the rating item include held in slot 6.
        sIncludes.setIncludes(1, new String[]{"download_rating_item"}, new int[]{6}, new int[]{R.layout.download_rating_item});
        // Slot 4, contentLayout, contains the error, empty and load includes in slots 7, 8 and 9,
        // in the same order as the names and layouts.
        sIncludes.setIncludes(4, new String[]{"download_view_error", "download_view_empty", "view_load"}, new int[]{7, 8, 9},
                new int[]{R.layout.download_view_error, R.layout.download_view_empty,
                R.layout.view_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_detail_app_bar, 10);
        sViewsWithIds.put(R.id.download_detail_collapsing_toolbar, 11);
        sViewsWithIds.put(R.id.download_detail_cover_content, 12);
        sViewsWithIds.put(R.id.download_detail_cover, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.download_detail_small_groups_component, 15);
        sViewsWithIds.put(R.id.download_detail_description_label, 16);
        sViewsWithIds.put(R.id.web_view_compose, 17);
        sViewsWithIds.put(R.id.download_detail_division_view, 18);
        sViewsWithIds.put(R.id.download_related_fragment, 19);
    }

    /**
     * Collects all 20 views from root once and hands the array to the main constructor.
     */
    public DownloadDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes,
        sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (ratingItem.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (loadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        ratingItem.invalidateAll();
        errorView.invalidateAll();
        emptyView.invalidateAll();
        loadView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId
        , Object object
        , int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorViewModel((DownloadViewErrorBinding) object, fieldId);
            case 1 :
                return onChangeStatusLiveData((LiveData) object, fieldId);
            case 2 :
                return onChangeDetailLiveData((LiveData) object, fieldId);
            case 3 :
                return onChangeEmptyViewModel((DownloadViewEmptyBinding) object, fieldId);
            case 4 :
                return onChangeButtonTextLiveData((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeRatingViewModel((RatingItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ratingItem.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        loadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DownloadDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Only fieldId 0, a change of the whole object, sets a dirty bit and returns true; any other
     * property id is ignored. The five handlers below follow the same pattern with bits 0x2, 0x4,
     * 0x8, 0x10 and 0x20.
     */
    public final boolean onChangeErrorViewModel(DownloadViewErrorBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeStatusLiveData(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeDetailLiveData(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeEmptyViewModel(DownloadViewEmptyBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeButtonTextLiveData(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeRatingViewModel(RatingItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DownloadDetailViewModel viewModel = this.mViewModel;
        boolean isError;
        String title;
        String description;
        Integer buttonTextRes;
        String ratingText;
        boolean isLoading;
        boolean isSuccess;
        boolean isEmpty;
        // 0xd6 is the union of status (0x2), detail (0x4), button text (0x10), view model (0x40)
        // and full (0x80). If none of these is set, only the included bindings run.
        if ((dirtyFlags & 0xd6L) != 0L) {
            // 0xc2 covers status, view model and full. Each step tolerates null: a missing view
            // model, LiveData or value leaves status null, and then all four booleans are false.
            // Example: a Response with Status.ERROR gives isError true and the other three false.
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData statusLiveData;
                if (viewModel != null) {
                    statusLiveData = viewModel.getFetchStatusView();
                } else {
                    statusLiveData = null;
                }
                // Re-registers under local id 1 on every such pass, so the observer follows
                // whichever LiveData the current view model returns. Passing null clears the
                // registration.
                updateLiveDataRegistration(1, statusLiveData);
                Response state;
                if (statusLiveData != null) {
                    state = (Response) statusLiveData.getValue();
                } else {
                    state = null;
                }
                Status status;
                if (state != null) {
                    status = state.getStatus();
                } else {
                    status = null;
                }
                isLoading = status == Status.LOADING;
                isEmpty = status == Status.EMPTY_RESPONSE;
                isError = status == Status.ERROR;
                isSuccess = status == Status.SUCCESS;
            } else {
                isLoading = false;
                isError = false;
                isSuccess = false;
                isEmpty = false;
            }
            // 0xd4 adds button text (0x10) to detail, view model and full. The button text
            // LiveData hangs off the detail model, so it must be re-read and re-registered
            // whenever that model may have changed.
            if ((dirtyFlags & 0xd4L) != 0L) {
                LiveData detailLiveData;
                if (viewModel != null) {
                    detailLiveData = viewModel.getDownloadDetailView();
                } else {
                    detailLiveData = null;
                }
                updateLiveDataRegistration(2, detailLiveData);
                DownloadDetailModel model;
                if (detailLiveData != null) {
                    model = (DownloadDetailModel) detailLiveData.getValue();
                } else {
                    model = null;
                }
                // The text fields are read only when detail, view model or full is dirty. Example:
                // with only 0x10 set, dirtyFlags & 0xc4 is zero, so the texts stay null. The 0xc4
                // block below is then skipped, so those nulls are never written.
                if ((dirtyFlags & 0xc4L) != 0L && model != null) {
                    ratingText = model.getRatingText();
                    title = model.getTitle();
                    description = model.getDescription();
                } else {
                    ratingText = null;
                    title = null;
                    description = null;
                }
                LiveData buttonTextLiveData;
                if (model != null) {
                    buttonTextLiveData = model.getButtonTextRes();
                } else {
                    buttonTextLiveData = null;
                }
                // Registered under local id 4, so a new button text value sets 0x10 and reruns
                // only the button text update.
                updateLiveDataRegistration(4, buttonTextLiveData);
                if (buttonTextLiveData != null) {
                    buttonTextRes = (Integer) buttonTextLiveData.getValue();
                } else {
                    buttonTextRes = null;
                }
            } else {
                ratingText = null;
                buttonTextRes = null;
                title = null;
                description = null;
            }
        } else {
            isEmpty = false;
            isLoading = false;
            ratingText = null;
            buttonTextRes = null;
            title = null;
            description = null;
            isSuccess = false;
            isError = false;
        }
        // Uses the same 0xc4 test as the read above. The values written here are therefore the
        // ones taken from the model, or null when the model is null.
        if ((dirtyFlags & 0xc4L) != 0L) {
            ratingItem.setRating(ratingText);
            TextViewBindingAdapter.setText(descriptionText, description);
            TextViewBindingAdapter.setText(titleText, title);
        }
        // Status is a single enum value, so at most one of the four state booleans is true. The
        // content view and the download button share isSuccess, and a null status passes false for
        // every view.
        if ((dirtyFlags & 0xc2L) != 0L) {
            BindingAdapters.setVisibleOrGone(contentView, isSuccess);
            BindingAdapters.setVisibleOrGone(emptyView.getRoot(), isEmpty);
            BindingAdapters.setVisibleOrGone(errorView.getRoot(), isError);
            BindingAdapters.setVisibleOrGone(downloadButton, isSuccess);
            BindingAdapters.setVisibleOrGone(loadView.getRoot(), isLoading);
        }
        // Runs only on a full pass. The strings and the click listener do not depend on any
        // observed value, so they are set once after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0L) {
            emptyView.setTitle(getRoot().getResources().getString(R.string.download_empty_text));
            errorView.setMessage(getRoot().getResources().getString(R.string.event_error_text));
            downloadButton.setOnClickListener(errorClickListener);
        }
        // The error view receives the view model whenever the view model or the whole binding is
        // dirty.
        if ((dirtyFlags & 0xc0L) != 0L) {
            errorView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xd4L) != 0L) {
            // buttonTextRes is null when the model, its LiveData or the LiveData's value is
            // missing.
            BindingAdapters.setTextRes(downloadButton, buttonTextRes);
        }
        // The children run after the parent has pushed its values into them. They run on every
        // pass, even when this binding's own flags were clear.
        ViewDataBinding.executeBindingsOn(ratingItem);
        ViewDataBinding.executeBindingsOn(errorView);
        ViewDataBinding.executeBindingsOn(emptyView);
        ViewDataBinding.executeBindingsOn(loadView);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        DownloadDetailViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            LiveData detailLiveData = viewModel.getDownloadDetailView();
            if (detailLiveData != null) {
                DownloadDetailModel model = (DownloadDetailModel) detailLiveData.getValue();
                if (model != null) {
                    model.download();
                }
            }
        }
    }

    /**
     * Casts each slot to its view type in the order the base constructor takes them. The 6 passed
     * here is the count of local field ids, which matches cases 0 to 5 in onFieldChange.
     */
    public DownloadDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (AppBarLayout) bindings[10], (CollapsingToolbarLayout) bindings[11], (ScaleImageView) bindings[13],
                (LinearLayout) bindings[12], (AppCompatTextView) bindings[16], (View) bindings[18], (RatingItemBinding) bindings[6],
                (SmallGroupTagComponent) bindings[15], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2], (DownloadViewEmptyBinding) bindings[8],
                (DownloadViewErrorBinding) bindings[7], (AppCompatTextView) bindings[3], (FragmentContainerView) bindings[19], (MaterialButton) bindings[5],
                (Toolbar) bindings[14], (ComposeView) bindings[17]);
        // Attaches the included binding as a contained child of this binding.
        setContainedBinding(ratingItem);
        // Clearing the tag removes the marker that mapBindings used to find this view.
        contentView.setTag(null);
        descriptionText.setTag(null);
        setContainedBinding(emptyView);
        setContainedBinding(errorView);
        titleText.setTag(null);
        downloadButton.setTag(null);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (LinearLayout) bindings[4];
        contentLayout.setTag(null);
        loadView = (ViewLoadBinding) bindings[9];
        setContainedBinding(loadView);
        // Tags the root view with this binding.
        setRootTag(root);
        errorClickListener = new BindingClickListener(this, 1);
        // Called last, after every field and the listener exist, because it requests a full pass
        // that reads all of them.
        invalidateAll();
    }
}
