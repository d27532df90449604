/*
 * Binds the profile chat layout to a ProfileChatViewModel both ways. Each binding pass writes the
 * view model's observation LiveData into the message field, typing writes back into that LiveData,
 * and send calls sendContestation. Dirty bits record the cause: 0x1 the observed value changed,
 * 0x2 a new view model, 0x4 a full invalidate. Any of them reruns the one text binding, and every
 * pass also runs the included toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import br.com.velrerix.BR;
import br.com.velrerix.presentation.profile.chat.page.ProfileChatViewModel;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.R;

/** Generated-style binding of layout/activity_profile_chat: the toolbar, the notes, the message field and its send button. */
public class ActivityProfileChatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The views take slots 1 to 5; slot 0 is the root, hence the array size of 6.
        sViewsWithIds.put(R.id.info_title, 1);
        sViewsWithIds.put(R.id.message_list, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.message_input, 4);
        sViewsWithIds.put(R.id.message_send, 5);
    }

    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final ToolbarDefaultBinding toolbarLayout;

    @NonNull
    public final android.widget.EditText messageInput;

    @NonNull
    public final android.widget.Button messageSend;

    @Bindable
    @Nullable
    protected ProfileChatViewModel mViewModel;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityProfileChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityProfileChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0: the observation LiveData.
        super(bindingComponent, root, 1);
        this.infoTitle = (TextView) bindings[1];
        this.messageList = (RecyclerView) bindings[2];
        // The toolbar include gets its own binding, run from executeBindings.
        this.toolbarLayout = new ToolbarDefaultBinding(bindingComponent, (View) bindings[3]);
        this.messageInput = (android.widget.EditText) bindings[4];
        this.messageSend = (android.widget.Button) bindings[5];
        // The typed text goes into the view model's input (two-way), and send asks it to send.
        this.messageInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable text) {
                // Writes only when the text differs, so a setText from executeBindings does not
                // echo back as another setValue and rebind; with no view model, typing is dropped.
                if (mViewModel != null && !text.toString().equals(mViewModel.getContestationInput().getObservation().getValue())) {
                    // LiveData.setValue must run on the main thread, where text watchers are
                    // called.
                    mViewModel.getContestationInput().getObservation().setValue(text.toString());
                }
            }
        });
        this.messageSend.setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.sendContestation();
        });
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls within the 0x7 mask, so the first pass sets the text.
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
        if (BR.viewModel == variableId) {
            setViewModel((ProfileChatViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ProfileChatViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The next pass re-reads the new model's observation and moves slot 0's registration
            // onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ProfileChatViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: viewModel.contestationInput.observation
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                // LiveData changes arrive with fieldId BR._all; bit 0x1 reruns the text binding,
                // and returning true makes the base schedule a rebind.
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
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Without a view model the observation is null, slot 0 is unregistered and the field
            // is cleared.
            androidx.lifecycle.MutableLiveData<String> observation = mViewModel != null ? mViewModel.getContestationInput().getObservation() : null;
            updateLiveDataRegistration(0, observation);
            String text = observation != null ? observation.getValue() : null;
            // Example: a null value with an empty field compares "" to "" and skips setText, as
            // does "hi" against "hi", so typing keeps its cursor.
            if (!messageInput.getText().toString().equals(text == null ? "" : text)) {
                messageInput.setText(text);
            }
        }
        // Runs on every pass, even when no bit in 0x7 was set.
        executeBindingsOn(toolbarLayout);
    }

    @NonNull
    public static ActivityProfileChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityProfileChatBinding>inflateInternal(inflater, R.layout.activity_profile_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileChatBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityProfileChatBinding>inflateInternal(inflater, R.layout.activity_profile_chat, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileChatBinding bind(@NonNull View view) {
        return (ActivityProfileChatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profile_chat);
    }
}
