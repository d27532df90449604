/*
 * Holds the two text views of a list-item layout, found by id when the binding is built, and keeps
 * a single dirty flag so the data binding runtime knows whether a rebind is pending. The
 * constructor maps the view tree, stores the views, registers itself on the root and marks
 * everything dirty. executeBindings then only clears the flag, because the layout binds no
 * expressions. inflate and bind are the entry points; the public constructor is reached through
 * the library.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/choose_tertiary_group_item: the views and variables that its users read. */
public class ChooseTertiaryGroupItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // array needs 3 entries for these two ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_address, 1);
        sViewsWithIds.put(R.id.text_name, 2);
    }

    @NonNull
    public final TextView textAddress;

    @NonNull
    public final TextView textName;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    public ChooseTertiaryGroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChooseTertiaryGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot numbers must match the ones put in sViewsWithIds: text_address went to 1 and
        // text_name to 2.
        this.textAddress = (TextView) bindings[1];
        this.textName = (TextView) bindings[2];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag here and stands for a full rebind.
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
    public static ChooseTertiaryGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ChooseTertiaryGroupItemBinding>inflateInternal(inflater, R.layout.choose_tertiary_group_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseTertiaryGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ChooseTertiaryGroupItemBinding>inflateInternal(inflater, R.layout.choose_tertiary_group_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ChooseTertiaryGroupItemBinding bind(@NonNull View view) {
        return (ChooseTertiaryGroupItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.choose_tertiary_group_item);
    }
}
