/*
 * Binds a layout that has no data variables and no observed fields. The id table tells mapBindings
 * which views go into which slots of an 8-entry array. The three-argument constructor hands slots
 * 1 to 7 to the base class and keeps slot 0 as the root. The single dirty bit only records that a
 * pass is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class ClosedAppBinding extends ClosedAppBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 has no entry here because the constructor reads it as the root ConstraintLayout;
        // 7 is the highest index, which is why 8 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.appBarLayout, 1);
        sViewsWithIds.put(br.com.velrerix.R.id.toolbar, 2);
        sViewsWithIds.put(br.com.velrerix.R.id.home_content_image_logo, 3);
        sViewsWithIds.put(br.com.velrerix.R.id.imageView2, 4);
        sViewsWithIds.put(br.com.velrerix.R.id.textView, 5);
        sViewsWithIds.put(br.com.velrerix.R.id.textView2, 6);
        sViewsWithIds.put(br.com.velrerix.R.id.button_closed_app, 7);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public ClosedAppBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, ClosedAppBinding.sIncludes, ClosedAppBinding.sViewsWithIds));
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
            // One bit is enough because nothing is bound; any nonzero value keeps
            // hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The base constructor is given 0 observed fields, so no change is ever routed here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public ClosedAppBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (AppBarLayout)array[1], (Button)array[7], (ImageView)array[3], (ImageView)array[4], (TextView)array[5], (TextView)array[6], (Toolbar)array[2]);
        // -1 marks every bit pending while the views are wired; invalidateAll then replaces it
        // with 1 and schedules the first pass.
        this.mDirtyFlags = -1;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
