/*
 * Binds a PreachListItem view model onto a list row: title and description text, a foreground
 * image and a background image loaded from one URL, a media icon, and a star component.
 * setViewModel stores the model and marks bit 0x1, and invalidateAll marks 0x2. executeBindings
 * takes the flags under the lock, reads each model property once, works out visibility, alpha and
 * tint, and then pushes them to the views. Clicks on the root layout go through a
 * BindingClickListener to onClick, which forwards them to the current model's onItemClick.
 */
package app.databinding;

import br.com.velrerix.BR;
import br.com.velrerix.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListItem;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;
import callback.BindingClickListener;
import preachbinding.PreachBindingAdapter;
import util.ContextExtensionsKt;

public class PreachListItemBinding extends PreachListItemBindingBase implements BindingClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 are found by id. Slots 0 to 6 come from binding tags in the layout, and the
        // constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.preach_list_item_bar_container, 7);
        sViewsWithIds.put(R.id.preach_list_item_finished_bar, 8);
        sViewsWithIds.put(R.id.preach_list_item_total_bar, 9);
    }

    public PreachListItemBinding(DataBindingComponent bindingComponent,
                                 View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PreachListItemBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (SmallGroupStarComponent) bindings[4]
                , (RoundCornerImageView) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (RoundCornerImageView) bindings[9]
        );
        // Starts with every bit set, then invalidateAll narrows it to 0x2, which is the only bit
        // that attaches the click listener.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.imageView.setTag(null);
        this.backgroundImageView.setTag(null);
        this.mediaIcon.setTag(null);
        this.starComponent.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Created once per binding, with this binding as its handler, and attached to the root
        // layout on the first pass.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(PreachListItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id BR.viewModel lets observers of this binding react to a new view model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // Reads the model at click time, so a row rebound to a new model reports the new one. With
        // no model the click does nothing, and sourceId is not checked.
        final PreachListItem viewModelCallbackOnClick = this.viewModel;
        if (viewModelCallbackOnClick != null) {
            viewModelCallbackOnClick.onItemClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreachListItem viewModel = this.viewModel;
        java.lang.String viewModelImageUrl = null;
        // Either bit 0x1 or bit 0x2 means all model-derived values must be worked out again.
        long viewModelDirty = dirtyFlags & 0x3L;
        java.lang.String viewModelTitle;
        boolean notImageAlwaysShown;
        float mediaIconAlpha;
        int mediaIconTint;
        java.lang.String viewModelDescription;
        boolean viewModelMediaIconVisible;
        float backgroundAlpha;

        if (viewModelDirty != 0) {
            boolean viewModelImageAlwaysShown;
            if (viewModel != null) {
                viewModelImageAlwaysShown = viewModel.isImageAlwaysShown();
                viewModelTitle = viewModel.getTitle();
                viewModelDescription = viewModel.getDescription();
                viewModelMediaIconVisible = viewModel.isMediaIconVisible();
                viewModelImageUrl = viewModel.getImageUrl();
            } else {
                viewModelTitle = null;
                viewModelDescription = null;
                viewModelImageAlwaysShown = false;
                viewModelMediaIconVisible = false;
            }
            notImageAlwaysShown = !viewModelImageAlwaysShown;
            boolean imageUrlMissing = viewModelImageUrl == null;
            if (viewModelDirty != 0) {
                if (notImageAlwaysShown) {
                    // Bit 0x20 records that the image is not forced visible, and it is read again
                    // when imageVisible is computed.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Sets extra bits in the local copy only: 0x288 when the URL is null, 0x144
                // otherwise. They never reach mDirtyFlags.
                dirtyFlags |= imageUrlMissing ? 648L : 324L;
            }
            // Without an image the background is dimmed and the media icon stays opaque
            mediaIconAlpha = 1.0f;
            backgroundAlpha = imageUrlMissing ? 0.5f : 1.0f;
            if (!imageUrlMissing) {
                // Example: with a URL present, background alpha is 1.0, icon alpha is 0.7 and the
                // tint is white. With a null URL they are 0.5, 1.0 and the secondary color.
                mediaIconAlpha = 0.7f;
            }
            mediaIconTint = imageUrlMissing ? getColorFromResource(mediaIcon, R.color.secondary)
                    : getColorFromResource(mediaIcon, R.color.white);
        } else {
            // No view is written on this path, so these defaults only satisfy definite assignment.
            viewModelDescription = null;
            viewModelTitle = null;
            mediaIconTint = 0;
            notImageAlwaysShown = false;
            viewModelMediaIconVisible = false;
            mediaIconAlpha = 0.0f;
            backgroundAlpha = 0.0f;
        }
        long imageDirty = dirtyFlags & 0x3L;
        // The image is hidden only when it is not always shown and the media icon is visible
        boolean imageVisible = imageDirty != 0
                ? !(notImageAlwaysShown ? (0x20L & dirtyFlags) != 0 && viewModelMediaIconVisible : false)
                : false;

        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidation, which the constructor triggers, so the listener is
            // set once per binding unless invalidateAll is called again.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if (imageDirty != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
            BindingAdapters.setVisibleOrGone(this.imageView, imageVisible);
            Boolean valueTrue = Boolean.TRUE;
            // Both images load the same URL. The foreground gets a picture placeholder, and the
            // background gets a square placeholder plus extra true flags passed to
            // BindingAdapters.loadImage.
            BindingAdapters.loadImage(this.imageView, viewModelImageUrl, valueTrue, ContextExtensionsKt.contextDrawable(this.imageView.getContext(), R.drawable.ic_picture_placeholder), null, 4, null, 3);
            BindingAdapters.loadImage(this.backgroundImageView, viewModelImageUrl, valueTrue, ContextExtensionsKt.contextDrawable(this.backgroundImageView.getContext(), R.drawable.preach_item_bg_no_image_square_placeholder), valueTrue, 4, valueTrue, 3);
            BindingAdapters.setVisibleOrGone(this.mediaIcon, viewModelMediaIconVisible);
            // The star component receives the whole model, which may be null, rather than a single
            // derived value.
            PreachBindingAdapter.bindStar(this.starComponent, viewModel);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            // setAlpha needs API 11 and setImageTintList needs API 21, so older builds keep
            // whatever alpha and tint the views already have.
            if (getBuildSdkInt() >= 11) {
                this.backgroundImageView.setAlpha(backgroundAlpha);
                this.mediaIcon.setAlpha(mediaIconAlpha);
            }
            if (getBuildSdkInt() >= 21) {
                this.mediaIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mediaIconTint));
            }
        }
    }
}
