/*
 * Declares what bindings of layout/material_cell_detail_activity expose. There are plain views for
 * the title, subtitle, description, divider, download button and scroll container, a ComposeView,
 * three bindings of included layouts (toolbar, error and loading views) and one bindable
 * MaterialCellDetailViewModel. The concrete subclass fills the final fields through the
 * constructor and implements setViewModel. This base supplies the getter, routes the viewModel id
 * in setVariable, and resolves the subclass in inflate and bind through the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailViewModel;
import com.google.android.material.button.MaterialButton;

/** Generated-style base of the layout/material_cell_detail_activity binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class MaterialCellDetailActivityBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton downloadButton;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout descriptionView;

    @NonNull
    public final LinearLayout materialCellDetailLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ScrollView scrollView2;

    /**
     * Included layouts are held as their own bindings, so their views are reached through toolbar,
     * viewError and viewLoad rather than directly on this class.
     */
    @NonNull
    public final ToolbarDefaultBinding toolbar;

    @NonNull
    public final ViewErrorBinding viewError;

    @NonNull
    public final ViewLoadBinding viewLoad;

    /**
     * A ComposeView lets Compose UI sit inside this view-based layout.
     */
    @NonNull
    public final ComposeView webViewCompose;

    /**
     * The subclass's setViewModel stores into this field; getViewModel returns it unchanged.
     */
    @Bindable
    protected MaterialCellDetailViewModel mViewModel;

    protected MaterialCellDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton downloadButton, View divider, LinearLayout descriptionView, LinearLayout materialCellDetailLayout, TextView subtitleView, TextView titleView, ScrollView scrollView2, ToolbarDefaultBinding toolbar, ViewErrorBinding viewError, ViewLoadBinding viewLoad, ComposeView webViewCompose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadButton = downloadButton;
        this.divider = divider;
        this.descriptionView = descriptionView;
        this.materialCellDetailLayout = materialCellDetailLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.scrollView2 = scrollView2;
        this.toolbar = toolbar;
        this.viewError = viewError;
        this.viewLoad = viewLoad;
        this.webViewCompose = webViewCompose;
    }

    public abstract void setViewModel(@Nullable MaterialCellDetailViewModel viewModel);

    @Nullable
    public MaterialCellDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // The cast happens before the setter: another type throws ClassCastException, and null
            // reaches setViewModel as null; any id other than BR.viewModel falls through to false.
            setViewModel((MaterialCellDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static MaterialCellDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates R.layout.material_cell_detail_activity under root, attaching
        // only when attachToRoot is true, and returns the binding that the default component's
        // mapper creates for it.
        return ViewDataBinding.<MaterialCellDetailActivityBinding>inflateInternal(inflater, R.layout.material_cell_detail_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaterialCellDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<MaterialCellDetailActivityBinding>inflateInternal(inflater, R.layout.material_cell_detail_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MaterialCellDetailActivityBinding bind(@NonNull View view) {
        return (MaterialCellDetailActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.material_cell_detail_activity);
    }
}
