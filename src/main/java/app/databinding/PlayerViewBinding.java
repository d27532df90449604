/*
 * Gives typed access to three views of the velrerix_player_view layout: a full-screen container, a
 * loading view and a YouTubePlayerView. The constructor takes them from the array that mapBindings
 * fills, using the slots set in the static block. The layout has no variables, so a bind pass only
 * clears the dirty flag. inflate and bind create the binding or attach it to an existing view,
 * both through the library's default component.
 */
package app.databinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/velrerix_player_view: the views and variables that its users read. */
public class PlayerViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // these slots run from 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.full_screen_view_container, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.you_tube_player_view, 3);
    }

    @NonNull
    public final FrameLayout fullScreenViewContainer;

    @NonNull
    public final FrameLayout loadingView;

    @NonNull
    public final YouTubePlayerView youTubePlayerView;

    private long mDirtyFlags = -1;

    public PlayerViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 4 is one slot for the root plus the three mapped ids; a new id needs a larger
        // count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlayerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts assume the layout uses these view types; if a view type changes in the layout,
        // it must change here too.
        this.fullScreenViewContainer = (FrameLayout) bindings[1];
        this.loadingView = (FrameLayout) bindings[2];
        this.youTubePlayerView = (YouTubePlayerView) bindings[3];
        // Clears the tag the root carried from inflation; setRootTag then stores this binding on
        // the root so it can be looked up from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; any non-zero value keeps hasPendingBindings
            // true until executeBindings runs.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PlayerViewBinding>inflateInternal(inflater, R.layout.velrerix_player_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<PlayerViewBinding>inflateInternal(inflater, R.layout.velrerix_player_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PlayerViewBinding bind(@NonNull View view) {
        return (PlayerViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.velrerix_player_view);
    }
}
