/*
 * Describes the delete-account screen: a delete button, a list of reasons, a title and three
 * included layouts for errors, loading and the toolbar, each exposed through its own binding. A
 * single variable, a DeleteAccountViewModel, reaches the subclass through the abstract
 * setViewModel, either directly or via setVariable with BR.viewModel. inflate and bind let
 * DataBindingUtil pick the concrete class for R.layout.activity_delete_account.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.settings.delete_account.DeleteAccountViewModel;
import com.google.android.material.button.MaterialButton;

/** Generated-style base of the layout/activity_delete_account binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class DeleteAccountBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton deleteButton;

    @NonNull
    public final RecyclerView reasonsRecyclerView;

    @NonNull
    public final TextView deleteAccountTitle;

    /**
     * A nested binding rather than a view, so callers reach the included layout's own views
     * through it.
     */
    @NonNull
    public final ViewErrorBinding viewErrorBinding;

    @NonNull
    public final ViewLoadBinding viewLoadBinding;

    @NonNull
    public final ToolbarDefaultBinding toolbarBinding;

    /**
     * Written only by the subclass's setViewModel; the getter just returns it and may give null
     * before one is set.
     */
    @Bindable
    protected DeleteAccountViewModel viewModel;

    protected DeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton deleteButton, RecyclerView reasonsRecyclerView, TextView deleteAccountTitle, ViewErrorBinding viewErrorBinding, ViewLoadBinding viewLoadBinding, ToolbarDefaultBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.reasonsRecyclerView = reasonsRecyclerView;
        this.deleteAccountTitle = deleteAccountTitle;
        this.viewErrorBinding = viewErrorBinding;
        this.viewLoadBinding = viewLoadBinding;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * Abstract, so what happens to the value is decided by the concrete binding.
     */
    public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

    @Nullable
    public DeleteAccountViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for an object of another type under this id; null
            // passes through to setViewModel.
            setViewModel((DeleteAccountViewModel) variable);
            return true;
        }
        // Any id other than BR.viewModel is refused without side effects.
        return false;
    }

    @NonNull
    public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DeleteAccountBinding bind(@NonNull View view) {
        return (DeleteAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_delete_account);
    }
}
