/*
 * Looks up the about screen's eleven views that have ids once, at construction, and exposes them
 * as fields. The layout declares no variables or expressions, so a binding pass only clears the
 * dirty flag. Anything displayed must be set through these fields by the binding's holder. inflate
 * and bind both use DataBindingUtil's default component.
 */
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
import br.com.velrerix.R;

/** Generated-style binding of layout/about_the_app_activity: the views and variables that its users read. */
public class AboutTheAppActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * views take slots 1 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_name, 1);
        sViewsWithIds.put(R.id.app_version_tv, 2);
        sViewsWithIds.put(R.id.battery_percentage, 3);
        sViewsWithIds.put(R.id.device_model, 4);
        sViewsWithIds.put(R.id.os_version_tv, 5);
        sViewsWithIds.put(R.id.print_screen, 6);
        sViewsWithIds.put(R.id.ram, 7);
        sViewsWithIds.put(R.id.share_app, 8);
        sViewsWithIds.put(R.id.storage, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.user_email, 11);
    }

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView appVersionTv;

    @NonNull
    public final TextView batteryPercentage;

    @NonNull
    public final TextView deviceModel;

    @NonNull
    public final TextView osVersionTv;

    /**
     * Typed only as View, so holders can attach click listeners but cannot make widget-specific
     * calls without a cast.
     */
    @NonNull
    public final View printScreen;

    @NonNull
    public final TextView ram;

    @NonNull
    public final View shareApp;

    @NonNull
    public final TextView storage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView userEmail;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1;

    public AboutTheAppActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AboutTheAppActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.appName = (TextView) bindings[1];
        this.appVersionTv = (TextView) bindings[2];
        this.batteryPercentage = (TextView) bindings[3];
        this.deviceModel = (TextView) bindings[4];
        this.osVersionTv = (TextView) bindings[5];
        this.printScreen = (View) bindings[6];
        this.ram = (TextView) bindings[7];
        this.shareApp = (View) bindings[8];
        this.storage = (TextView) bindings[9];
        this.toolbar = (Toolbar) bindings[10];
        this.userEmail = (TextView) bindings[11];
        root.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Marks a first pass pending; requestRebind schedules executeBindings instead of running
        // it here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this instance's lock, so the reset in
        // executeBindings cannot interleave with a new request.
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
        // False for every id: this layout declares no variable, so generic callers learn that
        // nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply; clearing the flag is what makes hasPendingBindings report false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AboutTheAppActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<AboutTheAppActivityBinding>inflateInternal(inflater, R.layout.about_the_app_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutTheAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AboutTheAppActivityBinding>inflateInternal(inflater, R.layout.about_the_app_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AboutTheAppActivityBinding bind(@NonNull View view) {
        return (AboutTheAppActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.about_the_app_activity);
    }
}
