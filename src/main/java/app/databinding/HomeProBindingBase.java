/*
 * Holds the views of the home_pro_radio_fragment layout and one HomeProViewModel variable. How
 * that model reaches the views is left to a concrete subclass, which implements setViewModel. The
 * static inflate and bind methods go through ViewDataBinding with the default component, so
 * callers get a subclass instance typed as this base. Generic code can also hand over the model
 * through setVariable, which forwards the matching BR id to setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.home.pro.HomeProViewModel;

/** Generated-style base of the layout/home_pro_radio_fragment binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class HomeProBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout radioContainer;

    @NonNull
    public final AppCompatImageView endButton;

    @NonNull
    public final TextView homeRadioLabel;

    @NonNull
    public final AppCompatImageView enabledButton;

    @NonNull
    public final AppCompatImageView radioImage;

    @NonNull
    public final TextView radioTitle;

    @NonNull
    public final AppCompatImageView startButton;

    @NonNull
    public final AppCompatImageView visibleButton;

    @NonNull
    public final ProgressBar loadingProgress;

    @Bindable
    protected HomeProViewModel viewModel;

    /**
     * Subclasses pass in the views they found in the layout. This constructor only stores them and
     * hands the component, the root and the count of observed fields to ViewDataBinding.
     */
    protected HomeProBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout radioContainer, AppCompatImageView endButton, TextView homeRadioLabel, AppCompatImageView enabledButton, AppCompatImageView radioImage, TextView radioTitle, AppCompatImageView startButton, AppCompatImageView visibleButton, ProgressBar loadingProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioContainer = radioContainer;
        this.endButton = endButton;
        this.homeRadioLabel = homeRadioLabel;
        this.enabledButton = enabledButton;
        this.radioImage = radioImage;
        this.radioTitle = radioTitle;
        this.startButton = startButton;
        this.visibleButton = visibleButton;
        this.loadingProgress = loadingProgress;
    }

    public abstract void setViewModel(@Nullable HomeProViewModel viewModel);

    @Nullable
    public HomeProViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Returns true only for BR.viewModel, which tells generic callers the variable was taken; any
     * other id returns false and changes nothing. A non-null value of another type fails the cast
     * with ClassCastException, while null passes straight through to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HomeProViewModel) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static HomeProBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both inflate overloads use the default binding component. This one passes root and
        // attachToRoot through, while the one-argument form passes null and false, so its view is
        // left detached.
        return ViewDataBinding.<HomeProBindingBase>inflateInternal(inflater, R.layout.home_pro_radio_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeProBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<HomeProBindingBase>inflateInternal(inflater, R.layout.home_pro_radio_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HomeProBindingBase bind(@NonNull View view) {
        // The layout id tells the library which binding to build for the given view. The result is
        // cast to this base type.
        return (HomeProBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_pro_radio_fragment);
    }
}
