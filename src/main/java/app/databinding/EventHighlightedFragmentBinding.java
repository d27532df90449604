/*
 * Binds the highlighted events screen: a recycler view plus three included layouts for the empty,
 * error and loading states, each held as its own child binding. The static block tells mapBindings
 * where the includes sit and which slot each one gets, and the constructor casts those slots to
 * the child binding types. A view model set through setViewModel or setVariable is stored,
 * announced and flags a rebind, but executeBindings only clears the flags, so no view here reads
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.BR;
import br.com.velrerix.R;

/** Generated-style binding of layout/event_highlighted_fragment: the views, the included empty, error and loading layouts and the variables that its users read. */
public class EventHighlightedFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The empty, error and loading layouts are included into the root and bound into slots 1 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The layout names, slots and layout resources share an index. Changing one array without
        // the others would put the wrong binding type in a slot and break the casts in the
        // constructor.
        sIncludes.setIncludes(0, new String[]{"event_view_empty", "event_view_error_simple", "view_load"}, new int[]{1, 2, 3},
            new int[]{R.layout.event_view_empty, R.layout.event_view_error_simple, R.layout.view_load});
        sViewsWithIds = new SparseIntArray();
        // The recycler takes slot 4, after the three includes.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    @NonNull
    public final EventViewEmptyBinding layoutEmpty;

    @NonNull
    public final EventViewErrorSimpleBinding layoutError;

    @NonNull
    public final ViewLoadBinding layoutLoading;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    @Nullable
    protected Object mViewModel;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public EventHighlightedFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three includes and the recycler, a count that matches the size
        // given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EventHighlightedFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Because sIncludes declares these layouts, mapBindings stores a binding object for each
        // of them in slots 1 to 3, not a bare View.
        this.layoutEmpty = (EventViewEmptyBinding) bindings[1];
        this.layoutError = (EventViewErrorSimpleBinding) bindings[2];
        this.layoutLoading = (ViewLoadBinding) bindings[3];
        // The recycler slot holds a plain view, since it is mapped by id and not by include.
        this.recyclerView = (RecyclerView) bindings[4];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x2 and schedules a pass; after it, hasPendingBindings is
            // false.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel(variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable Object viewModel) {
        // Kept as an Object with no type check; getViewModel returns it unchanged.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are told before the rebind request runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Sets no view; it only clears the flags, so hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EventHighlightedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EventHighlightedFragmentBinding>inflateInternal(inflater, R.layout.event_highlighted_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventHighlightedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<EventHighlightedFragmentBinding>inflateInternal(inflater, R.layout.event_highlighted_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventHighlightedFragmentBinding bind(@NonNull View view) {
        return (EventHighlightedFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_highlighted_fragment);
    }
}
