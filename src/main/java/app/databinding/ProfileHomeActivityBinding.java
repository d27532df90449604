package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/profile_home_activity, the member's name, the fields pending review and the profile steps' values. */
public class ProfileHomeActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_home_toolbar, 1);
        sViewsWithIds.put(R.id.profile_home_name, 2);
        sViewsWithIds.put(R.id.profile_home_pending, 3);
        sViewsWithIds.put(R.id.profile_home_steps, 4);
        sViewsWithIds.put(R.id.profile_home_loading, 5);
    }

    @NonNull
    public final ToolbarProfileHomeBinding profileHomeToolbar;

    @NonNull
    public final android.widget.TextView profileHomeName;

    @NonNull
    public final android.widget.TextView profileHomePending;

    @NonNull
    public final android.widget.LinearLayout profileHomeSteps;

    @NonNull
    public final android.widget.ProgressBar profileHomeLoading;

    private long mDirtyFlags = -1;

    public ProfileHomeActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProfileHomeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.profileHomeToolbar = new ToolbarProfileHomeBinding(bindingComponent, (View) bindings[1]);
        this.profileHomeName = (android.widget.TextView) bindings[2];
        this.profileHomePending = (android.widget.TextView) bindings[3];
        this.profileHomeSteps = (android.widget.LinearLayout) bindings[4];
        this.profileHomeLoading = (android.widget.ProgressBar) bindings[5];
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
    public static ProfileHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return new ProfileHomeActivityBinding(null, inflater.inflate(R.layout.profile_home_activity, null, false));
    }
}
