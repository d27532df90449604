/*
 * Abstract base for the panel_news_dialog_fragment binding. It holds the close and next buttons,
 * the tab indicator and the view pager, which a subclass finds and passes up. The static inflate
 * and bind methods return this base type, and the library resolves the concrete class from the
 * layout id, so callers never name the subclass. No variables are declared: setVariable refuses
 * every id unless a subclass overrides it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import com.google.android.material.tabs.TabLayout;

/** Generated-style base of the layout/panel_news_dialog_fragment binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class NewsPanelBindingBase extends ViewDataBinding {

    @NonNull
    public final Button panelNewsDialogButtonClose;

    @NonNull
    public final Button panelNewsDialogButtonNext;

    @NonNull
    public final TabLayout panelNewsDotsIndicator;

    @NonNull
    public final ViewPager2 panelNewsViewPager;

    /**
     * The subclass supplies views it has already found and its own count of observed fields. This
     * constructor only stores them.
     */
    protected NewsPanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button panelNewsDialogButtonClose, Button panelNewsDialogButtonNext, TabLayout panelNewsDotsIndicator, ViewPager2 panelNewsViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panelNewsDialogButtonClose = panelNewsDialogButtonClose;
        this.panelNewsDialogButtonNext = panelNewsDialogButtonNext;
        this.panelNewsDotsIndicator = panelNewsDotsIndicator;
        this.panelNewsViewPager = panelNewsViewPager;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so setting any layout variable reports it as unknown.
        return false;
    }

    @NonNull
    public static NewsPanelBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. When attachToRoot is true, the new view is added to
        // root.
        return ViewDataBinding.<NewsPanelBindingBase>inflateInternal(inflater, R.layout.panel_news_dialog_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsPanelBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must place the root in a container.
        return ViewDataBinding.<NewsPanelBindingBase>inflateInternal(inflater, R.layout.panel_news_dialog_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsPanelBindingBase bind(@NonNull View view) {
        // view must be the root of an inflated panel_news_dialog_fragment layout.
        return (NewsPanelBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.panel_news_dialog_fragment);
    }
}
