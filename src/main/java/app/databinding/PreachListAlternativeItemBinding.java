/*
 * Binds one compact preach row to a PreachListItem. setViewModel or setVariable stores the item,
 * sets a dirty bit and requests a rebind. executeBindings then copies the item's title and
 * description into the text views and points the row's click at the item. The two progress bars
 * are only exposed as fields, and the row ignores observable changes inside the item, so a changed
 * title shows only after setViewModel or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListItem;

/** Generated-style binding of layout/preach_list_alternative_item (the compact preach row): title, description, progress bars; a click goes to the row's item. */
public class PreachListAlternativeItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 hold the title, the description and the two bars; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preach_list_alternative_item_title, 1);
        sViewsWithIds.put(R.id.preach_list_alternative_item_description, 2);
        sViewsWithIds.put(R.id.preach_list_item_finished_bar, 3);
        sViewsWithIds.put(R.id.preach_list_item_total_bar, 4);
    }

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final RoundCornerImageView preachListItemFinishedBar;

    @NonNull
    public final RoundCornerImageView preachListItemTotalBar;

    /**
     * Read by executeBindings; null clears the texts and the click listener.
     */
    @Bindable
    protected PreachListItem viewModel;

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind was requested; the
     * starting -1 sets both.
     */
    private long mDirtyFlags = -1;

    public PreachListAlternativeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 5 is the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PreachListAlternativeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (AppCompatTextView) bindings[1];
        this.descriptionText = (AppCompatTextView) bindings[2];
        // executeBindings never touches these two bars.
        this.preachListItemFinishedBar = (RoundCornerImageView) bindings[3];
        this.preachListItemTotalBar = (RoundCornerImageView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Slot 0 is the root, with its inflation tag cleared; setRootTag stores this binding on it
        // so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2, a bit of its own, so the 0x3 mask in executeBindings still rebinds
            // everything even when the view model has not changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void setViewModel(@Nullable PreachListItem viewModel) {
        // The field is written outside the lock; the dirty bit set next makes sure the scheduled
        // pass reads the new value.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property listeners on this binding before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the rebind rather than binding at once, so several quick changes share one
        // pass.
        super.requestRebind();
    }

    @Nullable
    public PreachListItem getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            // A value that is not a PreachListItem throws ClassCastException.
            setViewModel((PreachListItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that lands during the pass
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a final local so that all three bindings use the same item and the lambda
        // can capture it.
        final PreachListItem item = this.viewModel;
        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so texts
        // and listener are rebound; after invalidateAll, 0x2 & 0x3 also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, item == null ? null : item.getTitle());
            TextViewBindingAdapter.setText(this.descriptionText, item == null ? null : item.getDescription());
            // The lambda keeps the item read in this pass, so a click goes to that item until the
            // next rebind; a null item removes the listener.
            getRoot().setOnClickListener(item == null ? null : v -> item.onItemClick());
        }
    }

    @NonNull
    public static PreachListAlternativeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params, which is the usual case
        // for a list row.
        return ViewDataBinding.<PreachListAlternativeItemBinding>inflateInternal(inflater, R.layout.preach_list_alternative_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
