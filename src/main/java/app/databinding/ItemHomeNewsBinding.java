/*
 * Exposes five views of the item_home_news layout: two FrameLayouts, the cover image and the title
 * and subtitle texts. All of them are located by id when the binding is built. No variables are
 * bound, so callers fill these views themselves. The static inflate inflates the layout directly
 * and hands the view to the public constructor with a null component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/item_home_news: the views and variables that its users read. */
public class ItemHomeNewsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 follow the order of the assignments in the private constructor; changing a
        // slot here means changing the matching read there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_home_news_container, 1);
        sViewsWithIds.put(R.id.item_home_news_exclusive_content, 2);
        sViewsWithIds.put(R.id.item_home_news_img_cover, 3);
        sViewsWithIds.put(R.id.item_home_news_txt_subtitle, 4);
        sViewsWithIds.put(R.id.item_home_news_txt_title, 5);
    }

    @NonNull
    public final FrameLayout itemHomeNewsContainer;

    @NonNull
    public final FrameLayout itemHomeNewsExclusiveContent;

    @NonNull
    public final AppCompatImageView itemHomeNewsImgCover;

    @NonNull
    public final TextView itemHomeNewsTxtSubtitle;

    @NonNull
    public final TextView itemHomeNewsTxtTitle;

    private long mDirtyFlags = -1;

    public ItemHomeNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 6 covers slots 0 to 5. Slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHomeNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast has to match the view type in the layout, or construction throws
        // ClassCastException.
        this.itemHomeNewsContainer = (FrameLayout) bindings[1];
        this.itemHomeNewsExclusiveContent = (FrameLayout) bindings[2];
        this.itemHomeNewsImgCover = (AppCompatImageView) bindings[3];
        this.itemHomeNewsTxtSubtitle = (TextView) bindings[4];
        this.itemHomeNewsTxtTitle = (TextView) bindings[5];
        // Clears the root's tag, then setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true until executeBindings resets the flag to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates detached, then attaches by hand below when asked.
        View view = inflater.inflate(R.layout.item_home_news, root, false);
        if (attachToRoot) {
            // root must be non-null whenever attachToRoot is true.
            root.addView(view);
        }
        return new ItemHomeNewsBinding(null, view);
    }

    @NonNull
    public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false means the addView branch is never taken.
        return inflate(inflater, null, false);
    }
}
