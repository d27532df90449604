/*
 * Declares the shape of the empty-search binding: three view fields, a String title and the
 * routing of the title variable, with setTitle left to a subclass. The subclass passes the views
 * into the protected constructor along with the count of observable fields it watches. setVariable
 * casts the incoming object to String before handing it to that setTitle. The static inflate and
 * bind methods return whichever concrete binding the data binding runtime builds for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;

/** Generated-style base of the layout/download_view_empty_search binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class DownloadViewEmptySearchBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatImageView eventViewEmptyImageView;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected String title;

    /**
     * The views are assigned once here. _localFieldCount goes to the base, which sizes its set of
     * watched observable fields from it.
     */
    protected DownloadViewEmptySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, AppCompatImageView eventViewEmptyImageView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.eventViewEmptyImageView = eventViewEmptyImageView;
        this.titleText = titleText;
    }

    /**
     * getTitle returns the title field, so an implementation has to assign that field for the
     * getter to see the new value.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title == variableId) {
            // The cast lets null through but throws ClassCastException for a non-String value, for
            // example an Integer passed under BR.title.
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static DownloadViewEmptySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DownloadViewEmptySearchBinding>inflateInternal(inflater, R.layout.download_view_empty_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownloadViewEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the returned view is detached and has no parent
        // layout parameters.
        return ViewDataBinding.<DownloadViewEmptySearchBinding>inflateInternal(inflater, R.layout.download_view_empty_search, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DownloadViewEmptySearchBinding bind(@NonNull View view) {
        // Returns the binding for an already inflated view of download_view_empty_search, narrowed
        // to this base type.
        return (DownloadViewEmptySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.download_view_empty_search);
    }
}
