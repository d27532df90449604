/*
 * Binds preach_series_detail_fragment by finding four views through their ids and exposing them as
 * final fields for fragment code to fill. No variable or expression is bound. sViewsWithIds maps
 * each id to a slot in the array that mapBindings returns, and the constructor copies slots 1 to 4
 * into the fields. The rebind cycle only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/preach_series_detail_fragment: the series, its share button; the preach lists are filled by id. */
public class PreachSeriesDetailFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers start at 1 because slot 0 of the bindings array is the root. Each number
        // must match the index read in the constructor; otherwise a cast fails or the wrong view
        // is kept.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preach_series_detail_title, 1);
        sViewsWithIds.put(R.id.preach_series_detail_categories, 2);
        sViewsWithIds.put(R.id.preach_series_detail_description, 3);
        sViewsWithIds.put(R.id.preach_series_detail_share, 4);
    }

    @NonNull
    public final AppCompatTextView preachSeriesDetailTitle;

    @NonNull
    public final AppCompatTextView preachSeriesDetailCategories;

    @NonNull
    public final AppCompatTextView preachSeriesDetailDescription;

    @NonNull
    public final AppCompatButton preachSeriesDetailShare;

    private long mDirtyFlags = -1;

    public PreachSeriesDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are the root plus the four id views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PreachSeriesDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts rely on the layout's view types. If the view behind an id changes type, this
        // throws ClassCastException at construction.
        this.preachSeriesDetailTitle = (AppCompatTextView) bindings[1];
        this.preachSeriesDetailCategories = (AppCompatTextView) bindings[2];
        this.preachSeriesDetailDescription = (AppCompatTextView) bindings[3];
        this.preachSeriesDetailShare = (AppCompatButton) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses. Any non-zero value keeps hasPendingBindings
            // true until executeBindings runs.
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
        // No variables exist in this layout, so setVariable always returns false.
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
    public static PreachSeriesDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the parented inflate is offered here. With attachToRoot true, the view is added to
        // root before the binding is returned.
        return ViewDataBinding.<PreachSeriesDetailFragmentBinding>inflateInternal(inflater, R.layout.preach_series_detail_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
