/*
 * Binds a form of name, email, phone and birthday fields, their error states, a check box and an
 * included loading view to a LiveDetailAcceptJesusViewModel's model. Changes arrive through
 * LiveData observers that call onFieldChange. Each handler sets one bit in mDirtyFlags, and the
 * rebind it requests later runs executeBindings. executeBindings takes and clears the flags under
 * the lock, then reads and writes only the parts whose bits are set. In the other direction, three
 * InverseBindingListener fields copy text typed into the name, email and phone edits back into the
 * model's MutableLiveData. setViewModel, invalidateAll and the constructor all end by requesting a
 * rebind rather than updating views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.BR;
import br.com.velrerix.presentation.live.detail.acceptjesus.LiveDetailAcceptJesusModel;
import br.com.velrerix.presentation.live.detail.acceptjesus.LiveDetailAcceptJesusViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import java.util.EnumMap;

/**
 * Dirty bits used throughout: 0x1 birthdayText, 0x2 viewLoad include, 0x4 fieldErrors, 0x8 name,
 * 0x10 errors, 0x20 email, 0x40 phone, 0x80 viewModel, and 0x100 a full refresh set only by
 * invalidateAll. The first seven match the local field ids 0 to 6 that onFieldChange routes.
 */
public class LiveDetailAcceptJesusBinding extends LiveDetailAcceptJesusBindingBase  {

