/*
 * Holds typed references to the views of the accept-Jesus form layout and routes a view model into
 * it. Inflate or bind produces a concrete subclass through ViewDataBinding, and that subclass's
 * constructor hands every view to this base. Callers then set the view model either directly or
 * through setVariable. The view fields are final and filled once, so the only mutable state is the
 * @Bindable view model, which the subclass's setViewModel writes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.live.detail.acceptjesus.LiveDetailAcceptJesusViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

/** Generated-style base of the layout/live_detail_accept_jesus_fragment binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class LiveDetailAcceptJesusBindingBase extends ViewDataBinding {

    /**
     * Each …Edit field is the TextInputEditText inside the …Layout with the same prefix: text is
     * read from the edit, while hints and error messages belong on the TextInputLayout.
     */
    @NonNull
    public final TextInputEditText birthdayEdit;

    @NonNull
    public final TextInputLayout birthdayLayout;

    @NonNull
    public final CountryCodePicker liveDetailAcceptJesusCcpCellphone;

    @NonNull
    public final TextInputEditText emailEdit;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputEditText phoneEdit;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final ConstraintLayout liveDetailAcceptJesusFeedback;

    @NonNull
    public final AppCompatImageView liveDetailAcceptJesusFeedbackImage;

    @NonNull
    public final MaterialButton liveDetailAcceptJesusFeedbackMainAction;

    @NonNull
    public final MaterialButton liveDetailAcceptJesusFeedbackSecondaryAction;

    @NonNull
    public final TextView liveDetailAcceptJesusFeedbackTitle;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final TextInputEditText nameEdit;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final ScrollView liveDetailAcceptJesusScrollView;

    @NonNull
    public final MaterialButton liveDetailAcceptJesusSend;

    @NonNull
    public final TextView liveDetailAcceptJesusTitle;

    @NonNull
    public final MaterialCheckBox liveDetailAcceptJesusUseMyData;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * This is the binding of an included layout, not a View: its own fields hold the included
     * views, and getRoot() returns its top view.
     */
    @NonNull
    public final ViewLoadBinding viewLoad;

    /**
     * Backing store for getViewModel; it is protected so that the concrete subclass's setViewModel
     * can write it.
     */
    @Bindable
    protected LiveDetailAcceptJesusViewModel mViewModel;

    /**
     * Arguments map to fields by position only, and several share a type (three MaterialButtons,
     * four TextInputEditTexts, four TextInputLayouts), so a swapped argument compiles yet wires
     * the wrong view; _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected LiveDetailAcceptJesusBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText birthdayEdit, TextInputLayout birthdayLayout, CountryCodePicker liveDetailAcceptJesusCcpCellphone, TextInputEditText emailEdit, TextInputLayout emailLayout, TextInputEditText phoneEdit, TextInputLayout phoneLayout, ConstraintLayout liveDetailAcceptJesusFeedback, AppCompatImageView liveDetailAcceptJesusFeedbackImage, MaterialButton liveDetailAcceptJesusFeedbackMainAction, MaterialButton liveDetailAcceptJesusFeedbackSecondaryAction, TextView liveDetailAcceptJesusFeedbackTitle, MaterialCheckBox checkBox, TextInputEditText nameEdit, TextInputLayout nameLayout, ScrollView liveDetailAcceptJesusScrollView, MaterialButton liveDetailAcceptJesusSend, TextView liveDetailAcceptJesusTitle, MaterialCheckBox liveDetailAcceptJesusUseMyData, FrameLayout rootLayout, ViewLoadBinding viewLoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayEdit = birthdayEdit;
        this.birthdayLayout = birthdayLayout;
        this.liveDetailAcceptJesusCcpCellphone = liveDetailAcceptJesusCcpCellphone;
        this.emailEdit = emailEdit;
        this.emailLayout = emailLayout;
        this.phoneEdit = phoneEdit;
        this.phoneLayout = phoneLayout;
        this.liveDetailAcceptJesusFeedback = liveDetailAcceptJesusFeedback;
        this.liveDetailAcceptJesusFeedbackImage = liveDetailAcceptJesusFeedbackImage;
        this.liveDetailAcceptJesusFeedbackMainAction = liveDetailAcceptJesusFeedbackMainAction;
        this.liveDetailAcceptJesusFeedbackSecondaryAction = liveDetailAcceptJesusFeedbackSecondaryAction;
        this.liveDetailAcceptJesusFeedbackTitle = liveDetailAcceptJesusFeedbackTitle;
        this.checkBox = checkBox;
        this.nameEdit = nameEdit;
        this.nameLayout = nameLayout;
        this.liveDetailAcceptJesusScrollView = liveDetailAcceptJesusScrollView;
        this.liveDetailAcceptJesusSend = liveDetailAcceptJesusSend;
        this.liveDetailAcceptJesusTitle = liveDetailAcceptJesusTitle;
        this.liveDetailAcceptJesusUseMyData = liveDetailAcceptJesusUseMyData;
        this.rootLayout = rootLayout;
        this.viewLoad = viewLoad;
    }

    /**
     * The concrete binding implements this, and setVariable funnels its one accepted id here, so
     * both entry points end in the same place.
     */
    public abstract void setViewModel(@Nullable LiveDetailAcceptJesusViewModel viewModel);

    @Nullable
    public LiveDetailAcceptJesusViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns true only for the view model id; any other id gives false, which tells the caller
     * this layout has no such variable. A non-null object of another type throws
     * ClassCastException at the cast, while null passes the cast and reaches setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LiveDetailAcceptJesusViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned binding's root itself.
     */
    @NonNull
    public static LiveDetailAcceptJesusBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LiveDetailAcceptJesusBindingBase>inflateInternal(inflater, R.layout.live_detail_accept_jesus_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the root view gets no
     * parent layout parameters until it is added somewhere.
     */
    @NonNull
    public static LiveDetailAcceptJesusBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LiveDetailAcceptJesusBindingBase>inflateInternal(inflater, R.layout.live_detail_accept_jesus_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating one; the cast assumes
     * the binding found for that view is of this class.
     */
    public static LiveDetailAcceptJesusBindingBase bind(@NonNull View view) {
        return (LiveDetailAcceptJesusBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_detail_accept_jesus_fragment);
    }
}
