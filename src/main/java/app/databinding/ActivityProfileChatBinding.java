package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/** Generated-style binding of layout/activity_profile_chat: the views and variables that its users read. */
public class ActivityProfileChatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_title, 1);
        sViewsWithIds.put(R.id.message_list, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
    }

    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final Toolbar toolbarLayout;

    private long mDirtyFlags = -1;

    public ActivityProfileChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityProfileChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.infoTitle = (TextView) bindings[1];
        this.messageList = (RecyclerView) bindings[2];
        this.toolbarLayout = (Toolbar) bindings[3];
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
    public static ActivityProfileChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityProfileChatBinding>inflateInternal(inflater, R.layout.activity_profile_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileChatBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityProfileChatBinding>inflateInternal(inflater, R.layout.activity_profile_chat, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileChatBinding bind(@NonNull View view) {
        return (ActivityProfileChatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profile_chat);
    }
}
