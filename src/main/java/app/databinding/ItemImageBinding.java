/*
 * Wraps the item_image layout as a plain view binding, with no variables or rebinding. bind takes
 * a root that is already inflated, casts it and finds the image view by id. Both inflate overloads
 * end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import br.com.velrerix.R;

/** Generated-style view binding of layout/item_image. */
public final class ItemImageBinding implements ViewBinding {
    /**
     * Returned by getRoot and typed as the layout's FrameLayout root.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    private ItemImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; addView below attaches it only when attachToParent is true, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout and image_view an AppCompatImageView, or the casts throw
        // ClassCastException.
        return new ItemImageBinding((FrameLayout) rootView, (AppCompatImageView) rootView.findViewById(R.id.image_view));
    }
}
