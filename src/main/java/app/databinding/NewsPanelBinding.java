/*
 * Binds a panel layout with no data variables. mapBindings uses the id table to place four views
 * in slots 1 to 4 and the root card in slot 0, and the three-argument constructor hands slots 1 to
 * 4 to the base class. The single dirty bit only records whether a pass is pending, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class NewsPanelBinding extends NewsPanelBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
   public final CardView cardView;
    public long mDirtyFlags;

    public NewsPanelBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, NewsPanelBinding.sIncludes, NewsPanelBinding.sViewsWithIds));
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
            // One bit suffices because no view depends on data; it stays set only until
            // executeBindings runs.
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public NewsPanelBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (Button)array[4], (Button)array[3], (TabLayout)array[2], (ViewPager2)array[1]);
        // -1 marks every bit pending during wiring; invalidateAll then sets the single bit and
        // schedules the first pass.
        this.mDirtyFlags = -1;
        (this.cardView = (CardView)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        // Although it is written last, this static block runs when the class is initialised, so
        // both tables are set before any constructor passes them to mapBindings.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(br.com.velrerix.R.id.panel_news_view_pager, 1);
        NewsPanelBinding.sViewsWithIds.put(br.com.velrerix.R.id.panel_news_dots_indicator, 2);
        NewsPanelBinding.sViewsWithIds.put(br.com.velrerix.R.id.panel_news_dialog_button_next, 3);
        NewsPanelBinding.sViewsWithIds.put(br.com.velrerix.R.id.panel_news_dialog_button_close, 4);
    }
}
