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
    public final MaterialButton feedbackButton;

    @NonNull
    public final MaterialButton feedbackSecondaryButton;

    @NonNull
    public final MaterialButton errorButton;

    @NonNull
    public final MaterialButton btnSend;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextInputEditText categoryAutoComplete;

    @NonNull
    public final ImageView imgFeedback;

    @NonNull
    public final FrameLayout cellphoneLayout;

    @NonNull
    public final TextInputEditText cellphoneEditText;

    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final TextInputEditText descriptionEditText;

    @NonNull
    public final AutoCompleteTextView nameEditText;

    @NonNull
    public final TextInputLayout descriptionLayout;

    @NonNull
    public final TextInputLayout errorLayout;

    @NonNull
    public final TextInputLayout categoryLayout;

    @NonNull
    public final TextInputLayout container;

    @NonNull
    public final TextInputLayout feedbackLayout;

    @NonNull
    public final TextView txtErrorTitle;

    @NonNull
    public final TextView txtFeedbackTitle;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final ScrollView formScrollView;

    @NonNull
    public final ConstraintLayout nameLayout;

    @NonNull
    public final ConstraintLayout emailLayout;

    @NonNull
    public final ViewLoadBinding loadLayout;

    @Bindable
    protected LiveDetailAskForPrayerViewModel viewModel;

    protected LiveDetailAskForPrayerFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton feedbackButton, MaterialButton feedbackSecondaryButton, MaterialButton errorButton, MaterialButton btnSend, CheckBox checkBox, TextInputEditText categoryAutoComplete, ImageView imgFeedback, FrameLayout cellphoneLayout, TextInputEditText cellphoneEditText, TextInputEditText emailEditText, TextInputEditText descriptionEditText, AutoCompleteTextView nameEditText, TextInputLayout descriptionLayout, TextInputLayout errorLayout, TextInputLayout categoryLayout, TextInputLayout container, TextInputLayout feedbackLayout, TextView txtErrorTitle, TextView txtFeedbackTitle, TextView txtTitle, ScrollView formScrollView, ConstraintLayout nameLayout, ConstraintLayout emailLayout, ViewLoadBinding loadLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackButton = feedbackButton;
        this.feedbackSecondaryButton = feedbackSecondaryButton;
        this.errorButton = errorButton;
        this.btnSend = btnSend;
        this.checkBox = checkBox;
        this.categoryAutoComplete = categoryAutoComplete;
        this.imgFeedback = imgFeedback;
        this.cellphoneLayout = cellphoneLayout;
        this.cellphoneEditText = cellphoneEditText;
        this.emailEditText = emailEditText;
        this.descriptionEditText = descriptionEditText;
        this.nameEditText = nameEditText;
        this.descriptionLayout = descriptionLayout;
        this.errorLayout = errorLayout;
        this.categoryLayout = categoryLayout;
        this.container = container;
        this.feedbackLayout = feedbackLayout;
        this.txtErrorTitle = txtErrorTitle;
        this.txtFeedbackTitle = txtFeedbackTitle;
        this.txtTitle = txtTitle;
        this.formScrollView = formScrollView;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.loadLayout = loadLayout;
    }

    public abstract void setViewModel(@Nullable LiveDetailAskForPrayerViewModel viewModel);

    @Nullable
    public LiveDetailAskForPrayerViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LiveDetailAskForPrayerViewModel) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static LiveDetailAskForPrayerFragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LiveDetailAskForPrayerFragmentBaseBinding>inflateInternal(inflater, R.layout.live_detail_ask_for_prayer_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveDetailAskForPrayerFragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LiveDetailAskForPrayerFragmentBaseBinding>inflateInternal(inflater, R.layout.live_detail_ask_for_prayer_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LiveDetailAskForPrayerFragmentBaseBinding bind(@NonNull View view) {
        return (LiveDetailAskForPrayerFragmentBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_detail_ask_for_prayer_fragment);
    }
}
