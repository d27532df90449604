/*
 * Binds the download row layout to one text view, exposed as downloadListItemTitle for callers to
 * fill in. The public constructor asks mapBindings for a two-slot array, with slot 0 for the root
 * and slot 1 for the view found through sViewsWithIds, and the private constructor copies the
 * title out of it. The class holds no variables, so dirty-flag handling only schedules and then
 * clears an empty rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/download_list_item: a download row. */
public class DownloadListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the bindings[1] read in the private constructor and stay below the
        // array size 2 passed to mapBindings. Adding a view means a new index here, a larger size
        // and a new cast.
        sViewsWithIds.put(R.id.download_list_item_title, 1);
    }

    @NonNull
    public final AppCompatTextView downloadListItemTitle;

    /**
     * Starting at -1 keeps every bit set until the constructor's invalidateAll narrows the flags
     * to the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public DownloadListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DownloadListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base there are no observable local fields, which is why onFieldChange
        // only ever returns false.
        super(bindingComponent, root, 0);
        this.downloadListItemTitle = (AppCompatTextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // The layout tag on bindings[0] was cleared just above. setRootTag then stores this
        // binding on the root so DataBindingUtil can later look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables are declared, so every id is refused with false.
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
    public static DownloadListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DownloadListItemBinding>inflateInternal(inflater, R.layout.download_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
