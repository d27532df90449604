/*
 * Wraps an inflated profile_custom_view_upload_documents layout, exposing a Button and a TextView
 * that callers reach through its final fields; it declares no variables. mapBindings places the
 * two views in slots 1 and 2 from the id table, and the constructor casts them. The constructor
 * then tags the root and sets the single dirty bit. executeBindings clears that bit, and
 * hasPendingBindings reports it.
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

/** Generated-style binding of layout/profile_custom_view_upload_documents: the views that its users read. */
public class ProfileCustomViewUploadDocumentsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Button first at slot 1, TextView at slot 2; the constructor's casts read these exact
        // indices.
        sViewsWithIds.put(R.id.profile_custom_view_upload_documents_btn_choose, 1);
        sViewsWithIds.put(R.id.profile_custom_view_upload_documents_txt_file, 2);
    }

    @NonNull
    public final android.widget.Button profileCustomViewUploadDocumentsBtnChoose;

    @NonNull
    public final android.widget.TextView profileCustomViewUploadDocumentsTxtFile;

    /**
     * -1 keeps the binding pending from creation until invalidateAll sets the only bit used here,
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public ProfileCustomViewUploadDocumentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array for slot 0 and indices 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfileCustomViewUploadDocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.profileCustomViewUploadDocumentsBtnChoose = (android.widget.Button) bindings[1];
        this.profileCustomViewUploadDocumentsTxtFile = (android.widget.TextView) bindings[2];
        // Clears the root's tag and then stores this binding on it, so a later lookup of that view
        // finds this object. The rebind request comes after both fields are assigned.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables there is no per-variable bit, so 0x1 alone means a full refresh.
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
        // Always false, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind here, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ProfileCustomViewUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component. attachToRoot decides whether the layout is
        // added to root, which may be null.
        return ViewDataBinding.<ProfileCustomViewUploadDocumentsBinding>inflateInternal(inflater, R.layout.profile_custom_view_upload_documents, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
