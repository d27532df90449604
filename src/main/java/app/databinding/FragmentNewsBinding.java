package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categories, 1);
        sViewsWithIds.put(R.id.error, 2);
        sViewsWithIds.put(R.id.hide_error, 3);
        sViewsWithIds.put(R.id.news, 4);
        sViewsWithIds.put(R.id.show_categories_error, 5);
        sViewsWithIds.put(R.id.show_news, 6);
        sViewsWithIds.put(R.id.show_news_error, 7);
        sViewsWithIds.put(R.id.show_news_loading, 8);
    }

    @NonNull
    public final View categories;

    @NonNull
    public final View error;

    @NonNull
    public final View hideError;

    @NonNull
    public final View news;

    @NonNull
    public final View showCategoriesError;

    @NonNull
    public final View showNews;

    @NonNull
    public final View showNewsError;

    @NonNull
    public final ProgressBar showNewsLoading;

    private long mDirtyFlags = -1;

    public FragmentNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.categories = (View) bindings[1];
        this.error = (View) bindings[2];
        this.hideError = (View) bindings[3];
        this.news = (View) bindings[4];
        this.showCategoriesError = (View) bindings[5];
        this.showNews = (View) bindings[6];
        this.showNewsError = (View) bindings[7];
        this.showNewsLoading = (ProgressBar) bindings[8];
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
        return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewsBinding bind(@NonNull View view) {
        return (FragmentNewsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_news);
    }
}
