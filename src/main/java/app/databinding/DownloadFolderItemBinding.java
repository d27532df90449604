/*
 * Binds a folder row from download_folder_item, exposing its title text view and evaluating no
 * expressions. The constructor takes the title from slot 1 of the mapped array and clears the tag
 * on slot 0, the root. It then records this binding on the root and marks one dirty bit. Only the
 * three-argument inflate is declared, and it builds through the default component rather than
 * constructing directly.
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

/** Generated-style binding of layout/download_folder_item: a folder row. */
public class DownloadFolderItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 is where mapBindings puts the title; slot 0 is the root, hence the size of 2
        // below.
        sViewsWithIds.put(R.id.download_folder_item_title, 1);
    }

    @NonNull
    public final AppCompatTextView downloadFolderItemTitle;

    private long mDirtyFlags = -1;

    public DownloadFolderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DownloadFolderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast assumes the view with this id in the layout is an AppCompatTextView.
        this.downloadFolderItemTitle = (AppCompatTextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole row; executeBindings clears it without writing to the
            // title.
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
    public static DownloadFolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to inflateInternal, which inflates the layout into root as attachToRoot says
        // and returns the binding the default mapper creates for it.
        return ViewDataBinding.<DownloadFolderItemBinding>inflateInternal(inflater, R.layout.download_folder_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
