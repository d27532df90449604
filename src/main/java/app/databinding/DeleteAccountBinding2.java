/*
 * Keeps the delete-account screen's views in step with its view model. Changes to the view model,
 * its state LiveData or any of the three included layouts set bits in dirtyFlags, and
 * executeBindings later reads and clears those bits so it redoes only the affected work. The
 * processing state decides which of the reasons list, the loading view and the error view are
 * shown. The delete button routes clicks through onClick to the view model. The constructor ends
 * with invalidateAll, so the first pass applies every binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import callback.BindingClickListener;
import app.ui.ProcessingState;

import br.com.velrerix.presentation.settings.delete_account.DeleteAccountViewModel;

import com.google.android.material.button.MaterialButton;

public class DeleteAccountBinding2 extends DeleteAccountBinding implements BindingClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots, one per mapped view: root 0, reasons list 1, delete button 2, the three
        // includes 3 to 5, and the title at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes sit directly under the view in slot 0, the root, and each layout name is
        // paired with its slot and layout resource by position across the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_default", "view_load", "view_error_binding"},
            new int[] {3, 4, 5},
            new int[] {br.com.velrerix.R.layout.toolbar_default,
                br.com.velrerix.R.layout.view_load,
                br.com.velrerix.R.layout.view_error_binding});
        sViewsWithIds = new SparseIntArray();
        // The title has no binding expression, so it is found by its id and stored at slot 6.
        sViewsWithIds.put(br.com.velrerix.R.id.delete_account_title, 6);
    }

    /**
     * Bits: 0x1 load include, 0x2 toolbar include, 0x4 error include, 0x8 state LiveData value,
     * 0x10 view model, 0x20 full rebind; starting at -1 sets every bit until the first pass clears
     * them.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener deleteAccountListener;

    public DeleteAccountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Local field id 1. A change reported with field id 0 marks bit 0x2 and returns true so a
     * rebind is scheduled; other ids are ignored.
     */
    private boolean onChangeToolbarBinding(ToolbarDefaultBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (viewLoadBinding.hasPendingBindings()) {
            return true;
        }
        if (viewErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit 0x20 is set; every mask tested in executeBindings contains
            // it, so the next pass redoes all steps.
            dirtyFlags = 32;
        }
        toolbarBinding.invalidateAll();
        viewLoadBinding.invalidateAll();
        viewErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots: 0 load include, 1 toolbar, 2 error
        // include, 3 the state LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewLoadBinding((ViewLoadBinding) object, fieldId);
            case 1:
                return onChangeToolbarBinding((ToolbarDefaultBinding) object, fieldId);
            case 2:
                return onChangeViewErrorBinding((ViewErrorBinding) object, fieldId);
            case 3:
                return onChangeAccountStateLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so their LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        viewLoadBinding.setLifecycleOwner(lifecycleOwner);
        viewErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable DeleteAccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public final boolean onChangeViewErrorBinding(ViewErrorBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewLoadBinding(ViewLoadBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        DeleteAccountViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.deleteUserAccount();
        }
    }

    public final boolean onChangeAccountStateLiveData(LiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProcessingState accountStateLiveDataGetValue = null;
        boolean accountStateLoadingSafeUnboxAccountStateLiveDataGetValueIsProcessing = false;
        boolean accountStateCompleteSafeUnboxAccountStateLiveDataGetValueIsProcessed = false;
        LiveData accountStateLiveData = null;
        DeleteAccountViewModel viewModel = this.viewModel;
        boolean accountStateErrorSafeUnboxAccountStateLiveDataGetValueIsError = false;

        // Mask 0x38 covers a state value change, a new view model or a full rebind.
        if ((dirtyFlags & 0x38l) != 0) {

            if (viewModel != null) {
                // read viewModel.accountStateLiveData
                accountStateLiveData = viewModel.getUiStateLiveData();
            }
            // Registers the LiveData at field id 3 so its updates come back through onFieldChange
            // as bit 0x8; passing null drops the earlier registration.
            updateLiveDataRegistration(3, accountStateLiveData);

            if (accountStateLiveData != null) {
                // read viewModel.accountStateLiveData.getValue()
                accountStateLiveDataGetValue = (ProcessingState) accountStateLiveData.getValue();
            }

            // With no view model, no LiveData or a null value, all three flags stay false.
            // Example: a state whose isProcessing is true and the other two false passes true only
            // for the load view.
            if (accountStateLiveDataGetValue != null) {
                accountStateErrorSafeUnboxAccountStateLiveDataGetValueIsError = accountStateLiveDataGetValue.isError();
                accountStateLoadingSafeUnboxAccountStateLiveDataGetValueIsProcessing = accountStateLiveDataGetValue.isProcessing();
                accountStateCompleteSafeUnboxAccountStateLiveDataGetValueIsProcessed = accountStateLiveDataGetValue.isProcessed();
            }
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20l) != 0) {
            this.deleteButton.setOnClickListener(deleteAccountListener);
        }
        if ((dirtyFlags & 0x38l) != 0) {
            BindingAdapters.setVisibleOrGone(this.reasonsRecyclerView, accountStateCompleteSafeUnboxAccountStateLiveDataGetValueIsProcessed);
            BindingAdapters.setVisibleOrGone(this.viewErrorBinding.getRoot(), accountStateErrorSafeUnboxAccountStateLiveDataGetValueIsError);
            BindingAdapters.setVisibleOrGone(this.viewLoadBinding.getRoot(), accountStateLoadingSafeUnboxAccountStateLiveDataGetValueIsProcessing);
        }
        // Mask 0x30 means the view model changed or a full rebind was requested.
        if ((dirtyFlags & 0x30l) != 0) {
            this.viewErrorBinding.setViewModel(viewModel);
        }
        // The includes run after this binding's own updates on every pass, even when no bit was
        // set.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(viewLoadBinding);
        executeBindingsOn(viewErrorBinding);
    }

    public DeleteAccountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 is the number of local field ids, 0 to 3, that this binding observes; the casts
        // take views from the slots mapBindings filled.
        super(bindingComponent, root, 4, (MaterialButton) bindings[2], (RecyclerView) bindings[1], (TextView) bindings[6],
                (ViewErrorBinding) bindings[5], (ViewLoadBinding) bindings[4], (ToolbarDefaultBinding) bindings[3]);
        this.deleteButton.setTag(null);
        this.reasonsRecyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers each include as a child of this binding.
        setContainedBinding(this.viewErrorBinding);
        setContainedBinding(this.viewLoadBinding);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Source id 1 identifies the delete button in onClick.
        deleteAccountListener = new BindingClickListener(this, 1);
        invalidateAll();
    }
}
