/*
 * Binds the download-limit screen to a DownloadLimitViewModel and a DownloadLimitFragment. Two
 * LiveData values from the view model are observed. The selected plan fills both hint texts and
 * decides whether the action button shows, and hasMultiplePlans shows or hides the plans radio
 * group. Setters and LiveData callbacks only set bits in mDirtyFlags; executeBindings takes and
 * clears them and updates the views tied to those bits. The bits are 0x1 for the plan, 0x2 for
 * hasMultiplePlans, 0x4 for the fragment, 0x10 for the view model, 0x20 for a full refresh, and
 * 0x80 and 0x40 for the zero and nonzero limit branches.
 */
package app.databinding;

import br.com.velrerix.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DownloadLimitFragmentBinding extends BaseDownloadLimitBinding implements callback.BindingClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title and progress bar have ids but no binding expression. They take slots 5 and 6 of
     * the 7-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(br.com.velrerix.R.id.download_limit_title, 5);
        sViewsWithIds.put(br.com.velrerix.R.id.download_limit_progress_bar, 6);
    }
    public final android.widget.LinearLayout root;
    public final android.view.View.OnClickListener mCallback1;

    public DownloadLimitFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DownloadLimitFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: local field 0 for the plan LiveData and local
        // field 1 for hasMultiplePlans.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (br.com.velrerix.presentation.base.components.CustomizableProgressBar) bindings[6]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // mapBindings found these views by their tags, so each tag is reset once the reference is
        // held.
        this.quantityHintText.setTag(null);
        this.actionButton.setTag(null);
        this.plansRadioGroup.setTag(null);
        this.limitHintText.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // This listener is for the action button. The id 1 is the sourceId that onClick receives.
        mCallback1 = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit only. It lies in masks 0x33, 0x31, 0x32 and 0x20, so the next
                // pass sets every view and the listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration: 0 for the plan, 1
        // for hasMultiplePlans.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlan((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelHasMultiplePlans((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPlan(androidx.lifecycle.LiveData ViewModelPlan, int fieldId) {
        // Only a whole-value change counts. It sets bit 0x1, so the next pass redoes both hints
        // and the button's visibility.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasMultiplePlans(androidx.lifecycle.LiveData ViewModelHasMultiplePlans, int fieldId) {
        // Sets bit 0x2, which only the radio group's visibility depends on.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        boolean downloadVisibility = false;
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change arriving during this pass
        // then sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasMultiplePlansGetValue = null;
        androidx.lifecycle.LiveData<br.com.velrerix.domain.model.subscription.SubscriptionPlan> viewModelPlan = null;
        br.com.velrerix.domain.model.subscription.SubscriptionPlan viewModelPlanGetValue = null;
        java.lang.Long viewModelPlanGetLimit = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasMultiplePlans = null;
        java.lang.Long viewModelPlanGetDownloads = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMultiplePlansGetValue = false;
        java.lang.String downloadLimitHintVarViewModelPlanGetTitleViewModelPlanGetLimit = null;
        long androidxDatabindingViewDataBindingSafeUnboxViewModelPlanGetLimit = 0L;
        java.lang.String viewModelPlanGetTitle = null;
        java.lang.String downloadLimitQuantityHintVarViewModelPlanGetTitleViewModelPlanGetLimitJavaLangString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPlanGetLimitLongViewModelPlanGetDownloadsLong = false;
        boolean downloadsBelowLimit = false;

        // Mask 0x33 covers every input except the fragment. A setFragment call alone (0x4) updates
        // no view, because onClick reads the fragment at click time.
        if ((dirtyFlags & 0x33L) != 0) {


            // Plan-dependent work runs on a plan change, a new view model or a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {





                if (viewModel != null) {
                    // read viewModel.plan
                    viewModelPlan = viewModel.getSelectedPlan();
                }
                // Re-registering slot 0 follows the current view model's plan LiveData. With no
                // view model the value is null and observation stops.
                updateLiveDataRegistration(0, viewModelPlan);


                if (viewModelPlan != null) {
                    // read viewModel.plan.getValue()
                    viewModelPlanGetValue = viewModelPlan.getValue();
                }


                // With no plan value, title, limit and downloads stay null, and the limit then
                // unboxes to 0.
                if (viewModelPlanGetValue != null) {
                    // read viewModel.plan.getValue().getLimit()
                    viewModelPlanGetLimit = viewModelPlanGetValue.getLimit();
                    // read viewModel.plan.getValue().getTitle()
                    viewModelPlanGetTitle = viewModelPlanGetValue.getTitle();
                    // read viewModel.plan.getValue().getDownloads()
                    viewModelPlanGetDownloads = viewModelPlanGetValue.getDownloads();
                }
                // read safeUnbox(viewModel.plan.getValue().getLimit())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPlanGetLimit = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlanGetLimit);
                // Both hints are string resources formatted with the plan's fields. The boxed
                // Longs are passed as they are, so a missing plan gives null arguments.
                downloadLimitHintVarViewModelPlanGetTitleViewModelPlanGetLimit = java.lang.String.format(this.limitHintText.getResources().getString(br.com.velrerix.R.string.download_limit_hint), viewModelPlanGetTitle, viewModelPlanGetLimit);
                downloadLimitQuantityHintVarViewModelPlanGetTitleViewModelPlanGetLimitJavaLangString = java.lang.String.format(this.quantityHintText.getResources().getString(br.com.velrerix.R.string.download_limit_quantity_hint), viewModelPlanGetDownloads, viewModelPlanGetLimit);
                 // read safeUnbox(viewModel.plan.getValue().getLimit()) == 0L
                androidxDatabindingViewDataBindingSafeUnboxViewModelPlanGetLimitLongViewModelPlanGetDownloadsLong = androidxDatabindingViewDataBindingSafeUnboxViewModelPlanGetLimit == 0L;

                // Records the limit branch. Example: limit 0 sets 0x80 and skips the comparison
                // below; limit 10 sets 0x40, so downloads are compared against 10.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelPlanGetLimitLongViewModelPlanGetDownloadsLong) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }

            // hasMultiplePlans is reread on its own change, a new view model or a full refresh.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.hasMultiplePlans
                        viewModelHasMultiplePlans = viewModel.getHasMultiplePlans();
                    }
                    updateLiveDataRegistration(1, viewModelHasMultiplePlans);


                    if (viewModelHasMultiplePlans != null) {
                        // read viewModel.hasMultiplePlans.getValue()
                        viewModelHasMultiplePlansGetValue = viewModelHasMultiplePlans.getValue();
                    }
                    // read safeUnbox(viewModel.hasMultiplePlans.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasMultiplePlansGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMultiplePlansGetValue);
            }
        }

        // Example: 3 downloads with a limit of 10 gives true, and 10 downloads with a limit of 10
        // gives false. A null download count unboxes to 0, so it counts as below any positive
        // limit.
        if ((dirtyFlags & 0x40L) != 0) {
            // read safeUnbox(viewModel.plan.getValue().getDownloads()) < safeUnbox(viewModel.plan.getValue().getLimit())
            downloadsBelowLimit = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlanGetDownloads) < androidxDatabindingViewDataBindingSafeUnboxViewModelPlanGetLimit;
        }
        // A missing plan also unboxes to a limit of 0, so it too shows the button.
        if ((dirtyFlags & 0x31L) != 0) {
            // unlimited plans always show the button
            downloadVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelPlanGetLimitLongViewModelPlanGetDownloadsLong ? true : downloadsBelowLimit;
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityHintText, downloadLimitQuantityHintVarViewModelPlanGetTitleViewModelPlanGetLimitJavaLangString);
            app.binding.BindingAdapters.setVisibleOrGone(this.actionButton, downloadVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitHintText, downloadLimitHintVarViewModelPlanGetTitleViewModelPlanGetLimit);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback1 is final, so the listener is attached only on a full refresh.
            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null LiveData or a null value unboxes to false, which hides the group.
            app.binding.BindingAdapters.setVisibleOrGone(this.plansRadioGroup, androidxDatabindingViewDataBindingSafeUnboxViewModelHasMultiplePlansGetValue);
        }
    }
    /**
     * sourceId is not checked because only the action button has a listener. Without a fragment
     * set, the click does nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onActionButtonClick();
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Bit 0x4 falls in none of executeBindings' masks, so the requested rebind leaves the views
     * unchanged. The new fragment is simply used on the next click.
     */
    @Override
    public void setFragment(br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Bit 0x10 lies in masks 0x31 and 0x32, so both LiveData registrations are redone against the
     * new view model.
     */
    @Override
    public void setViewModel(br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
}
