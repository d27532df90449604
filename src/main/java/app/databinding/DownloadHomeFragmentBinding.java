/*
 * Binds the download_home_fragment layout, exposing its search button and its RecyclerView list,
 * with no variables or expressions. Construction fills a three-slot array, takes the button from
 * slot 1 and the list from slot 2, and clears the root's tag at slot 0. It then records this
 * binding on the root and marks one dirty bit. Only the three-argument inflate exists, and it goes
 * through the default component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/download_home_fragment: the search button, then the folders and downloads of the home or of a folder. */
public class DownloadHomeFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_home_search, 1);
        // Slots 1 and 2 follow slot 0, the root, which is why mapBindings is asked for three
        // slots.
        sViewsWithIds.put(R.id.download_home_list, 2);
    }

    @NonNull
    public final AppCompatButton downloadHomeSearch;

    @NonNull
    public final RecyclerView downloadHomeList;

    private long mDirtyFlags = -1;

    public DownloadHomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DownloadHomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.downloadHomeSearch = (AppCompatButton) bindings[1];
        // The casts assume these ids sit on an AppCompatButton and a RecyclerView in the layout.
        this.downloadHomeList = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole layout; executeBindings clears it without writing to either
            // view.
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
    public static DownloadHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding the default mapper creates for this layout, after inflateInternal
        // inflates it into root as attachToRoot says.
        return ViewDataBinding.<DownloadHomeFragmentBinding>inflateInternal(inflater, R.layout.download_home_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
