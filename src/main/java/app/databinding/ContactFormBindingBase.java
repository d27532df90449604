/*
 * Exposes the ten views of the contact form layout as final fields: the subject and message
 * inputs, the send button and progress bar, and a feedback panel with its title, image and action
 * button, all under a coordinator root. A subclass does the view lookup and rebind work. This
 * class only stores the views and provides inflate and bind, which let DataBindingUtil's default
 * component choose the concrete binding for R.layout.fragment_contact_us. No variables are
 * declared, so setVariable accepts none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** Generated-style base of the layout/fragment_contact_us binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class ContactFormBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialButton contactBtnSend;

    @NonNull
    public final LinearLayout contactContainer;

    @NonNull
    public final ProgressBar contactProgressbar;

    @NonNull
    public final TextInputEditText contactTxtMessage;

    @NonNull
    public final TextInputEditText contactTxtSubject;

    @NonNull
    public final MaterialButton feedbackActionButton;

    @NonNull
    public final ConstraintLayout feedbackContainer;

    @NonNull
    public final TextView feedbackTitle;

    @NonNull
    public final ImageView imageFeedback;

    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * Parameters arrive in the same order as the fields. Swapping two of the same type, such as
     * the two text inputs or the two buttons, would still compile but wire the wrong views.
     */
    protected ContactFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton contactBtnSend, LinearLayout contactContainer, ProgressBar contactProgressbar, TextInputEditText contactTxtMessage, TextInputEditText contactTxtSubject, MaterialButton feedbackActionButton, ConstraintLayout feedbackContainer, TextView feedbackTitle, ImageView imageFeedback, CoordinatorLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactBtnSend = contactBtnSend;
        this.contactContainer = contactContainer;
        this.contactProgressbar = contactProgressbar;
        this.contactTxtMessage = contactTxtMessage;
        this.contactTxtSubject = contactTxtSubject;
        this.feedbackActionButton = feedbackActionButton;
        this.feedbackContainer = feedbackContainer;
        this.feedbackTitle = feedbackTitle;
        this.imageFeedback = imageFeedback;
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only false is possible, so any attempt to set a variable on this binding is reported as
        // unhandled.
        return false;
    }

    @NonNull
    public static ContactFormBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ContactFormBindingBase>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactFormBindingBase inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is not attached and its layout params are not
        // resolved against a container.
        return ViewDataBinding.<ContactFormBindingBase>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ContactFormBindingBase bind(@NonNull View view) {
        // Works on a view whose layout was inflated from fragment_contact_us; the result is cast
        // to this base type.
        return (ContactFormBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contact_us);
    }
}
