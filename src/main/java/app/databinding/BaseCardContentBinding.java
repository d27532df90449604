/*
 * Declares the binding base for layout home_menu_grid_small_item. It exposes the icon, title,
 * selection indicator and container as fields and holds two bindable variables, a selected-item
 * model and a presenter. setVariable routes BR.selectedItem and BR.presenter to the abstract
 * setters a subclass supplies, and the getters return what those setters stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.ui.adapter.ItemSelectionModel;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import presenters.ItemPresenter;

/** Generated-style base of the layout/home_menu_grid_small_item binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class BaseCardContentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View selectedIndicator;

    @NonNull
    public final ConstraintLayout relativeLayout2;

    /**
     * Null until setSelectedItem stores a value; read back by getSelectedItem.
     */
    @Bindable
    protected ItemSelectionModel mSelectedItem;

    /**
     * Null until setPresenter stores one; getPresenter returns it.
     */
    @Bindable
    protected ItemPresenter mPresenter;

    protected BaseCardContentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage, TextView titleText, View selectedIndicator, ConstraintLayout relativeLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.selectedIndicator = selectedIndicator;
        this.relativeLayout2 = relativeLayout2;
    }

    public abstract void setSelectedItem(@Nullable ItemSelectionModel selectedItem);

    @Nullable
    public ItemSelectionModel getSelectedItem() {
        return mSelectedItem;
    }

    public abstract void setPresenter(@Nullable ItemPresenter presenter);

    @Nullable
    public ItemPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id is checked in turn and the first match wins. A value of the wrong type makes the
        // cast throw ClassCastException instead of returning false.
        if (BR.selectedItem == variableId) {
            setSelectedItem((ItemSelectionModel) variable);
            return true;
        }
        if (BR.presenter == variableId) {
            setPresenter((ItemPresenter) variable);
            return true;
        }
        // Ids for other variables are refused with false, and nothing is stored.
        return false;
    }

    @NonNull
    public static BaseCardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BaseCardContentBinding>inflateInternal(inflater, R.layout.home_menu_grid_small_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseCardContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached view: no parent and attachToRoot false.
        return ViewDataBinding.<BaseCardContentBinding>inflateInternal(inflater, R.layout.home_menu_grid_small_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses a view already inflated from this layout instead of inflating a new one, with the
     * default binding component.
     */
    public static BaseCardContentBinding bind(@NonNull View view) {
        return (BaseCardContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_menu_grid_small_item);
    }
}
