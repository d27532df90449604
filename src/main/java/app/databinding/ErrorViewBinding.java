/*
 * Binds a simple error view to an error message and a retry listener. setErrorMessage and
 * setRetryListener store their value, set a dirty bit and request a rebind. executeBindings then
 * writes the message into textError, and on a full rebind attaches the retry click handler. A
 * click goes through BindingClickListener id 1 to onClick, which calls the retry listener that is
 * current at click time.
 */
package app.databinding;

import br.com.velrerix.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;

public class ErrorViewBinding extends ErrorViewBindingBase implements BindingClickListener.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image has an ID-only slot (3). Slots 0 to 2 are the bound layout, message text
        // and retry button.
        sViewsWithIds.put(br.com.velrerix.R.id.img_error, 3);
    }

    /**
     * Holds the pending bits: 0x1 retry listener, 0x2 message, 0x4 full rebind. It starts as -1
     * until invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mRetryCallback;

    public ErrorViewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ErrorViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means there are no observable local fields, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.retryButton.setTag(null);
        this.textError.setTag(null);
        this.errorLayout.setTag(null);
        setRootTag(root);
        // listeners
        mRetryCallback = new BindingClickListener(this, 1);
        // Sets 0x4, so the first pass attaches the click listener and writes the initial message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setRetryListener(@Nullable app.binding.RetryClickListener RetryListener) {
        this.retryListener = RetryListener;
        synchronized(this) {
            // Bit 0x1 is part of no mask in executeBindings. The listener takes effect without a
            // view update because onClick reads this.retryListener when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.retryListener);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.errorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter that runs during the update
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorMessage = this.errorMessage;
        if ((dirtyFlags & 0x4L) != 0) {

            // The click wrapper never changes, so it is attached only on a full rebind.
            this.retryButton.setOnClickListener(mRetryCallback);
        }
        // 0x6 = 0x2 | 0x4. The message is written on its own change or a full rebind. A null
        // message is passed through to TextViewBindingAdapter unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textError, errorMessage);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // retryListener
        app.binding.RetryClickListener retryListener = this.retryListener;
        // retryListener != null
        boolean retryListenerJavaLangObjectNull = false;



        // When no retry listener is set, the click is ignored.
        retryListenerJavaLangObjectNull = (retryListener) != (null);
        if (retryListenerJavaLangObjectNull) {




            retryListener.onRetryClick();
        }
    }
}
