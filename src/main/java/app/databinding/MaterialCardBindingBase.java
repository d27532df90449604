/*
 * Base binding of layout/home_pro_horizontal_news_see_more_item that exposes a single
 * MaterialCardView, set once by the subclass constructor. It has no variables, and inflate or bind
 * return whichever subclass the default component's mapper builds for that layout.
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
import com.google.android.material.card.MaterialCardView;

/** Generated-style base of the layout/home_pro_horizontal_news_see_more_item binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class MaterialCardBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    protected MaterialCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false for every id signals that this layout declares no variables, so nothing
        // passed through setVariable is kept.
        return false;
    }

    @NonNull
    public static MaterialCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MaterialCardBindingBase>inflateInternal(inflater, R.layout.home_pro_horizontal_news_see_more_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaterialCardBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the caller must add
        // the card's root to a container itself.
        return ViewDataBinding.<MaterialCardBindingBase>inflateInternal(inflater, R.layout.home_pro_horizontal_news_see_more_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MaterialCardBindingBase bind(@NonNull View view) {
        return (MaterialCardBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_pro_horizontal_news_see_more_item);
    }
}
