/*
 * Holds the fragment container of preach_series_detail_activity and a PreachSeriesDetailActivity
 * variable for a concrete binding class to fill. inflate and bind resolve the layout through the
 * default component. setActivity, reached directly or through setVariable, is abstract, so the
 * subclass decides how a new activity reaches the layout.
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
import androidx.fragment.app.FragmentContainerView;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.preach.pages.preach_series_detail.PreachSeriesDetailActivity;

/** Generated-style base of the layout/preach_series_detail_activity binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class PreachSeriesDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView preachSeriesDetailFragment;

    /**
     * Stores the container view found by the subclass. The field is final, and this constructor is
     * the only place it is set.
     */
    protected PreachSeriesDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView preachSeriesDetailFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preachSeriesDetailFragment = preachSeriesDetailFragment;
    }

    /**
     * Returned by getActivity. Nothing here assigns it, so that is up to the subclass's
     * setActivity.
     */
    @Bindable
    protected PreachSeriesDetailActivity activity;

    public abstract void setActivity(@Nullable PreachSeriesDetailActivity activity);

    @Nullable
    public PreachSeriesDetailActivity getActivity() {
        return activity;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the activity id is accepted. Any other id returns false, and a value that is not a
        // PreachSeriesDetailActivity fails the cast.
        if (BR.activity == variableId) {
            setActivity((PreachSeriesDetailActivity) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static PreachSeriesDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PreachSeriesDetailBindingBase>inflateInternal(inflater, R.layout.preach_series_detail_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PreachSeriesDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the activity's root view comes back detached and without parent
        // layout params.
        return ViewDataBinding.<PreachSeriesDetailBindingBase>inflateInternal(inflater, R.layout.preach_series_detail_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PreachSeriesDetailBindingBase bind(@NonNull View view) {
        // The view must be the root of a preach_series_detail_activity layout already.
        return (PreachSeriesDetailBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.preach_series_detail_activity);
    }
}
