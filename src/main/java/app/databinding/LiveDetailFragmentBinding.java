/*
 * Binds the live detail screen's shell: a root constraint layout holding an included toolbar
 * binding and a fragment container, with no variables or expressions of its own. Dirty tracking
 * here only forwards work to the toolbar. A toolbar change sets bit 0x1 and a full invalidation
 * sets 0x2, and executeBindings just clears the bits and runs the toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.R;

public class LiveDetailFragmentBinding extends LiveDetailFragmentBaseBinding  {

    /**
     * The toolbar include goes in binding slot 1 under root slot 0, and the fragment container is
     * an id-only view in slot 2, giving 3 slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[]{"toolbar_with_space_start"}, new int[]{1}, new int[]{R.layout.toolbar_with_space_start});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public LiveDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((ToolbarWithSpaceStartBinding) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) of the toolbar binding marks this one dirty; returning
     * true schedules a rebind.
     */
    public final boolean onChangeToolbar(ToolbarWithSpaceStartBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * No bound expressions exist here, so the pass only clears the flags and delegates to the
     * toolbar.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    /**
     * 1 is the single observed local id, the toolbar at id 0. Its root tag is cleared and the
     * toolbar becomes a contained child before the first invalidation.
     */
    public LiveDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FragmentContainerView) bindings[2], (ToolbarWithSpaceStartBinding) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }
}
