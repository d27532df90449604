/*
 * Declares the address step's views and its single variable, a ProfileStepAddressViewModel. It
 * leaves setViewModel and the binding pass to the concrete subclass that inflate or bind produces
 * for this layout. Besides the national inputs there is a second, foreign set of inputs with its
 * own container, a country picker, and the bindings of two included layouts. setVariable sends the
 * viewModel id to the abstract setter, so generic and typed callers reach the same code.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

/** Generated-style base of the layout/profile_custom_view_address binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class AbstractProfileStepAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout foreignStreetLayout;

    @NonNull
    public final TextInputEditText complementInput;

    @NonNull
    public final TextInputEditText cityInput;

    @NonNull
    public final TextInputLayout foreignAddressContainer;

    @NonNull
    public final TextInputEditText foreignComplementInput;

    @NonNull
    public final TextInputEditText foreignDistrictInput;

    @NonNull
    public final TextInputEditText foreignNumberInput;

    @NonNull
    public final TextInputEditText foreignPostalCodeInput;

    @NonNull
    public final LinearLayout profileCustomViewContent;

    /**
     * Country picker from the com.hbb20 library; this class only holds it.
     */
    @NonNull
    public final CountryCodePicker profileCustomViewCountryCpp;

    @NonNull
    public final LinearLayoutCompat profileCustomViewCountrySelection;

    @NonNull
    public final TextInputEditText foreignCityInput;

    @NonNull
    public final TextInputEditText foreignStateInput;

    @NonNull
    public final TextInputEditText foreignStreetInput;

    @NonNull
    public final TextInputLayout nationalAddressContainer;

    @NonNull
    public final TextInputEditText numberInput;

    @NonNull
    public final TextInputEditText neighborhoodInput;

    @NonNull
    public final TextInputEditText stateInput;

    @NonNull
    public final TextInputEditText streetInput;

    @NonNull
    public final TextInputLayout streetLayout;

    @NonNull
    public final TextInputEditText zipCodeInput;

    @NonNull
    public final TextInputLayout zipCodeLayout;

    /**
     * Each include has its own binding object, so its views are reached through this field rather
     * than directly here.
     */
    @NonNull
    public final ProfileCustomViewLayoutTitleBinding titleBinding;

    @NonNull
    public final ProfileCustomViewWarningBinding warningBinding;

    @Bindable
    protected ProfileStepAddressViewModel mViewModel;

    /**
     * Receives every view already looked up, so this class never searches the hierarchy;
     * _localFieldCount is how many observed values the subclass registers.
     */
    protected AbstractProfileStepAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout foreignStreetLayout, TextInputEditText complementInput, TextInputEditText cityInput, TextInputLayout foreignAddressContainer, TextInputEditText foreignComplementInput, TextInputEditText foreignDistrictInput, TextInputEditText foreignNumberInput, TextInputEditText foreignPostalCodeInput, LinearLayout profileCustomViewContent, CountryCodePicker profileCustomViewCountryCpp, LinearLayoutCompat profileCustomViewCountrySelection, TextInputEditText foreignCityInput, TextInputEditText foreignStateInput, TextInputEditText foreignStreetInput, TextInputLayout nationalAddressContainer, TextInputEditText numberInput, TextInputEditText neighborhoodInput, TextInputEditText stateInput, TextInputEditText streetInput, TextInputLayout streetLayout, TextInputEditText zipCodeInput, TextInputLayout zipCodeLayout, ProfileCustomViewLayoutTitleBinding titleBinding, ProfileCustomViewWarningBinding warningBinding) {
        // The base sizes its observer slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.foreignStreetLayout = foreignStreetLayout;
        this.complementInput = complementInput;
        this.cityInput = cityInput;
        this.foreignAddressContainer = foreignAddressContainer;
        this.foreignComplementInput = foreignComplementInput;
        this.foreignDistrictInput = foreignDistrictInput;
        this.foreignNumberInput = foreignNumberInput;
        this.foreignPostalCodeInput = foreignPostalCodeInput;
        this.profileCustomViewContent = profileCustomViewContent;
        this.profileCustomViewCountryCpp = profileCustomViewCountryCpp;
        this.profileCustomViewCountrySelection = profileCustomViewCountrySelection;
        this.foreignCityInput = foreignCityInput;
        this.foreignStateInput = foreignStateInput;
        this.foreignStreetInput = foreignStreetInput;
        this.nationalAddressContainer = nationalAddressContainer;
        this.numberInput = numberInput;
        this.neighborhoodInput = neighborhoodInput;
        this.stateInput = stateInput;
        this.streetInput = streetInput;
        this.streetLayout = streetLayout;
        this.zipCodeInput = zipCodeInput;
        this.zipCodeLayout = zipCodeLayout;
        this.titleBinding = titleBinding;
        // All fields are final, so the set of views is fixed once constructed.
        this.warningBinding = warningBinding;
    }

    /**
     * Implemented by the concrete subclass; the argument may be null.
     */
    public abstract void setViewModel(@Nullable ProfileStepAddressViewModel viewModel);

    @Nullable
    public ProfileStepAddressViewModel getViewModel() {
        // Null until a view model is set, or after it is set to null.
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, meaning the layout has no such variable; a non-null value of
        // another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileStepAddressViewModel) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static AbstractProfileStepAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Declared with the abstract type; the concrete class is the one the data-binding mapper
        // picks for this layout.
        return ViewDataBinding.<AbstractProfileStepAddressBinding>inflateInternal(inflater, R.layout.profile_custom_view_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractProfileStepAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view stays unattached and its root's layout_ attributes are ignored.
        return ViewDataBinding.<AbstractProfileStepAddressBinding>inflateInternal(inflater, R.layout.profile_custom_view_address, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractProfileStepAddressBinding bind(@NonNull View view) {
        // Expects a view already inflated from profile_custom_view_address; uses the default
        // binding component.
        return (AbstractProfileStepAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profile_custom_view_address);
    }
}
