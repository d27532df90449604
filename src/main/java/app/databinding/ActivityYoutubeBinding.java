/*
 * Binds layout activity_youtube by collecting two child views, the close button and the player,
 * into public fields, and keeps a one-bit dirty flag. The public constructor asks mapBindings to
 * walk the root and fill an array indexed by the numbers in sViewsWithIds. The private constructor
 * then casts slots 1 and 2 into the fields. No variables are accepted and executeBindings only
 * clears the flag, so binding never changes a view.
 */
package app.databinding;

import br.com.velrerix.presentation.youtube.VelreRixPlayerView;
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
import com.google.android.material.button.MaterialButton;

/** Generated-style binding of layout/activity_youtube: the views and variables that its users read. */
public class ActivityYoutubeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array: close_button goes to 1 and player
        // to 2, with slot 0 left for the root. That is why mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.player, 2);
    }

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final VelreRixPlayerView player;

    private long mDirtyFlags = -1;

    public ActivityYoutubeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityYoutubeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // These casts throw ClassCastException if the views with those ids are not a
        // MaterialButton and a VelreRixPlayerView.
        this.closeButton = (MaterialButton) bindings[1];
        this.player = (VelreRixPlayerView) bindings[2];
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
        // Always false: no variable id is handled here, so every one is refused.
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
    public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityYoutubeBinding>inflateInternal(inflater, R.layout.activity_youtube, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToRoot false, so the view
        // is returned detached.
        return ViewDataBinding.<ActivityYoutubeBinding>inflateInternal(inflater, R.layout.activity_youtube, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityYoutubeBinding bind(@NonNull View view) {
        return (ActivityYoutubeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_youtube);
    }
}
