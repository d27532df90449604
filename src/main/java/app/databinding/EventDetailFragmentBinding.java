package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import com.google.android.material.button.MaterialButton;

/** Generated-style binding of layout/event_detail_fragment: the views and variables that its users read. */
public class EventDetailFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_detail_cover_banner_view, 1);
        sViewsWithIds.put(R.id.event_detail_small_groups_component, 2);
        sViewsWithIds.put(R.id.first_action_button, 3);
        sViewsWithIds.put(R.id.second_action_button, 4);
        sViewsWithIds.put(R.id.third_action_button, 5);
    }

    @NonNull
    public final FrameLayout eventDetailCoverBannerView;

    @NonNull
    public final FrameLayout eventDetailSmallGroupsComponent;

    @NonNull
    public final MaterialButton firstActionButton;

    @NonNull
    public final MaterialButton secondActionButton;

    @NonNull
    public final MaterialButton thirdActionButton;

    @Bindable
    @Nullable
    protected Object mEvent;

    private long mDirtyFlags = -1;

    public EventDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EventDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.eventDetailCoverBannerView = (FrameLayout) bindings[1];
        this.eventDetailSmallGroupsComponent = (FrameLayout) bindings[2];
        this.firstActionButton = (MaterialButton) bindings[3];
        this.secondActionButton = (MaterialButton) bindings[4];
        this.thirdActionButton = (MaterialButton) bindings[5];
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
        if (BR.event == variableId) {
            setEvent((Object) variable);
            return true;
        }
        return false;
    }

    public void setEvent(@Nullable Object event) {
        this.mEvent = event;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Nullable
    public Object getEvent() {
        return mEvent;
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
    public static EventDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EventDetailFragmentBinding>inflateInternal(inflater, R.layout.event_detail_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<EventDetailFragmentBinding>inflateInternal(inflater, R.layout.event_detail_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventDetailFragmentBinding bind(@NonNull View view) {
        return (EventDetailFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_detail_fragment);
    }
}
