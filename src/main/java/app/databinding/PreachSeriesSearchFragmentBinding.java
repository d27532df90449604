/*
 * Wraps the series search screen so the caller can reach the text field, the two buttons and the
 * filters list through final fields. Listeners and adapters have to be attached to them directly.
 * Construction reads the tree once through mapBindings into five slots: the root plus four views.
 * It then records this binding on the root and raises a dirty bit, which starts a single pass.
 * That pass clears the bit and touches no view, because the layout has no variables or
 * expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/preach_series_search_fragment: the search field and button, the filter button and the chosen filters; the results are filled by id. */
public class PreachSeriesSearchFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot. Index 0 is kept for the root, so these run 1 to 4 and the
        // count passed to mapBindings is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preach_series_search_text, 1);
        sViewsWithIds.put(R.id.preach_series_search_button, 2);
        sViewsWithIds.put(R.id.preach_series_search_filter, 3);
        sViewsWithIds.put(R.id.preach_series_search_filters, 4);
    }

    @NonNull
    public final AppCompatEditText preachSeriesSearchText;

    @NonNull
    public final AppCompatButton preachSeriesSearchButton;

    @NonNull
    public final AppCompatButton preachSeriesSearchFilter;

    @NonNull
    public final RecyclerView preachSeriesSearchFilters;

    /**
     * The -1 initializer runs only after the super constructor returns, and the constructor then
     * replaces it with 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public PreachSeriesSearchFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PreachSeriesSearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The slot order here must match the indices in sViewsWithIds. A view whose class differs
        // from its field's type throws ClassCastException at construction.
        this.preachSeriesSearchText = (AppCompatEditText) bindings[1];
        this.preachSeriesSearchButton = (AppCompatButton) bindings[2];
        this.preachSeriesSearchFilter = (AppCompatButton) bindings[3];
        this.preachSeriesSearchFilters = (RecyclerView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule the pass that ends in executeBindings. The flag is set
        // first, so that pass sees work pending.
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
        // Returning false tells the caller that no layout variable took the value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PreachSeriesSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PreachSeriesSearchFragmentBinding>inflateInternal(inflater, R.layout.preach_series_search_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
