/*
 * Declares what every binding of layout/page_state_item exposes: a retry button, a progress bar
 * and a title text, handed in by the subclass constructor and fixed after that. The static inflate
 * and bind methods go through ViewDataBinding with the default component, so the concrete subclass
 * returned is decided by the binding mapper for that layout id, and the result is cast to this
 * base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import com.google.android.material.button.MaterialButton;

/** Generated-style base of the layout/page_state_item binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class LoadingRetryBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnRetry;

    @NonNull
    public final ProgressBar pgbLoading;

    @NonNull
    public final TextView txtTitle;

    /**
     * _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
     * fields from it.
     */
    protected LoadingRetryBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnRetry, ProgressBar pgbLoading, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.pgbLoading = pgbLoading;
        this.txtTitle = txtTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are known here, so every setVariable call reports false and keeps
        // nothing.
        return false;
    }

    @NonNull
    public static LoadingRetryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LoadingRetryBindingBase>inflateInternal(inflater, R.layout.page_state_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingRetryBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LoadingRetryBindingBase>inflateInternal(inflater, R.layout.page_state_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LoadingRetryBindingBase bind(@NonNull View view) {
        return (LoadingRetryBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.page_state_item);
    }
}
