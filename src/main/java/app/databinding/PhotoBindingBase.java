/*
 * Holds the photo_detail_activity layout's image view and toolbar for a concrete subclass, which
 * passes them in through the protected constructor. The static inflate and bind methods go through
 * the data binding library with its default component and cast the result to this base type, so
 * callers work only with the base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;

/** Generated-style base of the layout/photo_detail_activity binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class PhotoBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView photoLabel;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Both views are fixed here and never reassigned; _localFieldCount goes straight to the
     * superclass as the number of local observable fields.
     */
    protected PhotoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView photoLabel, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoLabel = photoLabel;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This base accepts no variable, so every id returns false.
        return false;
    }

    @NonNull
    public static PhotoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PhotoBindingBase>inflateInternal(inflater, R.layout.photo_detail_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return ViewDataBinding.<PhotoBindingBase>inflateInternal(inflater, R.layout.photo_detail_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoBindingBase bind(@NonNull View view) {
        // Expects the root view of a photo_detail_activity layout and returns its binding cast to
        // this base type.
        return (PhotoBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.photo_detail_activity);
    }
}
