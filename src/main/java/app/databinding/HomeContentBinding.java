/*
 * Holds references to the home screen's views, which are found once when the layout is bound. No
 * data is bound and no listeners are attached. There are no setters or observed fields, so only
 * invalidateAll ever sets a dirty bit, and executeBindings does nothing but clear that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeContentBinding extends HomeContentBindingBase  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are ID-only views. Slot 0 is the CoordinatorLayout root.
        sViewsWithIds.put(br.com.velrerix.R.id.home_content_toolbar, 1);
        sViewsWithIds.put(br.com.velrerix.R.id.home_content_image_logo, 2);
        sViewsWithIds.put(br.com.velrerix.R.id.home_content_text_total_notifications, 3);
        sViewsWithIds.put(br.com.velrerix.R.id.home_content_image_badge_notification, 4);
        sViewsWithIds.put(br.com.velrerix.R.id.home_content_tabs_institutional_pages, 5);
        sViewsWithIds.put(br.com.velrerix.R.id.home_content_pager_content, 6);
    }

    public long mDirtyFlags = -1L;

    /**
     * Looks up all 7 slots once and hands them to the main constructor.
     */
    public HomeContentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HomeContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means nothing is observed, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only marks a pending pass, so hasPendingBindings reports true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is no view to update, so the pass only clears the pending bit under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
