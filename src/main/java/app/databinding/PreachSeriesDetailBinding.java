/*
 * Holds a root FrameLayout and the fragment container inside it for a series detail screen, plus
 * the activity reference given through setActivity. There are no bound expressions: invalidateAll
 * sets the single dirty bit, and executeBindings only clears it. mapBindings fills two slots, the
 * root at 0 and the container, found by its id, at 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class PreachSeriesDetailBinding extends PreachSeriesDetailBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container is located by its id into slot 1.
        sViewsWithIds.put(br.com.velrerix.R.id.preach_series_detail_fragment, 1);
    }

    public long dirtyFlags = -1;
    @NonNull
    public final FrameLayout rootLayout;

    public PreachSeriesDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 exists, and the next pass clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(@Nullable br.com.velrerix.presentation.preach.pages.preach_series_detail.PreachSeriesDetailActivity activity) {
        // Nothing in the layout reads the activity, so no rebind is needed.
        this.activity = activity;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public PreachSeriesDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // No observed fields; the container is passed to the base, while the root is kept here.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
