/*
 * Wraps an inflated button layout and exposes four of its views as fields, without binding any
 * values to them. The public constructor collects those views into a five-slot array through the
 * id map, stores them, tags the root and triggers invalidateAll. executeBindings only clears the
 * dirty flag, so callers change the views directly. Static inflate and bind helpers create or look
 * up the binding with the default component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;
import com.google.android.material.button.MaterialButton;

/** Generated-style binding of layout/feeling_button_view: the views and variables that its users read. */
public class FeelingButtonViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feeling_button, 1);
        sViewsWithIds.put(R.id.feeling_image, 2);
        sViewsWithIds.put(R.id.feeling_loading, 3);
        sViewsWithIds.put(R.id.feeling_title, 4);
    }

    @NonNull
    public final MaterialButton feelingButton;

    @NonNull
    public final AppCompatImageView feelingImage;

    @NonNull
    public final ProgressBar feelingLoading;

    @NonNull
    public final TextView feelingTitle;

    private long mDirtyFlags = -1;

    public FeelingButtonViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one root slot plus the four id-mapped views. It must grow with the map,
        // because the private constructor reads slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FeelingButtonViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the type of the view that carries that id, or construction throws
        // ClassCastException.
        this.feelingButton = (MaterialButton) bindings[1];
        this.feelingImage = (AppCompatImageView) bindings[2];
        this.feelingLoading = (ProgressBar) bindings[3];
        this.feelingTitle = (TextView) bindings[4];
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
    public static FeelingButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through inflateInternal so the library creates the binding for this layout id. The
        // root is added to root only when attachToRoot is true.
        return ViewDataBinding.<FeelingButtonViewBinding>inflateInternal(inflater, R.layout.feeling_button_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeelingButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FeelingButtonViewBinding>inflateInternal(inflater, R.layout.feeling_button_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FeelingButtonViewBinding bind(@NonNull View view) {
        return (FeelingButtonViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.feeling_button_view);
    }
}
