/*
 * Gives a search screen typed access to its text field, its button and its results list.
 * sViewsWithIds maps the three view ids to slots 1 to 3 of a four-slot array that mapBindings
 * fills, with slot 0 for the root, and the private constructor casts each slot into its field.
 * Nothing is bound from data. A caller reads the public fields after inflate, and the dirty flags
 * only drive an empty rebind pass.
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

/** Generated-style binding of layout/download_search_fragment: the search field, its button and the downloads found. */
public class DownloadSearchFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_search_text, 1);
        sViewsWithIds.put(R.id.download_search_button, 2);
        // The indices here, the size 4 below and the casts in the private constructor must stay in
        // step. A slot at index 4 or higher would fall outside the array.
        sViewsWithIds.put(R.id.download_search_list, 3);
    }

    @NonNull
    public final AppCompatEditText downloadSearchText;

    @NonNull
    public final AppCompatButton downloadSearchButton;

    @NonNull
    public final RecyclerView downloadSearchList;

    private long mDirtyFlags = -1;

    public DownloadSearchFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DownloadSearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast relies on the layout declaring the matching widget type. A layout that put a
        // plain view under download_search_text would throw ClassCastException here at
        // construction.
        this.downloadSearchText = (AppCompatEditText) bindings[1];
        this.downloadSearchButton = (AppCompatButton) bindings[2];
        this.downloadSearchList = (RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class uses, so any non-zero value means a rebind is due.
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
        // With no variables or expressions, clearing the flags is the entire pass, and afterwards
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DownloadSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters, and a null root supplies none.
        return ViewDataBinding.<DownloadSearchFragmentBinding>inflateInternal(inflater, R.layout.download_search_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
