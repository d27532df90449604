/*
 * Declares the binding base for layout fragment_download_limit. It holds six views, among them the
 * action button, a progress bar and the plans radio group, and two bindable variables, the
 * DownloadLimitFragment and its DownloadLimitViewModel. Both variables arrive either through their
 * own abstract setters or through setVariable keyed by BR.fragment and BR.viewModel. A subclass
 * decides how they reach the views, and the getters hand back the stored references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.CustomizableProgressBar;
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitFragment;
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel;
import com.google.android.material.button.MaterialButton;

/** Generated-style base of the layout/fragment_download_limit binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class BaseDownloadLimitBinding extends ViewDataBinding {

    @NonNull
    public final TextView limitHintText;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final CustomizableProgressBar downloadLimitProgressBar;

    @NonNull
    public final RadioGroup plansRadioGroup;

    @NonNull
    public final AppCompatTextView quantityHintText;

    @NonNull
    public final AppCompatTextView downloadLimitTitle;

    /**
     * Fragment reference for the layout; null until setFragment runs.
     */
    @Bindable
    protected DownloadLimitFragment mFragment;

    /**
     * View model reference; null until setViewModel stores one, after which getViewModel returns
     * it.
     */
    @Bindable
    protected DownloadLimitViewModel mViewModel;

    /**
     * _localFieldCount is forwarded unchanged as the number of fields ViewDataBinding tracks for
     * change; the six views are stored in the order received.
     */
    protected BaseDownloadLimitBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView limitHintText, MaterialButton actionButton, CustomizableProgressBar downloadLimitProgressBar, RadioGroup plansRadioGroup, AppCompatTextView quantityHintText, AppCompatTextView downloadLimitTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.limitHintText = limitHintText;
        this.actionButton = actionButton;
        this.downloadLimitProgressBar = downloadLimitProgressBar;
        this.plansRadioGroup = plansRadioGroup;
        this.quantityHintText = quantityHintText;
        this.downloadLimitTitle = downloadLimitTitle;
    }

    public abstract void setFragment(@Nullable DownloadLimitFragment fragment);

    @Nullable
    public DownloadLimitFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable DownloadLimitViewModel viewModel);

    @Nullable
    public DownloadLimitViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes by id, fragment first and then view model. A value of another type throws
        // ClassCastException at the cast rather than being refused.
        if (BR.fragment == variableId) {
            setFragment((DownloadLimitFragment) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((DownloadLimitViewModel) variable);
            return true;
        }
        // Any other id leaves both variables untouched and reports false.
        return false;
    }

    @NonNull
    public static BaseDownloadLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates layout fragment_download_limit with the default component; attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<BaseDownloadLimitBinding>inflateInternal(inflater, R.layout.fragment_download_limit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseDownloadLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BaseDownloadLimitBinding>inflateInternal(inflater, R.layout.fragment_download_limit, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, without inflating again.
     */
    public static BaseDownloadLimitBinding bind(@NonNull View view) {
        return (BaseDownloadLimitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_download_limit);
    }
}
