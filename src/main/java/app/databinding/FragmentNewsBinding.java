/*
 * Exposes three views of fragment_news as typed fields: a CategoryButtonView, an error TextView
 * and a PowerfulRecyclerView. The static table maps each view id to a slot. mapBindings fills
 * those slots while walking the inflated tree, and the private constructor casts each slot into
 * its field. No variables or observables are bound, so the dirty flag only records whether the
 * scheduled empty pass has run. The inflate and bind methods are the entry points that return this
 * type for R.layout.fragment_news.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.base.components.CategoryButtonView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/fragment_news: the views and variables that its users read. */
public class FragmentNewsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each R.id is mapped to the slot in the bindings array where mapBindings stores the
        // matching view. The slots start at 1 because slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categories, 1);
        sViewsWithIds.put(R.id.error, 2);
        sViewsWithIds.put(R.id.news, 3);
    }

    @NonNull
    public final CategoryButtonView categories;

    @NonNull
    public final TextView error;

    @NonNull
    public final PowerfulRecyclerView news;

    private long mDirtyFlags = -1;

    public FragmentNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 4, one more than the highest index in sViewsWithIds (3). This sizes the
        // array for the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the view under that id has the declared type. A different widget under
        // R.id.categories would throw a ClassCastException here.
        this.categories = (CategoryButtonView) bindings[1];
        this.error = (TextView) bindings[2];
        this.news = (PowerfulRecyclerView) bindings[3];
        root.setTag(null);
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
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent root supplies layout params. When attachToRoot is true, root also becomes the
        // parent of the inflated view.
        return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like the three-argument form with no parent and attachToRoot false, so the
        // caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewsBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_news, the layout id passed to bind.
        return (FragmentNewsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_news);
    }
}
