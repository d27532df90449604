/*
 * Binds the event detail screen's frame: it maps the snackbar holder frame, the toolbar view and
 * the buy button, and wires the button to an EventDetailViewModel given through setViewModel.
 * Setting the view model flags bit 0x1, notifies listeners of the property and requests a rebind.
 * executeBindings then takes the flags and installs or clears the button's click listener. The
 * toolbar gets its own ToolbarDefaultBinding, built on the mapped view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;

/** Generated-style binding of layout/event_detail_activity: the toolbar, the snackbar's holder and the buy button. */
public class EventDetailActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the root at 0; the constructor reads the views back by these same
        // numbers.
        sViewsWithIds.put(R.id.event_detail_coordinator_layout_to_hold_snackbar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.event_detail_buy_button, 3);
    }

    @NonNull
    public final FrameLayout eventDetailCoordinatorLayoutToHoldSnackbar;

    @NonNull
    public final ToolbarDefaultBinding toolbarLayout;

    @NonNull
    public final MaterialButton eventDetailBuyButton;

    @Bindable
    @Nullable
    protected Object mViewModel;

    /**
     * All bits set until the constructor's invalidateAll narrows them to 0x2. Bit 0x1 marks a new
     * view model.
     */
    private long mDirtyFlags = -1;

    public EventDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EventDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.eventDetailCoordinatorLayoutToHoldSnackbar = (FrameLayout) bindings[1];
        // With no includes declared, slot 2 holds the toolbar's root View, so a
        // ToolbarDefaultBinding is constructed on it here with the same component.
        this.toolbarLayout = new ToolbarDefaultBinding(bindingComponent, (View) bindings[2]);
        this.eventDetailBuyButton = (MaterialButton) bindings[3];
        // Clears the root's tag before setRootTag stores this binding on it, so bind on the root
        // returns this instance.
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
        // Only the viewModel id is accepted; any value type is stored, and the type is checked
        // later in executeBindings.
        if (BR.viewModel == variableId) {
            setViewModel(variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable Object viewModel) {
        // Stored before the flag and the rebind request, so the next pass sees this value.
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

    /**
     * No observable fields are tracked, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setViewModel during the pass
            // schedules a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the buy button asks the detail's view model, as android:onClick="@{() -> viewModel.onBuyTicketClick()}"
        if ((dirtyFlags & 0x3L) != 0) {
            // Copied to a final local so the lambda keeps the view model seen in this pass; a
            // later setViewModel takes effect only after the next rebind.
            final Object viewModel = mViewModel;
            // Any value that is not an EventDetailViewModel, null included, installs a null
            // listener and so removes the previous one. Example: after setViewModel(null) the
            // flags hold 0x1, 0x1 & 0x3 is non-zero, and the button loses its tap action.
            eventDetailBuyButton.setOnClickListener(viewModel instanceof EventDetailViewModel
                    ? v -> ((EventDetailViewModel) viewModel).onBuyTicketClick() : null);
        }
    }

    @NonNull
    public static EventDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EventDetailActivityBinding>inflateInternal(inflater, R.layout.event_detail_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<EventDetailActivityBinding>inflateInternal(inflater, R.layout.event_detail_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventDetailActivityBinding bind(@NonNull View view) {
        return (EventDetailActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_detail_activity);
    }
}
