/*
 * Binds a profile-confirmation layout and holds one text view and two buttons found by id. No
 * values are bound, so the owner fills in the name and handles the clicks itself. The inflate
 * helper inflates the layout and calls the public constructor. That constructor maps the ids into
 * a four-slot array, stores the views, tags the root and schedules a first binding pass that only
 * clears the dirty flag.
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
import br.com.velrerix.R;

/** Generated-style binding of layout/fragment_confirm_profile, the linked profile's name and the confirm and unlink buttons. */
public class FragmentConfirmProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 receive the three views, and slot 0 of the four-slot array is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_profile_name, 1);
        sViewsWithIds.put(R.id.confirm_profile_confirm, 2);
        sViewsWithIds.put(R.id.confirm_profile_unlink, 3);
    }

    @NonNull
    public final android.widget.TextView confirmProfileName;

    @NonNull
    public final android.widget.Button confirmProfileConfirm;

    @NonNull
    public final android.widget.Button confirmProfileUnlink;

    private long mDirtyFlags = -1;

    public FragmentConfirmProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover the highest slot in sViewsWithIds plus one, because the private
        // constructor reads slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentConfirmProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.confirmProfileName = (android.widget.TextView) bindings[1];
        this.confirmProfileConfirm = (android.widget.Button) bindings[2];
        this.confirmProfileUnlink = (android.widget.Button) bindings[3];
        root.setTag(null);
        setRootTag(root);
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
    public static FragmentConfirmProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with attach set to false, so root only supplies layout params. The view is
        // added below, and only on request.
        View view = inflater.inflate(R.layout.fragment_confirm_profile, root, false);
        if (attachToRoot) {
            // root must be non-null when attachToRoot is true, because it is dereferenced here.
            root.addView(view);
        }
        // Passes a null component rather than the default one that the inflateInternal-based
        // helpers use.
        return new FragmentConfirmProfileBinding(null, view);
    }
}
