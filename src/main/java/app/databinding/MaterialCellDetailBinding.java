/*
 * Binds a detail screen for one material item to a MaterialCellDetailViewModel. The view model's
 * material-cell LiveData holds a Response whose status chooses among the content, the included
 * error view and the included loading view. Its data fills the title, the subtitle and a download
 * section. LiveData and include changes reach onFieldChange, set bits in mDirtyFlags and schedule
 * executeBindings, which re-reads only what the set bits cover. A single click callback on the
 * download button asks the view model to navigate to the download-processing option.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import callback.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.Response;

import br.com.velrerix.BR;
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailNavigationOption;
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailViewModel;
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellUI;
import br.com.velrerix.presentation.model.Status;

import com.google.android.material.button.MaterialButton;

/**
 * Dirty bits: 0x1 viewLoad, 0x2 viewError, 0x4 response LiveData, 0x8 toolbar, 0x10 viewModel, and
 * 0x20 full refresh from invalidateAll. Implements ClickHandler so BindingClickListener can route
 * clicks back to onClick.
 */
public class MaterialCellDetailBinding extends MaterialCellDetailActivityBinding implements BindingClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, holds three includes at slots 8, 9 and 10. The 14 must equal
        // the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_default", "view_load", "view_error_binding"},
            new int[] {8, 9, 10},
            new int[] {br.com.velrerix.R.layout.toolbar_default, br.com.velrerix.R.layout.view_load,
                br.com.velrerix.R.layout.view_error_binding});
        // Views with ids but no binding expressions go to slots 11 to 13, and executeBindings
        // touches none of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.scrollView2, 11);
        sViewsWithIds.put(br.com.velrerix.R.id.material_cell_detail_layout, 12);
        sViewsWithIds.put(br.com.velrerix.R.id.web_view_compose, 13);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Content container, shown only when the response status is SUCCESS.
     */
    @NonNull
    public final ConstraintLayout mboundView2;
    // listeners
    public final View.OnClickListener mCallback16;

    public MaterialCellDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 matches the local field ids 0 to 3 handled in onFieldChange.
     */
    public MaterialCellDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (MaterialButton) bindings[7]
            , (View) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ScrollView) bindings[11]
            , (ToolbarDefaultBinding) bindings[8]
            , (ViewErrorBinding) bindings[10]
            , (ViewLoadBinding) bindings[9]
            , (ComposeView) bindings[13]
            );
        this.downloadButton.setTag(null);
        this.divider.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // The three root-level containers are not passed to the base constructor, so they are
        // assigned here from slots 0 to 2.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewError);
        setContainedBinding(this.viewLoad);
        this.setRootTag(root);
        // listeners
        mCallback16 = new BindingClickListener(this, 1);
        // Sets mDirtyFlags to 0x20 and schedules the first pass, which attaches the click listener
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, since every mask in executeBindings (0x34, 0x30, 0x20)
                // includes it.
                mDirtyFlags = 0x20L;
        }
        // All three includes are invalidated too, so each rebinds fully in the next pass.
        toolbar.invalidateAll();
        viewLoad.invalidateAll();
        viewError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (viewLoad.hasPendingBindings()) {
            return true;
        }
        if (viewError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MaterialCellDetailViewModel ViewModel) {
        // Bit 0x10 is in masks 0x34 and 0x30, so a new view model re-reads the response and is
        // handed to the error include.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        viewLoad.setLifecycleOwner(lifecycleOwner);
        viewError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 3 are the includes; slot 2 is the response LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoad((ViewLoadBinding) object, fieldId);
            case 1 :
                return onChangeViewError((ViewErrorBinding) object, fieldId);
            case 2 :
                return onChangeResponse((LiveData<Response<MaterialCellUI>>) object, fieldId);
            case 3 :
                return onChangeToolbar((ToolbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoad(ViewLoadBinding ViewLoad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewError(ViewErrorBinding ViewError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResponse(LiveData<Response<MaterialCellUI>> Response, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarDefaultBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock, so changes made during this pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        MaterialCellDetailViewModel viewModel = mViewModel;
        // viewModel.response.data.subtitle
        String viewModelResponseDataSubtitle = null;
        // viewModel.response.data.fileUri
        String viewModelResponseDataFileUri = null;
        // viewModel.response.data.title
        String viewModelResponseDataTitle = null;
        Response viewModelResponseGetValue = null;
        // viewModel.response.data
        MaterialCellUI viewModelResponseData = null;
        Object viewModelResponseGetValueData = null;
        // viewModel.response
        LiveData<Response<MaterialCellUI>> viewModelResponse = null;
        // viewModel.response.getValue().status
        Status viewModelResponseGetValueStatus = null;
        // !TextUtils.isEmpty(viewModel.response.data.fileUri)
        boolean viewModelResponseDataFileUriNotEmpty = false;
        boolean viewModelResponseGetValueLoading = false;
        boolean viewModelResponseGetValueError = false;
        boolean viewModelResponseGetValueSuccess = false;

        // Runs on a response change (0x4), a new view model (0x10) or a full refresh (0x20). A
        // null view model leaves the response null, and that null is still passed to
        // updateLiveDataRegistration so slot 2 follows the current view model.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.response
                    viewModelResponse = viewModel.getMaterialCell();
                }
            updateLiveDataRegistration(2, viewModelResponse);


            if (viewModelResponse != null) {
                // read viewModel.response.getValue()
                viewModelResponseGetValue = viewModelResponse.getValue();
            }


            // Data and status are read only from a non-null Response, and data is cast to
            // MaterialCellUI only when present.
            if (viewModelResponseGetValue != null) {
                viewModelResponseGetValueData = viewModelResponseGetValue.getData();
                viewModelResponseGetValueStatus = viewModelResponseGetValue.getStatus();
            }
            if (viewModelResponseGetValueData != null) {
                viewModelResponseData = (MaterialCellUI) viewModelResponseGetValueData;
            }

            // At most one of the three is true. Example: status ERROR gives loading false, success
            // false and error true, so below only the error include is visible. A null Response or
            // status makes all three false and hides the content, error and loading views alike.
            viewModelResponseGetValueLoading = viewModelResponseGetValueStatus == Status.LOADING;
            viewModelResponseGetValueSuccess = viewModelResponseGetValueStatus == Status.SUCCESS;
            viewModelResponseGetValueError = viewModelResponseGetValueStatus == Status.ERROR;

            if (viewModelResponseData != null) {
                viewModelResponseDataFileUri = viewModelResponseData.getFileUri();
                viewModelResponseDataTitle = viewModelResponseData.getTitle();
                viewModelResponseDataSubtitle = viewModelResponseData.getSubtitle();
            }
            // TextUtils.isEmpty treats null and "" alike. So a missing data object, a null URI or
            // an empty URI all hide the download button, divider and description.
            viewModelResponseDataFileUriNotEmpty = !TextUtils.isEmpty(viewModelResponseDataFileUri);
        }
        // The click listener is attached only on a full refresh. It reads mViewModel at click
        // time, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.downloadButton.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setVisibleOrGone(this.downloadButton, viewModelResponseDataFileUriNotEmpty);
            BindingAdapters.setVisibleOrGone(this.divider, viewModelResponseDataFileUriNotEmpty);
            BindingAdapters.setVisibleOrGone(this.descriptionView, viewModelResponseDataFileUriNotEmpty);
            TextViewBindingAdapter.setText(this.titleView, viewModelResponseDataTitle);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelResponseDataSubtitle);
            BindingAdapters.setVisibleOrGone(this.mboundView2, viewModelResponseGetValueSuccess);
            BindingAdapters.setVisibleOrGone(viewError.getRoot(), viewModelResponseGetValueError);
            BindingAdapters.setVisibleOrGone(viewLoad.getRoot(), viewModelResponseGetValueLoading);
        }
        // The error include receives the same view model whenever it or the whole binding changes.
        if ((dirtyFlags & 0x30L) != 0) {
            viewError.setViewModel(viewModel);
        }
        // Includes run their own pending bindings after this binding's pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(viewLoad);
        executeBindingsOn(viewError);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MaterialCellDetailViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback16, created with id 1, is the only callback.
        // With no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigate(MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSING);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
