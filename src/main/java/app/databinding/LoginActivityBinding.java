/*
 * Binds the login screen to its activity and to a flag that shows or hides an included Google
 * button layout. setActivity and setShowGoogleButton store their value, set a dirty bit and
 * request a rebind. executeBindings sets the included button's visibility, attaches four click
 * wrappers on a full rebind, and then runs the included binding's own update. Each click goes
 * through BindingClickListener by id to onClick, which calls an activity method if an activity is
 * set.
 */
package app.databinding;

import br.com.velrerix.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

public class LoginActivityBinding extends LoginActivityBindingBase implements BindingClickListener.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The array size 11 matches the slot count given to mapBindings. The entry says the view
        // in slot 1 contains the google_button layout, whose binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"google_button"},
            new int[]{5},
            new int[]{br.com.velrerix.R.layout.google_button});
        // Slots 6 to 10 are ID-only views: logo, email field, password layout, password field and
        // guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.login_img_logo, 6);
        sViewsWithIds.put(br.com.velrerix.R.id.login_edt_email, 7);
        sViewsWithIds.put(br.com.velrerix.R.id.register_til_password, 8);
        sViewsWithIds.put(br.com.velrerix.R.id.login_edt_password, 9);
        sViewsWithIds.put(br.com.velrerix.R.id.login_half_screen_guideline, 10);
    }

    /**
     * Holds the pending bits: 0x1 showGoogleButton, 0x2 activity, 0x4 full rebind. 0x8 and 0x10
     * are only set on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * The included layout's own binding, held in slot 5. Its invalidation, pending state and
     * updates are driven from this binding.
     */
    @NonNull
    public final TextGoogleBinding googleButtonBinding;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mSecondaryCallback;
    @Nullable
    public final android.view.View.OnClickListener mForgotPasswordCallback;
    @Nullable
    public final android.view.View.OnClickListener mRegisterCallback;
    @Nullable
    public final android.view.View.OnClickListener mGoogleCallback;

    public LoginActivityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LoginActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observable fields. The casts must match the base constructor's parameter
        // order and slot mapping.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        this.loginButton.setTag(null);
        this.googleButtonContainer.setTag(null);
        this.forgotPasswordButton.setTag(null);
        this.registerButton.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // setContainedBinding makes the included binding a child of this one, so it shares this
        // binding's lifecycle handling.
        this.googleButtonBinding = (TextGoogleBinding) bindings[5];
        setContainedBinding(this.googleButtonBinding);
        setRootTag(root);
        // listeners
        mSecondaryCallback = new BindingClickListener(this, 4);
        mForgotPasswordCallback = new BindingClickListener(this, 2);
        mRegisterCallback = new BindingClickListener(this, 3);
        mGoogleCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so a full rebind also reaches the Google button
        // layout.
        googleButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own bits are clear.
        if (googleButtonBinding.hasPendingBindings()) {
            return true;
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
    public void setActivity(@Nullable br.com.velrerix.presentation.user.login.LoginActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings. The activity is only read when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setShowGoogleButton(@Nullable java.lang.Boolean ShowGoogleButton) {
        this.showGoogleButton = ShowGoogleButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showGoogleButton);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean testBooleanVShowGoogleButtonVISIBLEViewGONE = false;
        int testBooleanVShowGoogleButtonVISIBLEViewGONE1 = 0;
        java.lang.Boolean showGoogleButton = this.showGoogleButton;

        // 0x5 = 0x4 | 0x1, so the visibility is recomputed on a flag change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {


                // read (androidx.databinding.ViewDataBinding.safeUnbox(showGoogleButton))?(View.VISIBLE):(View.GONE)
                testBooleanVShowGoogleButtonVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(showGoogleButton);
            if((dirtyFlags & 0x5L) != 0) {
                if(testBooleanVShowGoogleButtonVISIBLEViewGONE) {
                        // These bits only change the local copy and are not read later in this
                        // method.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(showGoogleButton))?(View.VISIBLE):(View.GONE)
                testBooleanVShowGoogleButtonVISIBLEViewGONE1 = ((testBooleanVShowGoogleButtonVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE removes the included button from layout rather than only hiding it.
            this.googleButtonBinding.getRoot().setVisibility(testBooleanVShowGoogleButtonVISIBLEViewGONE1);
        }
        // On a full rebind, loginButton triggers attemptLogin and registerButton triggers
        // openRegister. The Google button root triggers beginOneTapSignIn.
        if ((dirtyFlags & 0x4L) != 0) {

            this.loginButton.setOnClickListener(mGoogleCallback);
            this.forgotPasswordButton.setOnClickListener(mForgotPasswordCallback);
            this.registerButton.setOnClickListener(mSecondaryCallback);
            this.googleButtonBinding.getRoot().setOnClickListener(mRegisterCallback);
        }
        // Runs the included binding's update after this one's, so its pending changes are applied
        // in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.googleButtonBinding);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The sourceId is the id given to each BindingClickListener in the constructor. Each case
        // does nothing when no activity is set.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // activity
            br.com.velrerix.presentation.user.login.LoginActivity activity = this.activity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {




                activity.attemptLogin();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // activity
            br.com.velrerix.presentation.user.login.LoginActivity activity = this.activity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {




                // Reached through id 2, which is attached to forgotPasswordButton.
                activity.openPasswordRecovery();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // activity
            br.com.velrerix.presentation.user.login.LoginActivity activity = this.activity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {




                activity.beginOneTapSignIn();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // activity
            br.com.velrerix.presentation.user.login.LoginActivity activity = this.activity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {




                activity.openRegister();
            }
            break;
        }
        }
    }
}
