/*
 * Binds a row of layout/live_home_transmission_item to an item object. The constructor pulls the
 * image and title views out of the mapped array and wires a root click. setItem and
 * setLiveActiveListener store their value, set a dirty bit and request a rebind, and
 * executeBindings later copies the title and icon from an item that is a presenters.ItemPresenter.
 * The bits are 0x1 for the item, 0x2 for the listener and 0x4 for a full invalidate; any nonzero
 * value counts as pending.
 */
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
import br.com.velrerix.BR;
import br.com.velrerix.R;

/** Generated-style binding of layout/live_home_transmission_item: the views and variables that its users read. */
public class LiveHomeTransmissionItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the ids take 1 and 2, and the count of 3 passed below covers all three.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_home_transmission_item_image, 1);
        sViewsWithIds.put(R.id.live_home_transmission_item_title, 2);
    }

    @NonNull
    public final android.widget.ImageView liveHomeTransmissionItemImage;

    @NonNull
    public final android.widget.TextView liveHomeTransmissionItemTitle;

    @Bindable
    @Nullable
    protected Object mItem;

    @Bindable
    @Nullable
    protected Object mLiveActiveListener;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public LiveHomeTransmissionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LiveHomeTransmissionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.liveHomeTransmissionItemImage = (android.widget.ImageView) bindings[1];
        this.liveHomeTransmissionItemTitle = (android.widget.TextView) bindings[2];
        // A menu entry's row runs the entry's action when tapped.
        root.setOnClickListener(v -> {
            // The lambda reads mItem at tap time, not at construction, so it follows later setItem
            // calls; a null item, an item of another type or a null click action makes the tap do
            // nothing.
            if (mItem instanceof presenters.ItemPresenter && ((presenters.ItemPresenter) mItem).getOnClick() != null) {
                ((presenters.ItemPresenter) mItem).getOnClick().invoke(((presenters.ItemPresenter) mItem).getItem());
            }
        });
        // The layout tag is cleared once mapping is done, and setRootTag then links the root to
        // this binding so DataBindingUtil.getBinding can return it for that view.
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
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // any type is accepted for both known ids because the fields are plain Object.
        if (BR.item == variableId) {
            setItem(variable);
            return true;
        }
        if (BR.liveActiveListener == variableId) {
            setLiveActiveListener(variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable Object item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public Object getItem() {
        return mItem;
    }

    public void setLiveActiveListener(@Nullable Object liveActiveListener) {
        this.mLiveActiveListener = liveActiveListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveActiveListener);
        super.requestRebind();
    }

    @Nullable
    public Object getLiveActiveListener() {
        return mLiveActiveListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during the pass
            // sets its bit in the fresh value and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A menu entry shows its title and icon.
        if ((dirtyFlags & 0x5L) != 0 && mItem instanceof presenters.ItemPresenter) {
            presenters.ItemPresenter presenter = (presenters.ItemPresenter) mItem;
            this.liveHomeTransmissionItemTitle.setText(presenter.getTitle());
            this.liveHomeTransmissionItemImage.setImageResource(presenter.getImage());
        }
    }

    @NonNull
    public static LiveHomeTransmissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching, so the binding is built on the detached view; when
        // attachToRoot is set, the view is then added to root by hand.
        View view = inflater.inflate(R.layout.live_home_transmission_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new LiveHomeTransmissionItemBinding(null, view);
    }

    @NonNull
    public static LiveHomeTransmissionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveHomeTransmissionItemBinding bind(@NonNull View view) {
        return (LiveHomeTransmissionItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_home_transmission_item);
    }
}
