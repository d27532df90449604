/*
 * Binds the news_item layout into eleven slots, the root at index 0 and ten views found by id at
 * indexes 1 to 10, and exposes those views as final fields for callers to fill themselves. No
 * layout variables are declared, so the rebinding cycle has no view data to write and only sets
 * and clears one dirty bit. Callers obtain an instance through the inflate overloads or through
 * bind on an inflated news_item root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/news_item: the views and variables that its users read. */
public class NewsItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the slot that mapBindings fills for that view; these numbers must match
        // the casts in the private constructor, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.image_container, 2);
        sViewsWithIds.put(R.id.news_container, 3);
        sViewsWithIds.put(R.id.news_img_cover, 4);
        sViewsWithIds.put(R.id.news_item_small_groups_component, 5);
        sViewsWithIds.put(R.id.news_layout_content, 6);
        sViewsWithIds.put(R.id.news_txt_subtitle, 7);
        sViewsWithIds.put(R.id.news_txt_title, 8);
        sViewsWithIds.put(R.id.summary, 9);
        sViewsWithIds.put(R.id.title, 10);
    }

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final ConstraintLayout newsContainer;

    @NonNull
    public final AppCompatImageView newsImgCover;

    @NonNull
    public final SmallGroupTagComponent newsItemSmallGroupsComponent;

    @NonNull
    public final LinearLayout newsLayoutContent;

    @NonNull
    public final TextView newsTxtSubtitle;

    @NonNull
    public final TextView newsTxtTitle;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView title;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll and the first pass have run.
     */
    private long mDirtyFlags = -1;

    public NewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten ids above. Giving an id an index above 10
        // without raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, because the layout observes nothing.
        super(bindingComponent, root, 0);
        this.image = (AppCompatImageView) bindings[1];
        this.imageContainer = (FrameLayout) bindings[2];
        this.newsContainer = (ConstraintLayout) bindings[3];
        this.newsImgCover = (AppCompatImageView) bindings[4];
        this.newsItemSmallGroupsComponent = (SmallGroupTagComponent) bindings[5];
        this.newsLayoutContent = (LinearLayout) bindings[6];
        this.newsTxtSubtitle = (TextView) bindings[7];
        this.newsTxtTitle = (TextView) bindings[8];
        this.summary = (TextView) bindings[9];
        this.title = (TextView) bindings[10];
        // Clears the layout tag that identified this root, then setRootTag attaches this binding
        // so the view can be mapped back to it later.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this class uses, and it stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are written here. Clearing the flags is the whole pass, and it turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component. When attachToRoot is true, the new view is
        // added to root.
        return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the root to a container itself.
        return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsItemBinding bind(@NonNull View view) {
        // Expects view to be the root of an inflated news_item layout.
        return (NewsItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.news_item);
    }
}
