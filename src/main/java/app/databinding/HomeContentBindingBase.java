/*
 * Provides the typed view fields for home_content: the toolbar, a logo image, a notification badge
 * image, the notification count text, a tab layout, a ViewPager and the root CoordinatorLayout.
 * The constructor only stores the views it is handed. The static inflate and bind methods ask
 * DataBindingUtil to create the binding for R.layout.home_content and return it typed as this
 * abstract class. No variables are accepted.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import com.google.android.material.tabs.TabLayout;

/** Generated-style base of the layout/home_content binding: the views with ids or bindings, the variables and inflate/bind. */
public abstract class HomeContentBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView homeContentImageBadgeNotification;

    @NonNull
    public final ImageView homeContentImageLogo;

    @NonNull
    public final ViewPager homeContentPagerContent;

    @NonNull
    public final TabLayout homeContentTabsInstitutionalPages;

    @NonNull
    public final TextView homeContentTextTotalNotifications;

    @NonNull
    public final Toolbar homeContentToolbar;

    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding and sets how many observable slots
     * the binding may register. Each view is stored once in a final field.
     */
    protected HomeContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView homeContentImageBadgeNotification, ImageView homeContentImageLogo, ViewPager homeContentPagerContent, TabLayout homeContentTabsInstitutionalPages, TextView homeContentTextTotalNotifications, Toolbar homeContentToolbar, CoordinatorLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeContentImageBadgeNotification = homeContentImageBadgeNotification;
        this.homeContentImageLogo = homeContentImageLogo;
        this.homeContentPagerContent = homeContentPagerContent;
        this.homeContentTabsInstitutionalPages = homeContentTabsInstitutionalPages;
        this.homeContentTextTotalNotifications = homeContentTextTotalNotifications;
        this.homeContentToolbar = homeContentToolbar;
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id, because none is declared for this layout.
        return false;
    }

    @NonNull
    public static HomeContentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the layout's binding typed as this base class. With attachToRoot false, root
        // only supplies layout params.
        return ViewDataBinding.<HomeContentBindingBase>inflateInternal(inflater, R.layout.home_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeContentBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and leaves the inflated root detached, so the caller is responsible for
        // adding it to a view hierarchy.
        return ViewDataBinding.<HomeContentBindingBase>inflateInternal(inflater, R.layout.home_content, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HomeContentBindingBase bind(@NonNull View view) {
        // The cast assumes the given view was inflated from home_content. For example, it can be
        // the root of that layout found inside a larger screen.
        return (HomeContentBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_content);
    }
}
