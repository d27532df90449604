/*
 * Serves as the base of the binding for the event_view_empty_simple layout, which exposes
 * titleView inside rootLayout and declares one String variable, title. setVariable routes the
 * title id to the abstract setTitle, which a subclass implements. getTitle reads back the
 * protected title field. The static inflate and bind methods create the binding from that layout,
 * using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;

/** Generated-style base of the layout/event_view_empty_simple binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class TitleTextBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * getTitle returns this field; it is null until something assigns it.
     */
    @Bindable
    protected String title;

    protected TitleTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

    /**
     * Left abstract, so storing the value and updating the views is up to the concrete subclass.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title == variableId) {
            // The cast makes any non-String value under the title id throw ClassCastException,
            // while null passes through to setTitle.
            setTitle((String) variable);
            return true;
        }
        // Any other id returns false, which tells the caller that this layout does not declare
        // that variable.
        return false;
    }

    @NonNull
    public static TitleTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TitleTextBindingBase>inflateInternal(inflater, R.layout.event_view_empty_simple, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleTextBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<TitleTextBindingBase>inflateInternal(inflater, R.layout.event_view_empty_simple, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TitleTextBindingBase bind(@NonNull View view) {
        // Uses the default component and the event_view_empty_simple id, then casts the result to
        // this base type.
        return (TitleTextBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_view_empty_simple);
    }
}
