/*
 * Binds the video controls overlay of the live detail screen: eleven views found by id become
 * final fields, and two untyped variables, viewModel and controls, can be set. Inflate or bind
 * runs the public constructor, which collects the views through mapBindings and the id table. The
 * private constructor then casts them into fields. Each setter stores its value, raises its own
 * dirty bit, notifies property observers and requests a rebind, and executeBindings then clears
 * all bits.
 */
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import com.google.android.material.button.MaterialButton;

/** Generated-style binding of layout/live_detail_video_controls: the views and variables that its users read. */
public class LiveDetailVideoControlsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns, and the private
        // constructor reads slots 1 to 11 at these same numbers. Adding a view therefore needs a
        // new entry here, a larger count in the public constructor and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accept_jesus_button, 1);
        sViewsWithIds.put(R.id.ask_for_prayer_button, 2);
        sViewsWithIds.put(R.id.donation_button, 3);
        sViewsWithIds.put(R.id.exomedia_controls_interactive_buttons, 4);
        sViewsWithIds.put(R.id.exomedia_controls_interactive_container, 5);
        sViewsWithIds.put(R.id.exomedia_controls_overlay, 6);
        sViewsWithIds.put(R.id.exomedia_controls_play_pause_btn, 7);
        sViewsWithIds.put(R.id.exomedia_controls_text_container, 8);
        sViewsWithIds.put(R.id.exomedia_controls_video_loading, 9);
        sViewsWithIds.put(R.id.full_screen_button, 10);
        sViewsWithIds.put(R.id.title, 11);
    }

    @NonNull
    public final MaterialButton acceptJesusButton;

    @NonNull
    public final MaterialButton askForPrayerButton;

    @NonNull
    public final MaterialButton donationButton;

    @NonNull
    public final MaterialButton exomediaControlsInteractiveButtons;

    @NonNull
    public final FrameLayout exomediaControlsInteractiveContainer;

    @NonNull
    public final View exomediaControlsOverlay;

    @NonNull
    public final AppCompatImageView exomediaControlsPlayPauseBtn;

    @NonNull
    public final TextView exomediaControlsTextContainer;

    @NonNull
    public final ProgressBar exomediaControlsVideoLoading;

    @NonNull
    public final AppCompatImageView fullScreenButton;

    @NonNull
    public final TextView title;

    /**
     * Typed as Object, so any value is accepted, and setVariable performs no cast or type check
     * for it or for mControls.
     */
    @Bindable
    @Nullable
    protected Object mViewModel;

    @Bindable
    @Nullable
    protected Object mControls;

    /**
     * Bit 0x1 tracks viewModel, 0x2 tracks controls and 0x4 marks a full invalidation; the -1
     * lasts only until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1;

    public LiveDetailVideoControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: indices 1 to 11 come from the id table, plus index 0, which this class never
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LiveDetailVideoControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast relies on the id table; if a view in the layout has a different type from its
        // cast, construction throws ClassCastException.
        this.acceptJesusButton = (MaterialButton) bindings[1];
        this.askForPrayerButton = (MaterialButton) bindings[2];
        this.donationButton = (MaterialButton) bindings[3];
        this.exomediaControlsInteractiveButtons = (MaterialButton) bindings[4];
        this.exomediaControlsInteractiveContainer = (FrameLayout) bindings[5];
        this.exomediaControlsOverlay = (View) bindings[6];
        this.exomediaControlsPlayPauseBtn = (AppCompatImageView) bindings[7];
        this.exomediaControlsTextContainer = (TextView) bindings[8];
        this.exomediaControlsVideoLoading = (ProgressBar) bindings[9];
        this.fullScreenButton = (AppCompatImageView) bindings[10];
        this.title = (TextView) bindings[11];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Checks viewModel first, then controls; any other id returns false to tell the caller the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel(variable);
            return true;
        }
        if (BR.controls == variableId) {
            setControls(variable);
            return true;
        }
        return false;
    }

    /**
     * The field is written before the flag is set and the notification sent, so property observers
     * read the new value. Example: setViewModel followed by setControls leaves the flags at 0x1 |
     * 0x2 = 0x3 until executeBindings resets them to 0.
     */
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

    /**
     * Mirrors setViewModel on bit 0x2; setting the same object again still marks the binding dirty
     * and requests a rebind.
     */
    public void setControls(@Nullable Object controls) {
        this.mControls = controls;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controls);
        super.requestRebind();
    }

    @Nullable
    public Object getControls() {
        return mControls;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears every dirty bit under the lock, so hasPendingBindings stays false afterwards until
     * another setter or invalidateAll runs.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LiveDetailVideoControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LiveDetailVideoControlsBinding>inflateInternal(inflater, R.layout.live_detail_video_controls, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and attachToRoot false, the same as calling the three-argument overload with
     * those values.
     */
    @NonNull
    public static LiveDetailVideoControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LiveDetailVideoControlsBinding>inflateInternal(inflater, R.layout.live_detail_video_controls, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LiveDetailVideoControlsBinding bind(@NonNull View view) {
        return (LiveDetailVideoControlsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_detail_video_controls);
    }
}
