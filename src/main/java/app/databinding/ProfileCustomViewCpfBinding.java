/*
 * Wraps an inflated profile_custom_view_cpf layout and holds one untyped viewModel variable. The
 * static id table tells mapBindings which array slot each view goes into, and the constructor
 * casts those slots into the country code picker, EditText and AutoCompleteTextView fields.
 * Setting the variable sets dirty bit 0x1, notifies observers and asks for a rebind.
 * executeBindings later clears every bit, and hasPendingBindings reports whether any bit is still
 * set.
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
import br.com.velrerix.BR;
import br.com.velrerix.R;

/** Generated-style binding of layout/profile_custom_view_cpf: the views and variables that its users read. */
public class ProfileCustomViewCpfBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot in the bindings array where mapBindings puts the view with that
        // id. The casts of bindings[1], bindings[2] and bindings[3] in the constructor depend on
        // these exact numbers, so a changed value needs a matching change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_custom_view_country_code_picker, 1);
        sViewsWithIds.put(R.id.profile_custom_view_cpf, 2);
        sViewsWithIds.put(R.id.profile_custom_view_rg_district, 3);
    }

    @NonNull
    public final com.hbb20.CountryCodePicker profileCustomViewCountryCodePicker;

    @NonNull
    public final android.widget.EditText profileCustomViewCpf;

    @NonNull
    public final android.widget.AutoCompleteTextView profileCustomViewRgDistrict;

    @Bindable
    @Nullable
    protected Object mViewModel;

    /**
     * Starts with every bit set (-1), so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x2. Bit 0x1 marks a viewModel change.
     */
    private long mDirtyFlags = -1;

    public ProfileCustomViewCpfBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the array: slot 0 plus the indices 1 to 3 taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileCustomViewCpfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0);
        this.profileCustomViewCountryCodePicker = (com.hbb20.CountryCodePicker) bindings[1];
        this.profileCustomViewCpf = (android.widget.EditText) bindings[2];
        this.profileCustomViewRgDistrict = (android.widget.AutoCompleteTextView) bindings[3];
        // Clears the root's tag, then setRootTag stores this binding on the root so later lookups
        // of that view return this object. invalidateAll comes last so the first rebind is
        // requested only after every final field is assigned.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending viewModel bit is replaced by the full-refresh
            // bit 0x2. Either way the flags end up nonzero and a rebind is requested.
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
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel(variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable Object viewModel) {
        // The field is written before the dirty bit is set, so a rebind triggered by the flag sees
        // the new value. Null is stored like any other value.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 under the same lock the setters use is what makes hasPendingBindings
        // return false until the next setViewModel or invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ProfileCustomViewCpfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root. A null root gives a
        // layout with no parent.
        return ViewDataBinding.<ProfileCustomViewCpfBinding>inflateInternal(inflater, R.layout.profile_custom_view_cpf, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileCustomViewCpfBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ProfileCustomViewCpfBinding>inflateInternal(inflater, R.layout.profile_custom_view_cpf, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileCustomViewCpfBinding bind(@NonNull View view) {
        // The cast assumes the view is the root of a profile_custom_view_cpf layout, so the
        // binding found for it is of this class.
        return (ProfileCustomViewCpfBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profile_custom_view_cpf);
    }
}
