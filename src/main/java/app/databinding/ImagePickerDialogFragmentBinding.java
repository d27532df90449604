/*
 * Exposes the gallery, camera and cancel buttons of the image_picker_dialog_fragment layout, found
 * by id when the binding is built. No variables or observed fields exist, so rebinding only clears
 * a dirty flag. Its own inflate inflates the layout directly and calls the public constructor with
 * a null binding component.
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
import br.com.velrerix.R;

/** Generated-style binding of layout/image_picker_dialog_fragment: the picker's gallery, camera and cancel buttons. */
public class ImagePickerDialogFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids map to slots 1 to 3, in the same order that the constructor reads them back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_picker_gallery, 1);
        sViewsWithIds.put(R.id.image_picker_camera, 2);
        sViewsWithIds.put(R.id.image_picker_cancel, 3);
    }

    @NonNull
    public final android.widget.Button imagePickerGallery;

    @NonNull
    public final android.widget.Button imagePickerCamera;

    @NonNull
    public final android.widget.Button imagePickerCancel;

    private long mDirtyFlags = -1;

    public ImagePickerDialogFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 makes room for slots 0 to 3. Slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImagePickerDialogFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts assume that each id belongs to a Button in the layout; any other view type
        // throws ClassCastException.
        this.imagePickerGallery = (android.widget.Button) bindings[1];
        this.imagePickerCamera = (android.widget.Button) bindings[2];
        this.imagePickerCancel = (android.widget.Button) bindings[3];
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
    public static ImagePickerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching, so that attaching stays under the explicit addView below.
        View view = inflater.inflate(R.layout.image_picker_dialog_fragment, root, false);
        if (attachToRoot) {
            // When attachToRoot is true, root must be non-null, because addView is called on it.
            root.addView(view);
        }
        // Passes a null component instead of the default one that the other inflate methods in
        // this package use.
        return new ImagePickerDialogFragmentBinding(null, view);
    }
}
