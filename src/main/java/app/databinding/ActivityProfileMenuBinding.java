package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.BR;
import br.com.velrerix.R;

/** Generated-style binding of layout/activity_profile_menu: the views and variables that its users read. */
public class ActivityProfileMenuBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.progress_header, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.txt_header_title, 5);
    }

    @NonNull
    public final View include;

    @NonNull
    public final View profileImage;

    @NonNull
    public final ProgressBar progressHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtHeaderTitle;

    @Bindable
    @Nullable
    protected Object mViewModel;

    private long mDirtyFlags = -1;

    public ActivityProfileMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityProfileMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.include = (View) bindings[1];
        this.profileImage = (View) bindings[2];
        this.progressHeader = (ProgressBar) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.txtHeaderTitle = (TextView) bindings[5];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel((Object) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityProfileMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityProfileMenuBinding>inflateInternal(inflater, R.layout.activity_profile_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityProfileMenuBinding>inflateInternal(inflater, R.layout.activity_profile_menu, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileMenuBinding bind(@NonNull View view) {
        return (ActivityProfileMenuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profile_menu);
    }
}
