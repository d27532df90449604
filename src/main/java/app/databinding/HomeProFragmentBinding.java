/*
 * Exposes the RecyclerView and the MaterialButton of the home_pro_fragment layout, both found by
 * id when the binding is built. It binds no variables and observes no fields. After construction
 * its only work is setting and clearing a dirty flag around each rebind. Callers get an instance
 * through inflate, which uses the default binding component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.R;

/** Generated-style binding of layout/home_pro_fragment: the home's news list and its "see more" button. */
public class HomeProFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; the constructor reads slots 1 and 2
        // back out.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_recycler_view, 1);
        sViewsWithIds.put(R.id.home_btn_see_more, 2);
    }

    @NonNull
    public final RecyclerView homeRecyclerView;

    @NonNull
    public final MaterialButton homeBtnSeeMore;

    private long mDirtyFlags = -1;

    public HomeProFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 sizes the array for slots 0 to 2. Slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeProFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.homeRecyclerView = (RecyclerView) bindings[1];
        this.homeBtnSeeMore = (MaterialButton) bindings[2];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // After the flag is set to 1, hasPendingBindings reports true until the next
        // executeBindings resets it.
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
    public static HomeProFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HomeProFragmentBinding>inflateInternal(inflater, R.layout.home_pro_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