    /**
     * Describes one include inside slot 0, the root: the view_load layout stored at slot 10. The
     * 21 is the total slot count and must equal the 21 passed to mapBindings in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"view_load"},
            new int[] {10},
            new int[] {br.com.velrerix.R.layout.view_load});
        // Maps the ids of views that have no binding expressions to slots 11 to 20 of the array
        // mapBindings fills. None of these slots is read or written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.live_detail_accept_jesus_scroll_view, 11);
        sViewsWithIds.put(br.com.velrerix.R.id.live_detail_accept_jesus_title, 12);
        sViewsWithIds.put(br.com.velrerix.R.id.live_detail_accept_jesus_use_my_data, 13);
        sViewsWithIds.put(br.com.velrerix.R.id.live_detail_accept_jesus_ccp_cellphone, 14);
        sViewsWithIds.put(br.com.velrerix.R.id.live_detail_accept_jesus_send, 15);
        sViewsWithIds.put(br.com.velrerix.R.id.live_detail_accept_jesus_feedback, 16);
        sViewsWithIds.put(br.com.velrerix.R.id.live_detail_accept_jesus_feedback_image, 17);
        sViewsWithIds.put(br.com.velrerix.R.id.live_detail_accept_jesus_feedback_title, 18);
        sViewsWithIds.put(br.com.velrerix.R.id.live_detail_accept_jesus_feedback_main_action, 19);
        sViewsWithIds.put(br.com.velrerix.R.id.live_detail_accept_jesus_feedback_secondary_action, 20);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        // Runs when phoneEdit's text changes, through the text watcher attached in executeBindings
        // under bit 0x100. It walks viewModel, model and phone and stops silently at the first
        // null, so typing before setViewModel changes no model.
        @Override
        public void onChange() {
            // Inverse of viewModel.model.phone
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel
            LiveDetailAcceptJesusViewModel viewModel = LiveDetailAcceptJesusBinding.this.mViewModel;
            // One flag is reused for each null check in turn; it only guards the next step and
            // carries no meaning afterwards.
            boolean viewModelModelJavaLangObjectNull = false;
            // viewModel.model
            LiveDetailAcceptJesusModel viewModelModel = null;
            // viewModel.model.phone
            MutableLiveData<String> viewModelModelPhone = null;



            viewModelModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelModelJavaLangObjectNull) {


                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {




                    viewModelModelPhone = viewModelModel.getPhone();

                    viewModelModelJavaLangObjectNull = (viewModelModelPhone) != (null);
                    if (viewModelModelJavaLangObjectNull) {




                        // Setting the value causes a later executeBindings to write the same text
                        // back into phoneEdit. TextViewBindingAdapter.setTextValue is relied on to
                        // leave an unchanged value alone, so the cursor does not jump.
                        viewModelModelPhone.setValue(((String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same path as phoneListener, but for emailEdit and model.email. Setting the value notifies
     * the email observer, which sets bit 0x20 and leads executeBindings to write the same text
     * back into emailEdit.
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.model.email
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEdit);
            // viewModel
            LiveDetailAcceptJesusViewModel viewModel = LiveDetailAcceptJesusBinding.this.mViewModel;
            boolean viewModelModelJavaLangObjectNull = false;
            // viewModel.model
            LiveDetailAcceptJesusModel viewModelModel = null;
            // viewModel.model.email
            MutableLiveData<String> viewModelModelEmail = null;



            viewModelModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelModelJavaLangObjectNull) {


                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {




                    viewModelModelEmail = viewModelModel.getEmail();

                    viewModelModelJavaLangObjectNull = (viewModelModelEmail) != (null);
                    if (viewModelModelJavaLangObjectNull) {




                        viewModelModelEmail.setValue(((String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Mirror of emailListener for nameEdit and model.name, whose observer sets bit 0x8.
     * birthdayEdit has no such listener, so its text flows only from model.birthdayText to the
     * view.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.model.name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            // viewModel
            LiveDetailAcceptJesusViewModel viewModel = LiveDetailAcceptJesusBinding.this.mViewModel;
            boolean viewModelModelJavaLangObjectNull = false;
            // viewModel.model
            LiveDetailAcceptJesusModel viewModelModel = null;
            // viewModel.model.name
            MutableLiveData<String> viewModelModelName = null;



            viewModelModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelModelJavaLangObjectNull) {


                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {




                    viewModelModelName = viewModelModel.getName();

                    viewModelModelJavaLangObjectNull = (viewModelModelName) != (null);
                    if (viewModelModelJavaLangObjectNull) {




                        viewModelModelName.setValue(((String) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 21-slot array using sIncludes and sViewsWithIds; the
     * array constructor then casts each slot to its view type.
     */
    public LiveDetailAcceptJesusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public LiveDetailAcceptJesusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field ids tracked, matching cases 0 to 6 in onFieldChange.
        // Each cast must match what mapBindings stored at that slot, or a ClassCastException
        // results.
        super(bindingComponent, root, 7
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (CountryCodePicker) bindings[14]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (ConstraintLayout) bindings[16]
            , (AppCompatImageView) bindings[17]
            , (MaterialButton) bindings[19]
            , (MaterialButton) bindings[20]
            , (TextView) bindings[18]
            , (MaterialCheckBox) bindings[9]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (ScrollView) bindings[11]
            , (MaterialButton) bindings[15]
            , (TextView) bindings[12]
            , (MaterialCheckBox) bindings[13]
            , (FrameLayout) bindings[0]
            , (ViewLoadBinding) bindings[10]
            );
        // Clears the tags of the views found by tag, slots 0 to 9; the include at slot 10 is
        // registered separately below.
        this.birthdayEdit.setTag(null);
        this.birthdayLayout.setTag(null);
        this.phoneEdit.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailEdit.setTag(null);
        this.emailLayout.setTag(null);
        this.checkBox.setTag(null);
        this.nameEdit.setTag(null);
        this.nameLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the included view_load binding as a child, so invalidation and pending-binding
        // checks below reach it.
        setContainedBinding(this.viewLoad);
        this.setRootTag(root);
        // Schedules the first full bind. It replaces the all-ones initial value of mDirtyFlags
        // with 0x100, which every mask in executeBindings includes, so every block runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any bits already set are dropped, because 0x100 alone
                // makes every block in executeBindings run.
                mDirtyFlags = 0x100L;
        }
        // Propagates the refresh to the included loading view before scheduling this binding's own
        // rebind.
        viewLoad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the same lock that writers use; the include is
            // asked outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewLoad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LiveDetailAcceptJesusViewModel ViewModel) {
        // The field is written outside the lock, and only the dirty bit is set inside it. Every
        // model-reading mask in executeBindings includes 0x80, so a new view model re-reads every
        // LiveData and moves every registration to the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Reports the view-model property change to listeners on this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the include, so its LiveData is observed under the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        viewLoad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from registration slot localFieldId to its handler. Slots 0 and 2 to 6
        // are the LiveData registered in executeBindings, and slot 1 is the viewLoad include. Any
        // other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeBirthdayText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewLoad((ViewLoadBinding) object, fieldId);
            case 2 :
                return onChangeFieldErrors((MutableLiveData<EnumMap<LiveDetailAcceptJesusModel.FieldType, Boolean>>) object, fieldId);
            case 3 :
                return onChangeName((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeErrors((MutableLiveData<EnumMap<LiveDetailAcceptJesusModel.FieldType, Integer>>) object, fieldId);
            case 5 :
                return onChangeEmail((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangePhone((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the whole-object change a LiveData observer
     * reports. It sets its own bit and returns true so a rebind is requested; any other field id
     * is ignored.
     */
    public final boolean onChangeBirthdayText(LiveData<String> BirthdayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in no mask that executeBindings tests, because 0x1fd leaves it out. It only makes
     * hasPendingBindings true and triggers a pass, and the include itself is updated by
     * executeBindingsOn.
     */
    public final boolean onChangeViewLoad(ViewLoadBinding ViewLoad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldErrors(MutableLiveData<EnumMap<LiveDetailAcceptJesusModel.FieldType, Boolean>> FieldErrors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeName(MutableLiveData<String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrors(MutableLiveData<EnumMap<LiveDetailAcceptJesusModel.FieldType, Integer>> Errors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmail(MutableLiveData<String> Email, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhone(MutableLiveData<String> Phone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        LiveDetailAcceptJesusViewModel viewModel = mViewModel;
        // viewModel.model
        LiveDetailAcceptJesusModel viewModelModel = null;
        // viewModel.model.birthdayText
        LiveData<String> viewModelModelBirthdayText = null;
        String viewModelModelBirthdayTextGetValue = null;
        // viewModel.model.fieldErrors
        LiveData<EnumMap<LiveDetailAcceptJesusModel.FieldType, Boolean>> viewModelModelFieldErrors = null;
        EnumMap<LiveDetailAcceptJesusModel.FieldType, Boolean> viewModelModelFieldErrorsGetValue = null;
        Boolean viewModelModelFieldErrorsGetValueBirthday = null;
        Boolean viewModelModelFieldErrorsGetValueCellphone = null;
        Boolean viewModelModelFieldErrorsGetValueName = null;
        Boolean viewModelModelFieldErrorsGetValueEmail = null;
        boolean viewModelModelFieldErrorsGetValueBirthdayBoxeUnboxed = false;
        boolean viewModelModelFieldErrorsGetValueCellphoneBoxeUnboxed = false;
        boolean viewModelModelFieldErrorsGetValueNameBoxeUnboxed = false;
        boolean viewModelModelFieldErrorsGetValueEmailBoxeUnboxed = false;
        // viewModel.model.name
        LiveData<String> viewModelModelName = null;
        String viewModelModelNameGetValue = null;
        // viewModel.model.errors
        LiveData<EnumMap<LiveDetailAcceptJesusModel.FieldType, Integer>> viewModelModelErrors = null;
        EnumMap<LiveDetailAcceptJesusModel.FieldType, Integer> viewModelModelErrorsGetValue = null;
        Integer viewModelModelErrorsGetValueName = null;
        Integer viewModelModelErrorsGetValueBirthday = null;
        Integer viewModelModelErrorsGetValueCellphone = null;
        Integer viewModelModelErrorsGetValueEmail = null;
        // viewModel.model.email
        LiveData<String> viewModelModelEmail = null;
        String viewModelModelEmailGetValue = null;
        // viewModel.model.phone
        LiveData<String> viewModelModelPhone = null;
        String viewModelModelPhoneGetValue = null;

        // 0x1fd is every bit except 0x2, so any data or view-model change re-reads
        // viewModel.getModel(). A null viewModel leaves the model and every value below null.
        if ((dirtyFlags & 0x1fdL) != 0) {

            if (viewModel != null) {
                // read viewModel.model
                viewModelModel = viewModel.getModel();
            }

            // Example: after only birthdayText changes, dirtyFlags is 0x1, and 0x1 & 0x181 is
            // nonzero. So only this read block runs, and further down only birthdayEdit gets new
            // text.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.birthdayText
                        viewModelModelBirthdayText = viewModelModel.getBirthdayText();
                    }
                // Registration is refreshed even when the LiveData is null, so slot 0 follows the
                // current model's instance rather than one from an earlier model.
                updateLiveDataRegistration(0, viewModelModelBirthdayText);


                if (viewModelModelBirthdayText != null) {
                    // read viewModel.model.birthdayText.getValue()
                    viewModelModelBirthdayTextGetValue = viewModelModelBirthdayText.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.fieldErrors
                        viewModelModelFieldErrors = viewModelModel.getFieldErrors();
                    }
                updateLiveDataRegistration(2, viewModelModelFieldErrors);


                if (viewModelModelFieldErrors != null) {
                    // read viewModel.model.fieldErrors.getValue()
                    viewModelModelFieldErrorsGetValue = viewModelModelFieldErrors.getValue();
                }


                // A null map leaves all four Booleans null, and a field type missing from the map
                // gives null too.
                if (viewModelModelFieldErrorsGetValue != null) {
                    viewModelModelFieldErrorsGetValueBirthday = viewModelModelFieldErrorsGetValue.get(LiveDetailAcceptJesusModel.FieldType.BIRTHDAY);
                    viewModelModelFieldErrorsGetValueCellphone = viewModelModelFieldErrorsGetValue.get(LiveDetailAcceptJesusModel.FieldType.CELLPHONE);
                    viewModelModelFieldErrorsGetValueName = viewModelModelFieldErrorsGetValue.get(LiveDetailAcceptJesusModel.FieldType.NAME);
                    viewModelModelFieldErrorsGetValueEmail = viewModelModelFieldErrorsGetValue.get(LiveDetailAcceptJesusModel.FieldType.EMAIL);
                }

                // safeUnbox turns null into false, so a field absent from the map, or a null map,
                // shows no error.
                viewModelModelFieldErrorsGetValueBirthdayBoxeUnboxed = ViewDataBinding.safeUnbox(viewModelModelFieldErrorsGetValueBirthday);
                viewModelModelFieldErrorsGetValueCellphoneBoxeUnboxed = ViewDataBinding.safeUnbox(viewModelModelFieldErrorsGetValueCellphone);
                viewModelModelFieldErrorsGetValueNameBoxeUnboxed = ViewDataBinding.safeUnbox(viewModelModelFieldErrorsGetValueName);
                viewModelModelFieldErrorsGetValueEmailBoxeUnboxed = ViewDataBinding.safeUnbox(viewModelModelFieldErrorsGetValueEmail);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.name
                        viewModelModelName = viewModelModel.getName();
                    }
                updateLiveDataRegistration(3, viewModelModelName);


                if (viewModelModelName != null) {
                    // read viewModel.model.name.getValue()
                    viewModelModelNameGetValue = viewModelModelName.getValue();
                }
            }
            // Error values stay boxed and go as Integer, possibly null, to
            // BindingAdapters.setErrorRes.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.errors
                        viewModelModelErrors = viewModelModel.getErrors();
                    }
                updateLiveDataRegistration(4, viewModelModelErrors);


                if (viewModelModelErrors != null) {
                    // read viewModel.model.errors.getValue()
                    viewModelModelErrorsGetValue = viewModelModelErrors.getValue();
                }


                // The four lookups mirror those of fieldErrors, but the values are kept unresolved
                // for the adapter.
                if (viewModelModelErrorsGetValue != null) {
                    viewModelModelErrorsGetValueName = viewModelModelErrorsGetValue.get(LiveDetailAcceptJesusModel.FieldType.NAME);
                    viewModelModelErrorsGetValueBirthday = viewModelModelErrorsGetValue.get(LiveDetailAcceptJesusModel.FieldType.BIRTHDAY);
                    viewModelModelErrorsGetValueCellphone = viewModelModelErrorsGetValue.get(LiveDetailAcceptJesusModel.FieldType.CELLPHONE);
                    viewModelModelErrorsGetValueEmail = viewModelModelErrorsGetValue.get(LiveDetailAcceptJesusModel.FieldType.EMAIL);
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.email
                        viewModelModelEmail = viewModelModel.getEmail();
                    }
                updateLiveDataRegistration(5, viewModelModelEmail);


                if (viewModelModelEmail != null) {
                    // read viewModel.model.email.getValue()
                    viewModelModelEmailGetValue = viewModelModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.phone
                        viewModelModelPhone = viewModelModel.getPhone();
                    }
                updateLiveDataRegistration(6, viewModelModelPhone);


                if (viewModelModelPhone != null) {
                    // read viewModel.model.phone.getValue()
                    viewModelModelPhoneGetValue = viewModelModelPhone.getValue();
                }
            }
        }

        // Each write uses the same mask as the read block that filled its value. Values not
        // recomputed in this pass keep their null or false defaults, and writing them would wipe
        // the views.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.birthdayEdit, viewModelModelBirthdayTextGetValue);
        }
        // Per field type: BIRTHDAY drives birthdayLayout, CELLPHONE phoneLayout, EMAIL emailLayout
        // and NAME nameLayout.
        if ((dirtyFlags & 0x184L) != 0) {
            this.birthdayLayout.setErrorEnabled(viewModelModelFieldErrorsGetValueBirthdayBoxeUnboxed);
            this.phoneLayout.setErrorEnabled(viewModelModelFieldErrorsGetValueCellphoneBoxeUnboxed);
            this.emailLayout.setErrorEnabled(viewModelModelFieldErrorsGetValueEmailBoxeUnboxed);
            this.nameLayout.setErrorEnabled(viewModelModelFieldErrorsGetValueNameBoxeUnboxed);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters.setErrorRes(this.birthdayLayout, viewModelModelErrorsGetValueBirthday);
            BindingAdapters.setErrorRes(this.phoneLayout, viewModelModelErrorsGetValueCellphone);
            BindingAdapters.setErrorRes(this.emailLayout, viewModelModelErrorsGetValueEmail);
            BindingAdapters.setErrorRes(this.nameLayout, viewModelModelErrorsGetValueName);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelModelPhoneGetValue);
        }
        // Only a full refresh attaches the text watchers and sets the check box state. They are
        // set after construction and again on each invalidateAll, not on ordinary data changes.
        // The watchers are what invoke the three inverse listeners.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailListener);
            BindingAdapters.setEnabledState(this.checkBox, false);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, viewModelModelEmailGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, viewModelModelNameGetValue);
        }
        // Runs the include's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(viewLoad);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
