/*
 * Holds the views of a loading-or-retry layout: a progress bar, a title and a retry button under a
 * root LinearLayout, with no bound values. Only the single full-rebind bit is used, and a pass
 * just clears it. The root is kept in its own field, while the other three views go to the base
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class LoadingRetryBinding extends LoadingRetryBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The three child views carry no expressions, so they are located by id into slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.pgbLoading, 1);
        sViewsWithIds.put(br.com.velrerix.R.id.txtTitle, 2);
        sViewsWithIds.put(br.com.velrerix.R.id.btnRetry, 3);
    }

    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    public LoadingRetryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings stays true until the next pass clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public LoadingRetryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Button, progress bar and title come from slots 3, 1 and 2, in the order the base
        // constructor takes them; zero observed fields.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (ProgressBar) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
