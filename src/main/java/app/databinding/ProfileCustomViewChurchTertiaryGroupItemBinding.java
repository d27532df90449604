/*
 * Binds one church row in the tertiary-group list to a ProfileStepTertiaryGroupItemModel, showing
 * its name, description and selected state. Callers supply the model through setItem, or through
 * setVariable with the item id. Either one stores it, raises dirty bit 0x1, notifies listeners and
 * schedules a pass. executeBindings then snapshots the model under the lock and copies its three
 * values into the radio button and the two text views. No fields are observed, so a later change
 * inside the model shows only after another pass is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepTertiaryGroupItemModel;

/** Generated-style binding of layout/profile_custom_view_church_tertiary_group_item: a church's name and description, its check shown as selected. */
public class ProfileCustomViewChurchTertiaryGroupItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is reserved for the root, so the check, name and description take slots 1 to 3,
        // matching the count of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_custom_view_church_item_check, 1);
        sViewsWithIds.put(R.id.profile_custom_view_church_item_name, 2);
        sViewsWithIds.put(R.id.profile_custom_view_church_item_description, 3);
    }

    @NonNull
    public final android.widget.RadioButton profileCustomViewChurchItemCheck;

    @NonNull
    public final android.widget.TextView profileCustomViewChurchItemName;

    @NonNull
    public final android.widget.TextView profileCustomViewChurchItemDescription;

    @Bindable
    @Nullable
    protected ProfileStepTertiaryGroupItemModel mItem;

    /**
     * Bit 0x1 means the item changed and 0x2 means everything is invalid. executeBindings zeroes
     * both without checking which one is set.
     */
    private long mDirtyFlags = -1;

    public ProfileCustomViewChurchTertiaryGroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileCustomViewChurchTertiaryGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.profileCustomViewChurchItemCheck = (android.widget.RadioButton) bindings[1];
        this.profileCustomViewChurchItemName = (android.widget.TextView) bindings[2];
        this.profileCustomViewChurchItemDescription = (android.widget.TextView) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The cast throws ClassCastException if a value of another type arrives under the item id.
        // Other ids return false.
        if (BR.item == variableId) {
            setItem((ProfileStepTertiaryGroupItemModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable ProfileStepTertiaryGroupItemModel item) {
        // Only the flag update is locked. Because executeBindings reads mItem under the same lock,
        // a pass sees either the old item or the new one.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding, then schedules the pass that copies the new item
        // into the views.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public ProfileStepTertiaryGroupItemModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the item never trigger a rebind
        // on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        ProfileStepTertiaryGroupItemModel item;
        // The flags are cleared and mItem copied in one locked step. A setItem arriving after this
        // sets the bit again and requests another pass, so its item is not dropped.
        synchronized (this) {
            mDirtyFlags = 0;
            item = mItem;
        }
        // With a null item nothing is written, and the views keep the text and check state they
        // already held.
        if (item != null) {
            profileCustomViewChurchItemName.setText(item.getName());
            profileCustomViewChurchItemDescription.setText(item.getDescription());
            // getSelected() must not return null, since getValue is called on it directly.
            // Boolean.TRUE.equals turns a null or false value into an unchecked button, so only an
            // actual true checks it.
            profileCustomViewChurchItemCheck.setChecked(Boolean.TRUE.equals(item.getSelected().getValue()));
        }
    }

    @NonNull
    public static ProfileCustomViewChurchTertiaryGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProfileCustomViewChurchTertiaryGroupItemBinding>inflateInternal(inflater, R.layout.profile_custom_view_church_tertiary_group_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout through the base class with the default
     * component, instead of inflating a new one.
     */
    public static ProfileCustomViewChurchTertiaryGroupItemBinding bind(@NonNull View view) {
        return (ProfileCustomViewChurchTertiaryGroupItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profile_custom_view_church_tertiary_group_item);
    }
}
