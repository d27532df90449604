/*
 * Declares the binding base for layout feeling_content_dialog, exposing its close icon, title,
 * description, title container and send button. It also carries one bindable
 * FeelingTypePresentation. Setting that variable, directly or through setVariable with
 * BR.presentation, goes to an abstract setter a subclass implements, and getPresentation returns
 * the stored value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation;

/** Generated-style base of the layout/feeling_content_dialog binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class BaseFeelingDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView feelingContentDialogClose;

    @NonNull
    public final AppCompatTextView feelingContentDialogDescription;

    @NonNull
    public final AppCompatTextView feelingContentDialogTitle;

    @NonNull
    public final LinearLayoutCompat feelingContentDialogTitleContainer;

    @NonNull
    public final Button feelingContentSendButton;

    /**
     * Bindable backing field; stays null until setPresentation is called.
     */
    @Bindable
    protected FeelingTypePresentation mPresentation;

    /**
     * Passes _localFieldCount to ViewDataBinding for change tracking and stores each view
     * unchanged in its final field.
     */
    protected BaseFeelingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView feelingContentDialogClose, AppCompatTextView feelingContentDialogDescription, AppCompatTextView feelingContentDialogTitle, LinearLayoutCompat feelingContentDialogTitleContainer, Button feelingContentSendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feelingContentDialogClose = feelingContentDialogClose;
        this.feelingContentDialogDescription = feelingContentDialogDescription;
        this.feelingContentDialogTitle = feelingContentDialogTitle;
        this.feelingContentDialogTitleContainer = feelingContentDialogTitleContainer;
        this.feelingContentSendButton = feelingContentSendButton;
    }

    /**
     * A subclass supplies the body; setVariable relies on it to store and apply the value.
     */
    public abstract void setPresentation(@Nullable FeelingTypePresentation presentation);

    @Nullable
    public FeelingTypePresentation getPresentation() {
        return mPresentation;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.presentation is the only id taken. The cast throws ClassCastException when the value
        // is another type, and null is passed on as is.
        if (BR.presentation == variableId) {
            setPresentation((FeelingTypePresentation) variable);
            return true;
        }
        // Every other id is reported as not handled.
        return false;
    }

    @NonNull
    public static BaseFeelingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BaseFeelingDialogBinding>inflateInternal(inflater, R.layout.feeling_content_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseFeelingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a view not attached to any parent, the same as the long form with null and
        // false.
        return ViewDataBinding.<BaseFeelingDialogBinding>inflateInternal(inflater, R.layout.feeling_content_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding over an existing view of this layout using the default component.
     */
    public static BaseFeelingDialogBinding bind(@NonNull View view) {
        return (BaseFeelingDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.feeling_content_dialog);
    }
}
