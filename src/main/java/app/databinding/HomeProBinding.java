/*
 * Binds a panel to a view model whose six LiveData values drive a container's visibility, a
 * loading view, four buttons and a banner image and title. Each LiveData is observed under a local
 * field id 0 to 5. A change reported to onFieldChange sets the matching dirty bit (1, 2, 4, 8, 16
 * or 32), setViewModel sets 64 and invalidateAll sets 128. executeBindings takes and clears the
 * bits, re-reads only the LiveData whose own bit, 64 or 128 is set, and writes only the views
 * gated by the same masks. Four click listeners route taps to onClick, which calls the matching
 * view model method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import br.com.velrerix.presentation.home.pro.HomeProViewModel;
import br.com.velrerix.presentation.home.pro.ProBannerUI;
import callback.BindingClickListener;

public class HomeProBinding extends HomeProBindingBase implements BindingClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 8 is looked up by id; mapBindings fills slots 0 to 7 from binding tags, and 8
        // being the highest index is why 9 slots are requested.
        sViewsWithIds.put(br.com.velrerix.R.id.home_radio_label, 8);
    }

   /**
    * Listener names do not follow their source ids: first carries id 1 and goes on startButton,
    * second carries 3 for visibleButton, third carries 2 for enabledButton, and fourth carries 4
    * for endButton.
    */
   public final View.OnClickListener firstClickListener;
   public final View.OnClickListener fourthClickListener;
    // Bit set of bindings that still have to be evaluated
    public long mDirtyFlags;
   public final View.OnClickListener secondClickListener;
   public final View.OnClickListener thirdClickListener;

    public HomeProBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, HomeProBinding.sIncludes, HomeProBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 7 (value 128) is part of every mask in executeBindings and is the only bit that
            // re-attaches the click listeners, so one pass rebuilds everything.
            mDirtyFlags = 128;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // These local field ids are the ones used with updateLiveDataRegistration in
        // executeBindings: 0 list items, 1 loading, 2 selected, 3 banner, 4 enabled, 5 visible.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 5: {
                return this.onChangeVisibleState((LiveData)object, fieldId);
            }
            case 4: {
                return this.onChangeEnabledState((LiveData)object, fieldId);
            }
            case 3: {
                return this.onChangeBannerInfo((LiveData)object, fieldId);
            }
            case 2: {
                return this.onChangeSelectedState((LiveData)object, fieldId);
            }
            case 1: {
                return this.onChangeLoadingState((LiveData)object, fieldId);
            }
            case 0: {
                return this.onChangeListItems((androidx.lifecycle.MutableLiveData)object, fieldId);
            }
        }
    }

    @Override
    public void setViewModel(final HomeProViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 6 (64) is in every value mask but not in 0x80, so a new view model re-reads and
            // re-registers all six LiveData without re-attaching the listeners.
            mDirtyFlags |= 64;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // A tap does nothing when no view model is set; each case reads the field once into a
        // local before the null check.
        switch (sourceId) {
            case 4: {
                final HomeProViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onEndClick();
                    return;
                }
                break;
            }
            case 3: {
                final HomeProViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onVisibleButtonClick();
                    return;
                }
                break;
            }
            case 2: {
                final HomeProViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onEnabledButtonClick();
                    return;
                }
                break;
            }
            case 1: {
                final HomeProViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onStartClick();
                }
            }
        }
    }

    /**
     * Only field id 0 counts as a change; it sets bit 2 (value 4), which gates the selected state
     * and the start and end buttons.
     */
    public final boolean onChangeSelectedState(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0 (value 1), so the next pass re-checks the list value and updates the
     * container.
     */
    public final boolean onChangeListItems(final androidx.lifecycle.MutableLiveData listLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 sets bit 3 (value 8), so the next pass reloads the banner image and title.
     */
    public final boolean onChangeBannerInfo(final LiveData<ProBannerUI> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 sets bit 1 (value 2), which gates only the loading progress view.
     */
    public final boolean onChangeLoadingState(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 sets bit 5 (value 32), which gates the visible button.
     */
    public final boolean onChangeVisibleState(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 sets bit 4 (value 16), which gates the enabled button.
     */
    public final boolean onChangeEnabledState(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String title;
        String image;
        boolean hasListItems;
        boolean loading;
        boolean selected;
        boolean enabled;
        boolean visible;
        HomeProViewModel viewModel;
        synchronized (this) {
            // The bits are copied and cleared together under the lock, so a change that lands
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewModel = this.viewModel;
        // 0xFF covers all eight bits. When none are set, every value keeps its default, and no
        // view-writing block below runs either, because each of their masks lies inside 0xFF.
        if ((dirtyFlags & 0xFFL) != 0x0L) {
            // Each mask joins one LiveData bit with 64 and 128. For example, a change only to the
            // loading state gives flags 2, which passes 0xC2 alone, so just the loading value is
            // read and just the progress view is written.
            if ((dirtyFlags & 0xC1L) != 0x0L) {
                LiveData listItems;
                if (viewModel != null) {
                    listItems = viewModel.getListItems();
                } else {
                    listItems = null;
                }
                // Registering under local field 0 sends later changes back through onFieldChange;
                // with no view model, null is registered, which drops the previous observation.
                this.updateLiveDataRegistration(0, listItems);
                // Only null-ness is tested: an empty list still gives true, while a missing
                // LiveData or a null value gives false.
                hasListItems = ((listItems != null) ? (List) listItems.getValue() : null) != null;
            }
            else {
                hasListItems = false;
            }
            if ((dirtyFlags & 0xC2L) != 0x0L) {
                LiveData loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                } else {
                    loadingState = null;
                }
                this.updateLiveDataRegistration(1, loadingState);
                // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
                // value all read as not loading.
                loading = ViewDataBinding.safeUnbox((Boolean)((loadingState != null) ? loadingState.getValue() : null));
            }
            else {
                loading = false;
            }
            if ((dirtyFlags & 0xC4L) != 0x0L) {
                LiveData selectedState;
                if (viewModel != null) {
                    selectedState = viewModel.getSelectedState();
                } else {
                    selectedState = null;
                }
                this.updateLiveDataRegistration(2, selectedState);
                selected = ViewDataBinding.safeUnbox((Boolean)((selectedState != null) ? selectedState.getValue() : null));
            }
            else {
                selected = false;
            }
            if ((dirtyFlags & 0xC8L) != 0x0L) {
                LiveData bannerInfo;
                if (viewModel != null) {
                    bannerInfo = viewModel.getBannerInfo();
                } else {
                    bannerInfo = null;
                }
                this.updateLiveDataRegistration(3, bannerInfo);
                final ProBannerUI proBannerUI;
                if (bannerInfo != null) {
                    proBannerUI = (ProBannerUI)bannerInfo.getValue();
                }
                else {
                    proBannerUI = null;
                }
                // Image and title come from the same banner object, and both are null when there
                // is none.
                if (proBannerUI != null) {
                    image = proBannerUI.getImage();
                    title = proBannerUI.getTitle();
                }
                else {
                    title = null;
                    image = null;
                }
            }
            else {
                title = null;
                image = null;
            }
            if ((dirtyFlags & 0xD0L) != 0x0L) {
                LiveData enabledState;
                if (viewModel != null) {
                    enabledState = viewModel.getEnabledState();
                } else {
                    enabledState = null;
                }
                this.updateLiveDataRegistration(4, enabledState);
                enabled = ViewDataBinding.safeUnbox((Boolean)((enabledState != null) ? enabledState.getValue() : null));
            }
            else {
                enabled = false;
            }
            if ((dirtyFlags & 0xE0L) != 0x0L) {
                LiveData visibleState;
                if (viewModel != null) {
                    visibleState = viewModel.getVisibleState();
                }
                else {
                    visibleState = null;
                }
                this.updateLiveDataRegistration(5, visibleState);
                visible = ViewDataBinding.safeUnbox((Boolean)((visibleState != null) ? visibleState.getValue() : null));
            }
            else {
                visible = false;
            }
        }
        else {
            selected = false;
            visible = false;
            loading = false;
            hasListItems = false;
            image = null;
            enabled = false;
            title = null;
        }
        // Each value is written only under the same mask that computed it, so the false and null
        // defaults never reach a view whose bit was clear.
        if ((dirtyFlags & 0xC1L) != 0x0L) {
            BindingAdapters.setVisibleOrGone(this.radioContainer, hasListItems);
        }
        if ((dirtyFlags & 0xC8L) != 0x0L) {
            BindingAdapters.loadImageWithPlaceholder(this.radioImage, image, 16);
            TextViewBindingAdapter.setText(this.radioTitle, title);
        }
        // Only bit 7 reaches here, so the listeners are attached on the first pass and after
        // invalidateAll, not when only the view model or a LiveData changes.
        if ((dirtyFlags & 0x80L) != 0x0L) {
            this.endButton.setOnClickListener(this.fourthClickListener);
            this.startButton.setOnClickListener(this.firstClickListener);
            this.visibleButton.setOnClickListener(this.secondClickListener);
            this.enabledButton.setOnClickListener(this.thirdClickListener);
        }
        if ((dirtyFlags & 0xC4L) != 0x0L) {
            BindingAdapters.setVisibleOrGone(this.endButton, selected);
            BindingAdapters.setVisibleOrGone(this.startButton, selected);
        }
        if ((dirtyFlags & 0xE0L) != 0x0L) {
            BindingAdapters.setVisibleOrGone(this.visibleButton, visible);
        }
        if ((dirtyFlags & 0xD0L) != 0x0L) {
            BindingAdapters.setVisibleOrGone(this.enabledButton, enabled);
        }
        if ((dirtyFlags & 0xC2L) != 0x0L) {
            BindingAdapters.setVisibleOrGone(this.loadingProgress, loading);
        }
    }

    public HomeProBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The base class is told of 6 observed fields, matching local field ids 0 to 5.
        super(dataBindingComponent, view, 6, (LinearLayout)array[0], (AppCompatImageView)array[1], (TextView)array[8], (AppCompatImageView)array[7], (AppCompatImageView)array[3], (TextView)array[2], (AppCompatImageView)array[6], (AppCompatImageView)array[4], (ProgressBar)array[5]);
        // -1 marks every bit pending while the views are wired; invalidateAll is called last,
        // after the listeners exist, and narrows the flags to 128.
        this.mDirtyFlags = -1;
        this.radioContainer.setTag(null);
        this.radioImage.setTag(null);
        this.endButton.setTag(null);
        this.startButton.setTag(null);
        this.radioTitle.setTag(null);
        this.visibleButton.setTag(null);
        this.enabledButton.setTag(null);
        this.loadingProgress.setTag(null);
        this.setRootTag(view);
        this.secondClickListener = new BindingClickListener(this, 3);
        this.firstClickListener = new BindingClickListener(this, 1);
        this.fourthClickListener = new BindingClickListener(this, 4);
        this.thirdClickListener = new BindingClickListener(this, 2);
        this.invalidateAll();
    }
}
