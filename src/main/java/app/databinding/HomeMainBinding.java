/*
 * Binds the home screen layout, which holds one included error-state layout alongside plain views.
 * mapBindings fills a 19-slot array using the include table and the id table, and the
 * three-argument constructor passes those slots to the base class. The binding has no variables of
 * its own, so its dirty bits only record that the error binding or the whole layout changed.
 * Pending checks, invalidation and each binding pass are forwarded to the included error binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.base.components.AutoMeasureGridView;
import br.com.velrerix.presentation.base.components.BannerView;
import br.com.velrerix.presentation.feeling.custom_view.FeelingButton;

import com.google.android.material.button.MaterialButton;

public class HomeMainBinding extends HomeMainBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 19 matches the slot count given to mapBindings: slot 0 is the root, slot 1 the
        // inner layout, and slots 3 to 18 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The "view_error" layout is included inside view 1, and its binding is stored at index 2.
        // That is the ViewErrorStateBinding passed on as viewError.
        sIncludes.setIncludes(1, new String[] {"view_error"}, new int[] {2}, new int[] {br.com.velrerix.R.layout.view_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.home_main_scv_main, 3);
        sViewsWithIds.put(br.com.velrerix.R.id.home_main_gdv_menu, 4);
        sViewsWithIds.put(br.com.velrerix.R.id.home_main_feeling_button, 5);
        sViewsWithIds.put(br.com.velrerix.R.id.home_main_txt_highlight_label, 6);
        sViewsWithIds.put(br.com.velrerix.R.id.home_main_view_highlight_separator, 7);
        sViewsWithIds.put(br.com.velrerix.R.id.home_main_bnv_highlight_banner, 8);
        sViewsWithIds.put(br.com.velrerix.R.id.home_main_grp_highlight_group, 9);
        sViewsWithIds.put(br.com.velrerix.R.id.home_radio_fragment_view, 10);
        sViewsWithIds.put(br.com.velrerix.R.id.home_main_txt_news_label, 11);
        sViewsWithIds.put(br.com.velrerix.R.id.home_main_txt_news_separator, 12);
        sViewsWithIds.put(br.com.velrerix.R.id.home_main_rcv_news, 13);
        sViewsWithIds.put(br.com.velrerix.R.id.home_btn_see_more, 14);
        sViewsWithIds.put(br.com.velrerix.R.id.home_main_grp_news_group, 15);
        sViewsWithIds.put(br.com.velrerix.R.id.home_main_pgb_loading, 16);
        sViewsWithIds.put(br.com.velrerix.R.id.home_main_txt_loading, 17);
        sViewsWithIds.put(br.com.velrerix.R.id.home_main_grp_loading_group, 18);
    }

   /**
    * Slot 1 of the mapped array has no id entry; it is reached through the include table as the
    * parent of the error layout.
    */
   public final ConstraintLayout innerLayout;
   // Bit set of bindings that still have to be evaluated
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

    public HomeMainBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, HomeMainBinding.sIncludes, HomeMainBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is checked outside the lock: pending work in the included error binding counts as
        // pending here, even when this binding's own bits are clear.
        if (viewError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) stands for a full invalidation, leaving bit 0 for change notices
            // from the error binding.
            mDirtyFlags = 2;
        }
        viewError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the included error binding and the only observed field, since the base
        // constructor is given a count of 1; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeErrorView((ViewErrorStateBinding)object, fieldId);
    }

    public final boolean onChangeErrorView(final ViewErrorStateBinding errorBinding, final int fieldId) {
        // Only field id 0 marks this binding dirty, by setting bit 0; any other id leaves the
        // flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No view of this layout reads a variable, so the pass only clears the bits and then runs
        // the included binding's own pass.
        executeBindingsOn(this.viewError);
    }

    public HomeMainBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 1, (MaterialButton)array[14], (BannerView)array[8], (FeelingButton)array[5], (AutoMeasureGridView)array[4], (Group)array[9], (Group)array[18], (Group)array[15], (ProgressBar)array[16], (RecyclerView)array[13], (NestedScrollView)array[3], (TextView)array[6], (TextView)array[17], (TextView)array[11], (View)array[12], (View)array[7], (FragmentContainerView)array[10], (ViewErrorStateBinding)array[2]);
        this.mDirtyFlags = -1;
        // Links viewError, which super stored from slot 2, to this binding as its container.
        this.setContainedBinding(this.viewError);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        (this.innerLayout = (ConstraintLayout)array[1]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
