/*
 * Binds choose_tertiary_group_activity and exposes its toolbar, search field, message text and
 * result list. The static id map gives each view a slot in the array that mapBindings fills from
 * the inflated tree. The private constructor casts those slots into final fields, and because the
 * layout binds no variables, only the dirty-flag cycle of ViewDataBinding runs afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.R;

/** Generated-style binding of layout/choose_tertiary_group_activity: the views that its users read. */
public class ChooseTertiaryGroupActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id to the slot the constructor reads: choose_tertiary_group_edt_search goes to
        // 2 and the list to 4, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_tertiary_group_toolbar, 1);
        sViewsWithIds.put(R.id.choose_tertiary_group_edt_search, 2);
        sViewsWithIds.put(R.id.choose_tertiary_group_txt_message, 3);
        sViewsWithIds.put(R.id.choose_tertiary_group_list, 4);
    }

    @NonNull
    public final Toolbar chooseTertiaryGroupToolbar;

    @NonNull
    public final EditText chooseTertiaryGroupEdtSearch;

    @NonNull
    public final TextView chooseTertiaryGroupTxtMessage;

    @NonNull
    public final RecyclerView chooseTertiaryGroupList;

    private long mDirtyFlags = -1;

    public ChooseTertiaryGroupActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array for the root and four mapped views; a map entry of 5 or more
        // would not fit in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChooseTertiaryGroupActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast fails with ClassCastException at construction if the widget at that id has
        // another class, for example a list that is not a RecyclerView.
        this.chooseTertiaryGroupToolbar = (Toolbar) bindings[1];
        this.chooseTertiaryGroupEdtSearch = (EditText) bindings[2];
        this.chooseTertiaryGroupTxtMessage = (TextView) bindings[3];
        this.chooseTertiaryGroupList = (RecyclerView) bindings[4];
        root.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run, since the flags start at -1
            // and invalidateAll sets 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate; executeBindings only clears the pending flags under the
        // lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
