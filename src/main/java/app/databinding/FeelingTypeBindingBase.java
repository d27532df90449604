/*
 * Declares the data-binding base for the feeling_item layout, which holds one bindable
 * FeelingTypeItem and no view fields. A subclass implements setFeeling and does the binding work.
 * Callers get an instance from inflate or bind, then set the item either directly or through
 * setVariable with the BR.feeling id.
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
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.feeling.pages.main.FeelingTypeItem;

/** Generated-style base of the layout/feeling_item binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class FeelingTypeBindingBase extends ViewDataBinding {

    /**
     * Protected so that a subclass's setFeeling can store the item. getFeeling only reads it, and
     * it stays null until an item is set.
     */
    @Bindable
    protected FeelingTypeItem feeling;

    protected FeelingTypeBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFeeling(@Nullable FeelingTypeItem feeling);

    @Nullable
    public FeelingTypeItem getFeeling() {
        return feeling;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.feeling, so the caller can tell that the id belongs to this
        // layout. Any other id returns false and the value is ignored. An object of another type
        // passed under BR.feeling throws ClassCastException at the cast.
        if (BR.feeling == variableId) {
            setFeeling((FeelingTypeItem) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static FeelingTypeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FeelingTypeBindingBase>inflateInternal(inflater, R.layout.feeling_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeelingTypeBindingBase inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root view is returned unattached, and
        // its layout params are not resolved against any parent.
        return ViewDataBinding.<FeelingTypeBindingBase>inflateInternal(inflater, R.layout.feeling_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FeelingTypeBindingBase bind(@NonNull View view) {
        return (FeelingTypeBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.feeling_item);
    }
}
