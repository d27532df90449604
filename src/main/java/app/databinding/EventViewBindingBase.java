/*
 * Declares the view fields and the single string variable of an empty-state layout, and leaves a
 * concrete subclass to push the value into the views. setVariable turns a BR variable id into a
 * call of the abstract setter. The static inflate and bind helpers build a binding, or look one
 * up, through the library's default component and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;

/** Generated-style base of the layout/preach_view_empty binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class EventViewBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatImageView eventViewEmptyImageView;

    @NonNull
    public final TextView emptyMessageText;

    /**
     * getEmptyMessage returns this field as it stands, so it reads null until a value is stored
     * here.
     */
    @Bindable
    protected String emptyMessage;

    protected EventViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, AppCompatImageView eventViewEmptyImageView, TextView emptyMessageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.eventViewEmptyImageView = eventViewEmptyImageView;
        this.emptyMessageText = emptyMessageText;
    }

    public abstract void setEmptyMessage(@Nullable String emptyMessage);

    @Nullable
    public String getEmptyMessage() {
        return emptyMessage;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.emptyMessage == variableId) {
            // A non-String argument fails here with ClassCastException, while null passes straight
            // through to the setter.
            setEmptyMessage((String) variable);
            return true;
        }
        // Returning false tells the caller that this binding has no variable with that id, so it
        // can try elsewhere or report the miss.
        return false;
    }

    @NonNull
    public static EventViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EventViewBindingBase>inflateInternal(inflater, R.layout.preach_view_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventViewBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<EventViewBindingBase>inflateInternal(inflater, R.layout.preach_view_empty, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventViewBindingBase bind(@NonNull View view) {
        // The result is cast to this type, so the view passed in is expected to be the root of a
        // preach_view_empty layout.
        return (EventViewBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.preach_view_empty);
    }
}
