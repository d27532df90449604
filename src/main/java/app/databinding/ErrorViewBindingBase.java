/*
 * Declares the binding for the event_view_error layout: a retry button, an error image, the error
 * text and the layout that holds them, plus a RetryClickListener and a String message as
 * variables. Setting either variable is left to a subclass, which receives the four views in the
 * protected constructor. setVariable maps BR.retryListener and BR.errorMessage to those abstract
 * setters after casting. The static inflate and bind methods return the concrete binding that the
 * runtime builds for event_view_error.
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
import app.binding.RetryClickListener;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import com.google.android.material.button.MaterialButton;
import java.lang.String;

/** Generated-style base of the layout/event_view_error binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class ErrorViewBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final AppCompatImageView imgError;

    @NonNull
    public final TextView textError;

    @NonNull
    public final LinearLayout errorLayout;

    /**
     * Read back by getRetryListener. Only a subclass setter writes it.
     */
    @Bindable
    protected RetryClickListener retryListener;

    @Bindable
    protected String errorMessage;

    /**
     * The four views are fixed here for the life of the binding. _localFieldCount tells the base
     * how many observable fields the subclass watches.
     */
    protected ErrorViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton retryButton, AppCompatImageView imgError, TextView textError, LinearLayout errorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.imgError = imgError;
        this.textError = textError;
        this.errorLayout = errorLayout;
    }

    /**
     * getRetryListener returns the field above, so an implementation that does not assign it
     * leaves the getter returning null.
     */
    public abstract void setRetryListener(@Nullable RetryClickListener retryListener);

    @Nullable
    public RetryClickListener getRetryListener() {
        return retryListener;
    }

    public abstract void setErrorMessage(@Nullable String errorMessage);

    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.retryListener == variableId) {
            // A wrong type under either id fails its cast with ClassCastException, while null
            // passes both casts and reaches the setter unchanged.
            setRetryListener((RetryClickListener) variable);
            return true;
        }
        if (BR.errorMessage == variableId) {
            setErrorMessage((String) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static ErrorViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated error view is added to root. When it is false,
        // root only lends layout parameters.
        return ViewDataBinding.<ErrorViewBindingBase>inflateInternal(inflater, R.layout.event_view_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErrorViewBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ErrorViewBindingBase>inflateInternal(inflater, R.layout.event_view_error, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ErrorViewBindingBase bind(@NonNull View view) {
        // Returns the binding for an already inflated view of event_view_error, narrowed to this
        // base type.
        return (ErrorViewBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_view_error);
    }
}
