/*
 * Binds one card view to an ItemPresenter and an ItemSelectionModel. The presenter supplies the
 * title, the icon and whether the card can be selected. For selectable cards, the selection
 * model's live active state drives the selected indicator. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * touches only the views whose inputs changed. Clicks on the root card reach onClick through
 * mCallback1, which passes the presenter's item to the presenter's click function. The bits are
 * 0x1 for the selected LiveData, 0x2 for the presenter, 0x4 for the selection model, 0x8 for a
 * full refresh, and 0x10 and 0x20 for the unselectable and selectable branches.
 */
package app.databinding;

import br.com.velrerix.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import presenters.ItemPresenter;
import app.ui.adapter.ItemSelectionModel;

public class CardContentBinding extends BaseCardContentBinding implements callback.BindingClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views carry an id but no binding expression. mapBindings puts relativeLayout2 in slot
     * 4 of the 5-slot array, after the root in slot 0 and the three bound views in slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(br.com.velrerix.R.id.relativeLayout2, 4);
    }
    public final com.google.android.material.card.MaterialCardView root;
    public final android.view.View.OnClickListener mCallback1;

    public CardContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CardContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData registered at local
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // mapBindings found these views by their tags, so each tag is reset once the reference is
        // held.
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.selectedIndicator.setTag(null);
        this.root = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // This is the only listener, used for the root card. The id 1 is the sourceId that onClick
        // receives.
        mCallback1 = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 alone falls inside every mask tested in
                // executeBindings except the branch bits, which are derived there.
                mDirtyFlags = 0x8L;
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData from selectedItem.getLiveActiveState() that
                // executeBindings registers.
                return onChangeViewModelSelected((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.lifecycle.LiveData ViewModelSelected, int fieldId) {
        // Only a whole-value change (field id 0) counts. It sets just bit 0x1, and the true result
        // asks for a rebind.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that arrives during this
        // pass therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPresenter presenter = mPresenter;
        ItemSelectionModel selectedItem = mSelectedItem;
        int presenterImage = 0;
        boolean presenterSelectable = false;
        boolean presenterSelectableViewModelSelectedGetValue = false;
        java.lang.String presenterTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelected = null;
        java.lang.Boolean viewModelSelectedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Title and icon depend only on the presenter (0x2) or a full refresh (0x8), so a
            // selection change alone skips them.
            if ((dirtyFlags & 0xaL) != 0) {



                    if (presenter != null) {
                        // read presenter.title
                        presenterTitle = presenter.getTitle();
                        // read presenter.image
                        presenterImage = presenter.getImage();
                    }
            }
            if (presenter != null) {
                // read presenter.selectable
                presenterSelectable = presenter.isSelectable();
            }

            // Example: a setSelectedItem call leaves bits 0x4. Mask 0xf matches and title and icon
            // are skipped. If isSelectable() is true, 0x20 is added, so the selection state below
            // is read.
            if ((dirtyFlags & 0xfL) != 0) {
                if (presenterSelectable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // the selection state is only observed for selectable items
        if ((dirtyFlags & 0x20L) != 0) {



                if (selectedItem != null) {
                    // read viewModel.selected
                    viewModelSelected = selectedItem.getLiveActiveState();
                }
                // Registering on local field 0 moves observation to the current model's LiveData.
                // Passing null drops it.
                updateLiveDataRegistration(0, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected.getValue()
                    viewModelSelectedGetValue = viewModelSelected.getValue();
                }
                // read safeUnbox(viewModel.selected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGetValue);
        }
        // An unselectable card always yields false here, so its indicator is hidden whatever the
        // selection LiveData holds.
        if ((dirtyFlags & 0xfL) != 0) {
            // read presenter.selectable ? safeUnbox(viewModel.selected.getValue()) : false
            presenterSelectableViewModelSelectedGetValue = (presenterSelectable) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetValue) : (false);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            app.binding.BindingAdapters.setImageResourceId(this.iconImage, presenterImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, presenterTitle);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Animation and visibility of the indicator receive the same flag.
            app.binding.BindingAdapters.playLiveAnimation(this.selectedIndicator, presenterSelectableViewModelSelectedGetValue);
            app.binding.BindingAdapters.setVisibleOrGone(this.selectedIndicator, presenterSelectableViewModelSelectedGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback1 is final, so the listener is attached only on a full refresh.
            this.root.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked because only one listener exists. With no presenter or no click
     * function the tap does nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        ItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // presenter.onClick
            kotlin.jvm.functions.Function1 presenterOnClick = presenter.getOnClick();
            if (presenterOnClick != null) {




                presenterOnClick.invoke(presenter.getItem());
            }
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Sets bit 0x4 and requests a rebind. The views change on the next executeBindings, not here.
     */
    @Override
    public void setSelectedItem(ItemSelectionModel SelectedItem) {
        this.mSelectedItem = SelectedItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedItem);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass reread the title, the icon and the selectable flag.
     */
    @Override
    public void setPresenter(ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
