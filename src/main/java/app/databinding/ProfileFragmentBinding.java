package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import com.google.android.material.button.MaterialButton;

/** Generated-style binding of layout/profile_fragment: the views and variables that its users read. */
public class ProfileFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_fragment_error, 1);
        sViewsWithIds.put(R.id.profile_fragment_feeling_button, 2);
        sViewsWithIds.put(R.id.profile_fragment_img_photo, 3);
        sViewsWithIds.put(R.id.profile_fragment_loading, 4);
        sViewsWithIds.put(R.id.profile_fragment_menu_recycler_view, 5);
        sViewsWithIds.put(R.id.profile_fragment_progress, 6);
        sViewsWithIds.put(R.id.profile_fragment_progress_text, 7);
        sViewsWithIds.put(R.id.profile_fragment_toolbar, 8);
    }

    @NonNull
    public final FrameLayout profileFragmentError;

    @NonNull
    public final MaterialButton profileFragmentFeelingButton;

    @NonNull
    public final FrameLayout profileFragmentImgPhoto;

    @NonNull
    public final ProgressBar profileFragmentLoading;

    @NonNull
    public final FrameLayout profileFragmentMenuRecyclerView;

    @NonNull
    public final ProgressBar profileFragmentProgress;

    @NonNull
    public final TextView profileFragmentProgressText;

    @NonNull
    public final Toolbar profileFragmentToolbar;

    @Bindable
    @Nullable
    protected Object mViewModel;

    private long mDirtyFlags = -1;

    public ProfileFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.profileFragmentError = (FrameLayout) bindings[1];
        this.profileFragmentFeelingButton = (MaterialButton) bindings[2];
        this.profileFragmentImgPhoto = (FrameLayout) bindings[3];
        this.profileFragmentLoading = (ProgressBar) bindings[4];
        this.profileFragmentMenuRecyclerView = (FrameLayout) bindings[5];
        this.profileFragmentProgress = (ProgressBar) bindings[6];
        this.profileFragmentProgressText = (TextView) bindings[7];
        this.profileFragmentToolbar = (Toolbar) bindings[8];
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
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileFragmentBinding bind(@NonNull View view) {
        return (ProfileFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profile_fragment);
    }
}
