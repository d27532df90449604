/*
 * Binds the profile menu layout to a ProfileMenuViewModel one way: the header title shows the
 * message of the view model's progress state, and taps on the photo and the title call the view
 * model. Dirty bits 0x1 (progress value changed), 0x2 (new view model) and 0x4 (full invalidate)
 * all rerun the title. Every pass also runs the included toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LiveData;
import br.com.velrerix.presentation.profile.menu.ProfileMenuViewModel;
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
        // Slot 1 holds the include's root view; its own views are reached through the include
        // field.
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.progress_header, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.txt_header_title, 5);
    }

    /**
     * Built around slot 1's view in the constructor, not looked up by id.
     */
    @NonNull
    public final ToolbarProfileHomeBinding include;

    @NonNull
    public final android.widget.ImageView profileImage;

    /**
     * A custom progress widget; nothing in this class binds to it.
     */
    @NonNull
    public final br.com.velrerix.presentation.profile.custom_view.CustomProgressBar progressHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtHeaderTitle;

    @Bindable
    @Nullable
    protected ProfileMenuViewModel mViewModel;

    /**
     * All bits are set until invalidateAll in the constructor narrows them to 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityProfileMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityProfileMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0: the progress LiveData.
        super(bindingComponent, root, 1);
        this.include = new ToolbarProfileHomeBinding(bindingComponent, (View) bindings[1]);
        this.profileImage = (android.widget.ImageView) bindings[2];
        this.progressHeader = (br.com.velrerix.presentation.profile.custom_view.CustomProgressBar) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.txtHeaderTitle = (TextView) bindings[5];
        // A tap on the photo opens the picker.
        this.profileImage.setOnClickListener(v -> {
            // Taps before a view model is set do nothing; the same holds for the title below.
            if (mViewModel != null) mViewModel.openPhotoPicker();
        });
        // A tap on the progress header opens the profile's data.
        this.txtHeaderTitle.setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.openEditProfile();
        });
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls within the 0x7 mask, so a full invalidate always refreshes the title.
            mDirtyFlags = 0x4L;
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
        // Other ids return false; a non-null value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileMenuViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ProfileMenuViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The next pass re-reads getProgress from the new model and moves slot 0's
            // registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ProfileMenuViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: viewModel.progress
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                // Progress changes arrive as BR._all; returning true makes the base schedule a
                // rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock, so a change during this pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with no view model, progress is null, slot 0 is unregistered and the title
            // is set to null, which shows as empty.
            LiveData<ProfileMenuViewModel.ProgressUiState> progress = mViewModel != null ? mViewModel.getProgress() : null;
            updateLiveDataRegistration(0, progress);
            ProfileMenuViewModel.ProgressUiState state = progress != null ? progress.getValue() : null;
            // Set on every dirty pass without comparing; a state whose message is null empties the
            // title as well.
            this.txtHeaderTitle.setText(state != null ? state.getMessage() : null);
        }
        // Toolbar bindings run on every pass whatever the bits.
        executeBindingsOn(include);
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
