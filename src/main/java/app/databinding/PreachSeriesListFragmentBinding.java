/*
 * Binds preach_series_list_fragment and exposes its title text and RecyclerView as final fields
 * for fragment code to fill. No variable is bound. sViewsWithIds gives each id a slot in the array
 * from mapBindings, and the constructor reads slots 1 and 2 into the fields. After that, the
 * rebind cycle only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/preach_series_list_fragment: the section title and its series list. */
public class PreachSeriesListFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root. These numbers must match the indexes the
        // constructor reads, or a cast fails.
        sViewsWithIds.put(R.id.preach_series_list_title, 1);
        sViewsWithIds.put(R.id.preach_series_list, 2);
    }

    @NonNull
    public final AppCompatTextView preachSeriesListTitle;

    @NonNull
    public final RecyclerView preachSeriesList;

    private long mDirtyFlags = -1;

    public PreachSeriesListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the title and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PreachSeriesListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the layout's view type for that id. A mismatch throws
        // ClassCastException during construction.
        this.preachSeriesListTitle = (AppCompatTextView) bindings[1];
        this.preachSeriesList = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit so hasPendingBindings is true until executeBindings resets
            // it.
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so setVariable rejects every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PreachSeriesListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates preach_series_list_fragment with the default component. With attachToRoot
        // false, the view is not added to root.
        return ViewDataBinding.<PreachSeriesListFragmentBinding>inflateInternal(inflater, R.layout.preach_series_list_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
