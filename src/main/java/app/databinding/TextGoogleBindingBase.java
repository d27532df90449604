/*
 * Declares the view fields and static entry points for the binding of the google_button layout,
 * and declares no variables. Because the class is abstract, every instance that inflate or bind
 * returns is a subclass. inflate passes the layout through inflateInternal with the default
 * binding component, while bind wraps a view already inflated from the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;

/** Generated-style base of the layout/google_button binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class TextGoogleBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textGoogle;

    /**
     * Stores the two views handed in by the subclass constructor; _localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected TextGoogleBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView textGoogle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textGoogle = textGoogle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so every id is refused.
        return false;
    }

    @NonNull
    public static TextGoogleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TextGoogleBindingBase>inflateInternal(inflater, R.layout.google_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextGoogleBindingBase inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false yields a detached view tree, so the root's layout
        // params are not resolved against any parent.
        return ViewDataBinding.<TextGoogleBindingBase>inflateInternal(inflater, R.layout.google_button, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TextGoogleBindingBase bind(@NonNull View view) {
        // The layout id tells the shared bind path which binding to build, and the result is cast
        // back to this base type.
        return (TextGoogleBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.google_button);
    }
}
