/*
 * Declares the shared shape of the layout activity_bank_account binding: a RecyclerView and the
 * binding of an included toolbar layout, both handed in by a subclass constructor. Static inflate
 * and bind helpers go through DataBindingUtil's default component with that layout id. No
 * variables are accepted.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.BR;
import br.com.velrerix.R;

/** Generated-style base of the layout/activity_bank_account binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class BankAccountBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView bankAccountRcv;

    /**
     * This is the binding of the included toolbar layout, not a View; its own views are reached
     * through it.
     */
    @NonNull
    public final ToolbarDefaultBinding toolbar;

    protected BankAccountBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bankAccountRcv, ToolbarDefaultBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankAccountRcv = bankAccountRcv;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because no variable exists for this layout.
        return false;
    }

    @NonNull
    public static BankAccountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BankAccountBindingBase>inflateInternal(inflater, R.layout.activity_bank_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BankAccountBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BankAccountBindingBase>inflateInternal(inflater, R.layout.activity_bank_account, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id picks which binding class the default component builds for this view.
     */
    public static BankAccountBindingBase bind(@NonNull View view) {
        return (BankAccountBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bank_account);
    }
}
