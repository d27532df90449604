/*
 * Holds the nine views and the single PreachListItem variable of the preach_list_item layout for a
 * concrete binding class to fill. Callers get an instance through inflate or bind, which both
 * resolve the layout through the default binding component. They then hand it a PreachListItem
 * through setViewModel or the generic setVariable. The view fields are final and set once by the
 * constructor, so a binding always refers to the view tree it was built with. The viewModel field
 * is the state a subclass reads when it rebinds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListItem;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;

/** Generated-style base of the layout/preach_list_item binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class PreachListItemBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout preachListItemBarContainer;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatImageView backgroundImageView;

    @NonNull
    public final AppCompatImageView mediaIcon;

    @NonNull
    public final SmallGroupStarComponent starComponent;

    @NonNull
    public final RoundCornerImageView preachListItemFinishedBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RoundCornerImageView preachListItemTotalBar;

    /**
     * Returned by getViewModel. Nothing in this class assigns it, so storing a new value is left
     * to the subclass's setViewModel.
     */
    @Bindable
    protected PreachListItem viewModel;

    /**
     * Passes the component, the root and the count of observed fields up to ViewDataBinding, then
     * keeps the view references the subclass already found. No view is looked up here.
     */
    protected PreachListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout preachListItemBarContainer, AppCompatTextView descriptionText, AppCompatImageView imageView, AppCompatImageView backgroundImageView, AppCompatImageView mediaIcon, SmallGroupStarComponent starComponent, RoundCornerImageView preachListItemFinishedBar, AppCompatTextView titleText, RoundCornerImageView preachListItemTotalBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preachListItemBarContainer = preachListItemBarContainer;
        this.descriptionText = descriptionText;
        this.imageView = imageView;
        this.backgroundImageView = backgroundImageView;
        this.mediaIcon = mediaIcon;
        this.starComponent = starComponent;
        this.preachListItemFinishedBar = preachListItemFinishedBar;
        this.titleText = titleText;
        this.preachListItemTotalBar = preachListItemTotalBar;
    }

    /**
     * Abstract, so the concrete binding decides how a new PreachListItem is stored and when the
     * views are redrawn.
     */
    public abstract void setViewModel(@Nullable PreachListItem viewModel);

    @Nullable
    public PreachListItem getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is routed. A value that is not a PreachListItem throws
        // ClassCastException at the cast, and any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((PreachListItem) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static PreachListItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params. With attachToRoot true, the
        // inflated view is also added to root.
        return ViewDataBinding.<PreachListItemBindingBase>inflateInternal(inflater, R.layout.preach_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PreachListItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view is detached and has no parent layout
        // params.
        return ViewDataBinding.<PreachListItemBindingBase>inflateInternal(inflater, R.layout.preach_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PreachListItemBindingBase bind(@NonNull View view) {
        // The view must already be the root of a preach_list_item layout. The result of the
        // inherited bind is cast to this type.
        return (PreachListItemBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.preach_list_item);
    }
}
