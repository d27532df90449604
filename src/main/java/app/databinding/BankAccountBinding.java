/*
 * Binds a screen layout that holds an included toolbar layout and a RecyclerView, and passes
 * rebinding down to the toolbar's own binding. The static tables tell mapBindings where each view
 * goes in the bindings array. The constructor hands those slots to the base class, registers the
 * toolbar as a contained binding and then invalidates everything. Dirty state lives in mDirtyFlags
 * under this object's lock: bit 0x1 records changes reported by the toolbar and bit 0x2 a full
 * refresh.
 */
package app.databinding;

import android.view.View;

public class BankAccountBinding extends BankAccountBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included toolbar and 2 the RecyclerView found by id;
        // the same count of 3 is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{1}, new int[]{br.com.velrerix.R.layout.toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.bank_account_rcv, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public BankAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BankAccountBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and local id 0 is the toolbar, which is
        // why onFieldChange handles only local id 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (ToolbarDefaultBinding) bindings[1]
                );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Registering the toolbar as contained lets its changes reach onFieldChange and lets its
        // bindings run together with this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full refresh also redraws the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildChanged((ToolbarDefaultBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChildChanged(ToolbarDefaultBinding childBinding, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id is ignored and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no views of its own to bind, so its only work is running the toolbar
        // binding's pending updates.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
