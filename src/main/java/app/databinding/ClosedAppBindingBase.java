/*
 * Declares the seven views of the pending-payment layout that callers read, and leaves the rebind
 * logic to a subclass. inflate and bind go through DataBindingUtil, whose default component picks
 * the concrete class for R.layout.activity_pending_payment and returns it cast to this type. The
 * layout carries no variables, so this base rejects every variable id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import com.google.android.material.appbar.AppBarLayout;

/** Generated-style base of the layout/activity_pending_payment binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class ClosedAppBindingBase extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button buttonClosedApp;

    @NonNull
    public final ImageView homeContentImageLogo;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives views already located in the inflated tree. _localFieldCount is passed straight to
     * the superclass, which sizes its observable-field tracking by it.
     */
    protected ClosedAppBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Button buttonClosedApp, ImageView homeContentImageLogo, ImageView imageView2, TextView textView, TextView textView2, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.buttonClosedApp = buttonClosedApp;
        this.homeContentImageLogo = homeContentImageLogo;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.textView2 = textView2;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller, such as DataBindingUtil or an adapter setting
        // variables by BR id, that no id applies to this layout.
        return false;
    }

    @NonNull
    public static ClosedAppBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ClosedAppBindingBase>inflateInternal(inflater, R.layout.activity_pending_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClosedAppBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the layout root's layout params are
        // not resolved against any container.
        return ViewDataBinding.<ClosedAppBindingBase>inflateInternal(inflater, R.layout.activity_pending_payment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ClosedAppBindingBase bind(@NonNull View view) {
        return (ClosedAppBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pending_payment);
    }
}
