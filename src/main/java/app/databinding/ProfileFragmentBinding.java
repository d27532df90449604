/*
 * Binds a profile screen's views and three included layouts to a ProfileViewModel. setViewModel
 * and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then reads
 * and clears those bits under the lock, rebinds only the texts whose bits are set, and passes the
 * rebind on to the included bindings. The header listener reads the current model at tap time, so
 * replacing the model needs no new listener.
 */
package app.databinding;

import br.com.velrerix.presentation.feeling.custom_view.FeelingButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.presentation.profile.ProfileViewModel;
import br.com.velrerix.presentation.profile.custom_view.CustomProgressBar;

/**
 * Generated-style binding of layout/profile_fragment: the toolbar, loading and error layouts are
 * included; the user's name and the progress message follow the view model, and a tap on the
 * header opens the profile's edition.
 */
public class ProfileFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 10 match the casts and include wrappers in the constructor; slot 0 is the
        // root, hence the array size of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_fragment_error, 1);
        sViewsWithIds.put(R.id.profile_fragment_feeling_button, 2);
        sViewsWithIds.put(R.id.profile_fragment_img_photo, 3);
        sViewsWithIds.put(R.id.profile_fragment_loading, 4);
        sViewsWithIds.put(R.id.profile_fragment_menu_recycler_view, 5);
        sViewsWithIds.put(R.id.profile_fragment_progress, 6);
        sViewsWithIds.put(R.id.profile_fragment_progress_text, 7);
        sViewsWithIds.put(R.id.profile_fragment_toolbar, 8);
        sViewsWithIds.put(R.id.profile_fragment_header, 9);
        sViewsWithIds.put(R.id.profile_fragment_txt_name, 10);
    }

    @NonNull
    public final ViewErrorStateBinding profileFragmentError;

    @NonNull
    public final FeelingButton profileFragmentFeelingButton;

    @NonNull
    public final LinearLayout profileFragmentHeader;

    @NonNull
    public final ImageView profileFragmentImgPhoto;

    @NonNull
    public final ViewLoadBinding profileFragmentLoading;

    @NonNull
    public final RecyclerView profileFragmentMenuRecyclerView;

    @NonNull
    public final CustomProgressBar profileFragmentProgress;

    @NonNull
    public final TextView profileFragmentProgressText;

    @NonNull
    public final ToolbarDefaultBinding profileFragmentToolbar;

    @NonNull
    public final TextView profileFragmentTxtName;

    /**
     * Read by executeBindings and by the header listener; null leaves both texts empty and makes a
     * header tap do nothing.
     */
    @Bindable
    @Nullable
    protected ProfileViewModel mViewModel;

    /**
     * Bit 0 is progress, bit 1 userState, bit 2 the view model and bit 3 a full invalidation; all
     * bits start set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1;

    public ProfileFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        // Included layouts get their own bindings around the mapped root view, and are rebound at
        // the end of executeBindings.
        this.profileFragmentError = new ViewErrorStateBinding(bindingComponent, (View) bindings[1]);
        this.profileFragmentFeelingButton = (FeelingButton) bindings[2];
        this.profileFragmentImgPhoto = (ImageView) bindings[3];
        this.profileFragmentLoading = new ViewLoadBinding(bindingComponent, (View) bindings[4]);
        this.profileFragmentMenuRecyclerView = (RecyclerView) bindings[5];
        this.profileFragmentProgress = (CustomProgressBar) bindings[6];
        this.profileFragmentProgressText = (TextView) bindings[7];
        this.profileFragmentToolbar = new ToolbarDefaultBinding(bindingComponent, (View) bindings[8]);
        this.profileFragmentHeader = (LinearLayout) bindings[9];
        this.profileFragmentTxtName = (TextView) bindings[10];
        this.profileFragmentHeader.setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.openEditProfile();
        });
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone; both masks in executeBindings include it, so a full invalidation
            // rebinds both texts.
            mDirtyFlags = 0x8L;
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
        // Only the viewModel id is accepted; the cast throws ClassCastException if another type is
        // passed under that id.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in both masks of executeBindings, so a new model rebinds both texts and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: viewModel.progress, 1: viewModel.userState
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a change raised during the
            // rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = mViewModel;
        // 0xd is bits 0, 2 and 3. After a progress emission the flags are 0x1: 0x1 & 0xd is
        // nonzero but 0x1 & 0xe is zero, so only the progress text is rebound.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<ProfileViewModel.ProgressUiState> progress = viewModel != null ? viewModel.getProgress() : null;
            // Moves the slot-0 observer to the current LiveData, or drops it when the model is
            // null; LiveData changes reach onFieldChange only while a lifecycle owner is set on
            // the binding.
            updateLiveDataRegistration(0, progress);
            ProfileViewModel.ProgressUiState state = progress != null ? progress.getValue() : null;
            // A null model, LiveData or value sets null text, which a TextView shows as empty.
            this.profileFragmentProgressText.setText(state != null ? state.getMessage() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<BasicUserPerson> user = viewModel != null ? viewModel.getUserState() : null;
            updateLiveDataRegistration(1, user);
            BasicUserPerson person = user != null ? user.getValue() : null;
            this.profileFragmentTxtName.setText(person != null ? person.getFullName() : null);
        }
        executeBindingsOn(profileFragmentToolbar);
        executeBindingsOn(profileFragmentLoading);
        executeBindingsOn(profileFragmentError);
    }

    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching so the binding is built on the view first; with attachToRoot
        // true the root must be non-null, or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.profile_fragment, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ProfileFragmentBinding(null, view);
    }

    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileFragmentBinding bind(@NonNull View view) {
        // Wraps an already inflated view, which must carry the ids above in the types the
        // constructor casts to.
        return new ProfileFragmentBinding(null, view);
    }
}
