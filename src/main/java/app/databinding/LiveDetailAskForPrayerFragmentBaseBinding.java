/*
 * Holds typed references to the views of the live ask-for-prayer screen, plus a bindable
 * LiveDetailAskForPrayerViewModel. The screen has a form with name, email, cellphone, category and
 * description fields, a checkbox and a send button, an error panel, a feedback panel and an
 * included load view. A subclass's constructor passes in every view, and the fields are final, so
 * they are fixed once the binding exists. Screens create it with inflate or bind and then hand
 * over the view model through setViewModel or setVariable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Generated-style base of the layout/live_detail_ask_for_prayer_fragment binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class LiveDetailAskForPrayerFragmentBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton errorButton;

    @NonNull
    public final MaterialButton feedbackButton;

    @NonNull
    public final MaterialButton feedbackSecondaryButton;

    @NonNull
    public final MaterialButton btnSend;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextInputEditText descriptionEditText;

    @NonNull
    public final ImageView imgFeedback;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final TextInputEditText nameEditText;

    @NonNull
    public final TextInputEditText cellphoneEditText;

    @NonNull
    public final AutoCompleteTextView categoryAutoComplete;

    @NonNull
    public final TextInputLayout descriptionLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout categoryLayout;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout cellphoneLayout;

    @NonNull
    public final TextView txtErrorTitle;

    @NonNull
    public final TextView txtFeedbackTitle;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final ScrollView formScrollView;

    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final ConstraintLayout feedbackLayout;

    /**
     * A ViewLoadBinding is the binding of an included layout, not a View. Reach the views inside
     * it through its own fields, and its root through getRoot.
     */
    @NonNull
    public final ViewLoadBinding loadLayout;

    /**
     * Written by the subclass's setViewModel and read by getViewModel. It is null until a view
     * model is set.
     */
    @Bindable
    protected LiveDetailAskForPrayerViewModel viewModel;

    /**
     * The view parameters are assigned by position, and many of them share a type: four
     * MaterialButtons, four TextInputEditTexts, five TextInputLayouts, three TextViews and two
     * ConstraintLayouts. If two of these are swapped, the code still compiles but a field points
     * at the wrong view.
     */
    protected LiveDetailAskForPrayerFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton errorButton, MaterialButton feedbackButton, MaterialButton feedbackSecondaryButton, MaterialButton btnSend, CheckBox checkBox, TextInputEditText descriptionEditText, ImageView imgFeedback, FrameLayout container, TextInputEditText emailEditText, TextInputEditText nameEditText, TextInputEditText cellphoneEditText, AutoCompleteTextView categoryAutoComplete, TextInputLayout descriptionLayout, TextInputLayout emailLayout, TextInputLayout categoryLayout, TextInputLayout nameLayout, TextInputLayout cellphoneLayout, TextView txtErrorTitle, TextView txtFeedbackTitle, TextView txtTitle, ScrollView formScrollView, ConstraintLayout errorLayout, ConstraintLayout feedbackLayout, ViewLoadBinding loadLayout) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks
        // for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorButton = errorButton;
        this.feedbackButton = feedbackButton;
        this.feedbackSecondaryButton = feedbackSecondaryButton;
        this.btnSend = btnSend;
        this.checkBox = checkBox;
        this.descriptionEditText = descriptionEditText;
        this.imgFeedback = imgFeedback;
        this.container = container;
        this.emailEditText = emailEditText;
        this.nameEditText = nameEditText;
        this.cellphoneEditText = cellphoneEditText;
        this.categoryAutoComplete = categoryAutoComplete;
        this.descriptionLayout = descriptionLayout;
        this.emailLayout = emailLayout;
        this.categoryLayout = categoryLayout;
        this.nameLayout = nameLayout;
        this.cellphoneLayout = cellphoneLayout;
        this.txtErrorTitle = txtErrorTitle;
        this.txtFeedbackTitle = txtFeedbackTitle;
        this.txtTitle = txtTitle;
        this.formScrollView = formScrollView;
        this.errorLayout = errorLayout;
        this.feedbackLayout = feedbackLayout;
        this.loadLayout = loadLayout;
    }

    public abstract void setViewModel(@Nullable LiveDetailAskForPrayerViewModel viewModel);

    @Nullable
    public LiveDetailAskForPrayerViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted, and true tells the caller the id was handled. Other ids
        // return false. An object that is not a LiveDetailAskForPrayerViewModel throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LiveDetailAskForPrayerViewModel) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static LiveDetailAskForPrayerFragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root, but the binding for the new
        // layout is still what comes back.
        return ViewDataBinding.<LiveDetailAskForPrayerFragmentBaseBinding>inflateInternal(inflater, R.layout.live_detail_ask_for_prayer_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveDetailAskForPrayerFragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a container itself.
        return ViewDataBinding.<LiveDetailAskForPrayerFragmentBaseBinding>inflateInternal(inflater, R.layout.live_detail_ask_for_prayer_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LiveDetailAskForPrayerFragmentBaseBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated from live_detail_ask_for_prayer_fragment, and
        // casts the result to this type.
        return (LiveDetailAskForPrayerFragmentBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_detail_ask_for_prayer_fragment);
    }
}
