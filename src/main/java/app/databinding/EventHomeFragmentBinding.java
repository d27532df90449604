/*
 * Binds an event home layout whose only views are the root ConstraintLayout and one
 * FragmentContainerView. It holds an EventHomeViewModel reference but binds no values from it.
 * executeBindings only clears the flags, and the view model setter only stores the reference
 * without marking anything dirty.
 */
package app.databinding;

import br.com.velrerix.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel;

public class EventHomeFragmentBinding extends EventHomeFragmentBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the fragment container, which is passed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.event_home_fragment, 1);
    }

    public EventHomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
        sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; after construction this class sets no other bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId
        , Object object
        , int fieldId) {
        // No field is observed (the local field count is 0), so no change can trigger a rebind
        // from here.
        return false;
    }

    @Override
    public void setHomeViewModel(EventHomeViewModel viewModel) {
        this.homeViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    public EventHomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the base constructor is the local field count.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
