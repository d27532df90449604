/*
 * Declares the views and variables of layout/activity_login that its concrete bindings share: nine
 * views passed in by the subclass constructor, plus two bindable variables, the LoginActivity and
 * a showGoogleButton flag. The setters are abstract, so storing a value, marking it dirty and
 * updating views is the subclass's job. This base offers only the getters and a setVariable that
 * routes a variable id to the matching setter. inflate and bind resolve the concrete subclass
 * through the default component and the mapper for R.layout.activity_login.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.user.login.LoginActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import java.lang.Boolean;

/** Generated-style base of the layout/activity_login binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class LoginActivityBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialButton forgotPasswordButton;

    @NonNull
    public final ConstraintLayout googleButtonContainer;

    @NonNull
    public final EditText loginEdtEmail;

    @NonNull
    public final EditText loginEdtPassword;

    @NonNull
    public final Guideline loginHalfScreenGuideline;

    @NonNull
    public final ImageView loginImgLogo;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final LinearLayout registerButton;

    @NonNull
    public final TextInputLayout registerTilPassword;

    /**
     * The subclass's setActivity stores into this field; getActivity returns it as is.
     */
    @Bindable
    protected LoginActivity activity;

    /**
     * A boxed Boolean, so besides true and false it may hold null, and readers must handle that
     * third state before unboxing.
     */
    @Bindable
    protected Boolean showGoogleButton;

    protected LoginActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton forgotPasswordButton, ConstraintLayout googleButtonContainer, EditText loginEdtEmail, EditText loginEdtPassword, Guideline loginHalfScreenGuideline, ImageView loginImgLogo, TextView loginButton, LinearLayout registerButton, TextInputLayout registerTilPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgotPasswordButton = forgotPasswordButton;
        this.googleButtonContainer = googleButtonContainer;
        this.loginEdtEmail = loginEdtEmail;
        this.loginEdtPassword = loginEdtPassword;
        this.loginHalfScreenGuideline = loginHalfScreenGuideline;
        this.loginImgLogo = loginImgLogo;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.registerTilPassword = registerTilPassword;
    }

    public abstract void setActivity(@Nullable LoginActivity activity);

    @Nullable
    public LoginActivity getActivity() {
        return activity;
    }

    public abstract void setShowGoogleButton(@Nullable Boolean showGoogleButton);

    @Nullable
    public Boolean getShowGoogleButton() {
        return showGoogleButton;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable is cast before the setter runs: an object of another type throws
        // ClassCastException, while null passes the cast and reaches setActivity as null.
        if (BR.activity == variableId) {
            setActivity((LoginActivity) variable);
            return true;
        }
        if (BR.showGoogleButton == variableId) {
            setShowGoogleButton((Boolean) variable);
            return true;
        }
        // Any other id returns false, telling the caller that the layout has no such variable.
        return false;
    }

    @NonNull
    public static LoginActivityBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal adds the new root to root only when attachToRoot is true, and returns
        // the binding the mapper creates for this layout.
        return ViewDataBinding.<LoginActivityBindingBase>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LoginActivityBindingBase>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LoginActivityBindingBase bind(@NonNull View view) {
        return (LoginActivityBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
    }
}
