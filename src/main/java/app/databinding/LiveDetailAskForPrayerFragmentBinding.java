/*
 * Binds the ask-for-prayer form screen to its view model in both directions. Model fields and
 * LiveData flow into the text fields, checkbox, error hints and panel visibility, while text edits
 * and checkbox toggles flow back into the model through inverse listeners. Each observed source
 * has a local field id, and its change handler sets one bit in mDirtyFlags. executeBindings takes
 * and clears those bits under the lock, then refreshes only the views whose masks intersect them.
 * The request state picks which of the form, error, feedback and loading panels is visible, and
 * three button clicks are routed by source id to view model callbacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import br.com.velrerix.R;
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerModel;
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel;
import callback.BindingClickListener;
import app.ui.ProcessingState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.EnumMap;

/**
 * Concrete binding that fills the base class's view fields from the mapped view array and handles
 * click dispatch for the source ids handed to each BindingClickListener.
 */
public class LiveDetailAskForPrayerFragmentBinding extends LiveDetailAskForPrayerFragmentBaseBinding implements BindingClickListener.ClickHandler {

    /**
     * Describes the single include: the view_load layout, inside root slot 0, is inflated into
     * binding slot 18.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the total number of binding slots and must match the count passed to mapBindings
        // in the first constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(
            0, new String[]{"view_load"}, new int[]{18}, new int[]{R.layout.view_load});
        // Views that have ids but no bound expressions get slots 19 to 23, so they still reach the
        // constructor's bindings array; the remaining lower slots belong to views reached through
        // their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 19);
        sViewsWithIds.put(R.id.btnSend, 20);
        sViewsWithIds.put(R.id.imgFeedback, 21);
        sViewsWithIds.put(R.id.txtFeedbackTitle, 22);
        sViewsWithIds.put(R.id.txtErrorTitle, 23);
    }
    /**
     * Created in the constructor with source ids 3, 1 and 2. onClick switches on those ids, so the
     * id given to each listener decides which view model method its button triggers.
     */
    public final View.OnClickListener onClickListener1;
    public final View.OnClickListener onClickListener2;
    public final View.OnClickListener onClickListener3;
    /**
     * Runs when the user toggles the checkbox and writes the new state into model.getAnonymous().
     * If the view model, the model or that LiveData is null, the toggle is dropped.
     * MutableLiveData.setValue has to run on the main thread.
     */
    public InverseBindingListener checkedInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = LiveDetailAskForPrayerFragmentBinding.this.checkBox.isChecked();
            LiveDetailAskForPrayerViewModel viewModel = LiveDetailAskForPrayerFragmentBinding.this.viewModel;
            if (viewModel != null) {
                LiveDetailAskForPrayerModel model = viewModel.getModel();
                if (model != null) {
                    MutableLiveData<Boolean> checkedLiveData = model.getAnonymous();
                    if (checkedLiveData != null) {
                        checkedLiveData.setValue(checked);
                    }
                }
            }
        }
    };
    /**
     * Copies the description field's current text into model.description, and a null anywhere
     * along the view model to field chain discards the edit. Setting the field notifies this
     * binding again through local id 11 (bit 0x800), which schedules a rebind of that text.
     */
    public InverseBindingListener descriptionInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String descriptionTextString = TextViewBindingAdapter.getTextString(LiveDetailAskForPrayerFragmentBinding.this.descriptionEditText);
            // Inverse of viewModel.model.description
            LiveDetailAskForPrayerViewModel viewModel = LiveDetailAskForPrayerFragmentBinding.this.viewModel;
            if (viewModel != null) {
                LiveDetailAskForPrayerModel model = viewModel.getModel();
                if (model != null) {
                    ObservableField<String> descriptionField = model.getDescription();
                    if (descriptionField != null) {
                        descriptionField.set(((String) (descriptionTextString)));
                    }
                }
            }
        }
    };
    /**
     * Same path as the description listener, for the email field, which is observed under local id
     * 7 (bit 0x80).
     */
    public InverseBindingListener emailInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailTextString = TextViewBindingAdapter.getTextString(LiveDetailAskForPrayerFragmentBinding.this.emailEditText);
            // Inverse of viewModel.model.email
            LiveDetailAskForPrayerViewModel viewModel = LiveDetailAskForPrayerFragmentBinding.this.viewModel;
            if (viewModel != null) {
                LiveDetailAskForPrayerModel model = viewModel.getModel();
                if (model != null) {
                    ObservableField<String> emailField = model.getEmail();
                    if (emailField != null) {
                        emailField.set(((String) (emailTextString)));
                    }
                }
            }
        }
    };
    /**
     * Same path for the name field, which is observed under local id 0 (bit 0x1).
     */
    public InverseBindingListener nameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameFieldTextString = TextViewBindingAdapter.getTextString(LiveDetailAskForPrayerFragmentBinding.this.nameEditText);
            // Inverse of viewModel.model.name
            LiveDetailAskForPrayerViewModel viewModel = LiveDetailAskForPrayerFragmentBinding.this.viewModel;
            if (viewModel != null) {
                LiveDetailAskForPrayerModel model = viewModel.getModel();
                if (model != null) {
                    ObservableField<String> nameField = model.getName();
                    if (nameField != null) {
                        nameField.set(((String) (nameFieldTextString)));
                    }
                }
            }
        }
    };
    /**
     * Same path for the cellphone field, which is observed under local id 12 (bit 0x1000).
     */
    public InverseBindingListener cellphoneInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cellphoneTextString = TextViewBindingAdapter.getTextString(LiveDetailAskForPrayerFragmentBinding.this.cellphoneEditText);
            // Inverse of viewModel.model.cellphone
            LiveDetailAskForPrayerViewModel viewModel = LiveDetailAskForPrayerFragmentBinding.this.viewModel;
            if (viewModel != null) {
                LiveDetailAskForPrayerModel model = viewModel.getModel();
                if (model != null) {
                    ObservableField<String> cellphoneField = model.getCellphone();
                    if (cellphoneField != null) {
                        cellphoneField.set(((String) (cellphoneTextString)));
                    }
                }
            }
        }
    };
    /**
     * Same path for the category field (local id 4, bit 0x10). It also fires when a suggestion is
     * picked from the dropdown, since picking rewrites the text.
     */
    public InverseBindingListener categoryInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String categoryTextString = TextViewBindingAdapter.getTextString(LiveDetailAskForPrayerFragmentBinding.this.categoryAutoComplete);
            // Inverse of viewModel.model.category
            LiveDetailAskForPrayerViewModel viewModel = LiveDetailAskForPrayerFragmentBinding.this.viewModel;
            if (viewModel != null) {
                LiveDetailAskForPrayerModel model = viewModel.getModel();
                if (model != null) {
                    ObservableField<String> categoryField = model.getCategory();
                    if (categoryField != null) {
                        categoryField.set(((String) (categoryTextString)));
                    }
                }
            }
        }
    };
    /**
     * Bit set of pending updates, guarded by synchronized(this). Bits 0x1 to 0x1000 are local
     * field ids 0 to 12 (bit = 1 << id), 0x2000 marks a new view model and 0x4000 a full
     * invalidation. Bits 0x8000 to 0x100000 only ever appear on executeBindings's local copy,
     * where they record whether each show-error flag was false or true. The field starts at -1
     * (all bits), and the constructor's invalidateAll replaces that with 0x4000.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks root and fills a 24-slot array using sIncludes and
     * sViewsWithIds, then hands the array to the second constructor.
     */
    public LiveDetailAskForPrayerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type in the order the base constructor expects. 13 is the number
     * of local observable ids (0 to 12) that onFieldChange dispatches.
     */
    public LiveDetailAskForPrayerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13, (MaterialButton) bindings[17], (MaterialButton) bindings[14], (MaterialButton) bindings[15],
                (MaterialButton) bindings[20], (CheckBox) bindings[12], (TextInputEditText) bindings[11], (ImageView) bindings[21],
                (FrameLayout) bindings[0], (TextInputEditText) bindings[7], (TextInputEditText) bindings[5], (TextInputEditText) bindings[9],
                (AutoCompleteTextView) bindings[3], (TextInputLayout) bindings[10], (TextInputLayout) bindings[6],
                (TextInputLayout) bindings[2], (TextInputLayout) bindings[4], (TextInputLayout) bindings[8], (TextView) bindings[23],
                (TextView) bindings[22], (TextView) bindings[19], (ScrollView) bindings[1], (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[13], (ViewLoadBinding) bindings[18]);
        // Clears the layout tags that mapBindings used to locate these views, so they do not stay
        // behind as view tags.
        errorButton.setTag(null);
        feedbackButton.setTag(null);
        feedbackSecondaryButton.setTag(null);
        checkBox.setTag(null);
        descriptionEditText.setTag(null);
        container.setTag(null);
        emailEditText.setTag(null);
        nameEditText.setTag(null);
        cellphoneEditText.setTag(null);
        categoryAutoComplete.setTag(null);
        descriptionLayout.setTag(null);
        emailLayout.setTag(null);
        categoryLayout.setTag(null);
        nameLayout.setTag(null);
        cellphoneLayout.setTag(null);
        formScrollView.setTag(null);
        errorLayout.setTag(null);
        feedbackLayout.setTag(null);
        // Registers the included loading binding as a child of this one, so it follows this
        // binding's rebinds.
        setContainedBinding(loadLayout);
        // Ties root to this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        // Created before invalidateAll schedules the first pass, whose 0x4000 branch attaches
        // these listeners to the buttons.
        onClickListener1 = new BindingClickListener(this, 3);
        onClickListener2 = new BindingClickListener(this, 1);
        onClickListener3 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Reports pending work if any dirty bit is set here or the included loading binding has
     * pending bindings of its own. The flag read takes the same lock the change handlers write
     * under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x4000 rather than OR-ing it in. Every view-writing mask in
     * executeBindings contains 0x4000, so this bit alone refreshes every view and re-attaches the
     * listeners. The included binding is invalidated too before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16384L;
        }
        loadLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change from an observed source to its handler by the local id it was registered
     * under in executeBindings. Each cast here must match that registration, so these ids and
     * types have to stay in step with the updateRegistration and updateLiveDataRegistration calls.
     * Returning true asks the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModelName((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeModelShowCellphoneError((MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelFeedbackSecondaryButtonVisible((LiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeModelErrors((MutableLiveData<EnumMap<LiveDetailAskForPrayerModel.FieldType, Integer>>) object, fieldId);
            }
            case 4: {
                return onChangeModelCategory((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeModelShowEmailError((MutableLiveData<Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeLoadLayout((ViewLoadBinding) object, fieldId);
            }
            case 7: {
                return onChangeModelEmail((ObservableField<String>) object, fieldId);
            }
            case 8: {
                return onChangeModelShowNameError((MutableLiveData<Boolean>) object, fieldId);
            }
            case 9: {
                return onChangeViewModelState((MutableLiveData<ProcessingState<?>>) object, fieldId);
            }
            case 10: {
                return onChangeModelChecked((MutableLiveData<Boolean>) object, fieldId);
            }
            case 11: {
                return onChangeModelDescription((ObservableField<String>) object, fieldId);
            }
            case 12: {
                return onChangeModelCellphone((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Passes the owner to the included binding as well, so its LiveData expressions are observed
     * under the same lifecycle. LiveData registrations only observe once an owner is set.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the view model before setting bit 0x2000, so the next pass reads the new instance.
     * 0x2000 is in every model and view model mask, so all fields, error states, the secondary
     * button and the request state are re-read and re-registered against the new sources.
     */
    @Override
    public void setViewModel(LiveDetailAskForPrayerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Dispatches on the source id given to each BindingClickListener: 3 is the error button, 1 the
     * feedback button and 2 the secondary feedback button. The view model is read at click time,
     * so a click made while it is null does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 3: {
                LiveDetailAskForPrayerViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onErrorButtonClick();
                }
                break;
            }
            case 1: {
                LiveDetailAskForPrayerViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFeedbackButtonClick();
                }
                break;
            }
            case 2: {
                LiveDetailAskForPrayerViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFeedbackSecondaryButtonClick();
                }
                break;
            }
        }
    }
    /**
     * Sets bit 0x40 when the included binding reports a change. That bit is left out of
     * executeBindings's 0x7fbf mask, so the resulting pass only runs executeBindingsOn for the
     * included layout.
     */
    public final boolean onChangeLoadLayout(ViewLoadBinding loadLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-value change (fieldId 0) sets 0x200, which only refreshes panel visibility through
     * the 0x6200 mask. Other property ids return false and schedule nothing.
     */
    public final boolean onChangeViewModelState(MutableLiveData<ProcessingState<?>> state, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-value change sets 0x4, which re-reads the secondary button's visibility through the
     * 0x6004 mask.
     */
    public final boolean onChangeViewModelFeedbackSecondaryButtonVisible(LiveData<Boolean> feedbackSecondaryButtonVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-value change sets 0x1000, which rewrites the cellphone text through the 0x7000 mask.
     */
    public final boolean onChangeModelCellphone(ObservableField<String> cellphone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-value change sets 0x800, which rewrites the description text.
     */
    public final boolean onChangeModelDescription(ObservableField<String> description, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-value change sets 0x80, which rewrites the email text.
     */
    public final boolean onChangeModelEmail(ObservableField<String> email, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 is in all five error masks (0x6008, 0x600a, 0x6028, 0x6108). A new error map
     * therefore re-evaluates the description and category hints directly, and the cellphone, email
     * and name hints through their show flags.
     */
    public final boolean onChangeModelErrors(MutableLiveData<EnumMap<LiveDetailAskForPrayerModel.FieldType, Integer>> errors, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registered on model.getCellphoneRequired(). Bit 0x2 makes the cellphone hint be recomputed
     * through the 0x600a mask.
     */
    public final boolean onChangeModelShowCellphoneError(MutableLiveData<Boolean> showCellphoneError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registered on model.getEmailRequired(). Bit 0x20 makes the email hint be recomputed through
     * the 0x6028 mask.
     */
    public final boolean onChangeModelShowEmailError(MutableLiveData<Boolean> showEmailError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so changes that arrive during the pass start
     * a new one. It then reads only the sources whose bits are set, and each read re-registers the
     * source under its local id, which moves observation onto a new instance after the view model
     * or model changes. Values that are not re-read default to null or false. Every view write is
     * guarded by the mask of the read that feeds it, so those defaults are not written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveDetailAskForPrayerViewModel viewModel = this.viewModel;
        boolean showNameError;
        String category;
        boolean showCellphoneError;
        String name;
        LiveDetailAskForPrayerModel model;
        boolean checked;
        LiveData<EnumMap<LiveDetailAskForPrayerModel.FieldType, Integer>> errorsLiveData;
        Integer categoryError;
        boolean showEmailError;
        Integer descriptionError;
        String email;
        EnumMap<LiveDetailAskForPrayerModel.FieldType, Integer> errors;
        boolean feedbackSecondaryButtonVisible;
        String cellphone;
        boolean processing;
        boolean processed;
        boolean error;
        String description;
        boolean idle;
        // 0x7fbf is every input bit except 0x40, so a change in only the included layout skips all
        // reads.
        if ((dirtyFlags & 0x7fbfL) != 0L) {
            // 0x7dbb also drops 0x200 and 0x4, the two values read from the view model itself, so
            // a change in only those skips the model reads.
            if ((dirtyFlags & 0x7dbbL) != 0L) {
                // A null view model gives a null model. Each source below then resolves to null,
                // which unregisters its local id, and its value defaults to null or false.
                if (viewModel != null) {
                    model = viewModel.getModel();
                } else {
                    model = null;
                }
                if ((dirtyFlags & 0x6001L) != 0L) {
                    ObservableField<String> nameField;
                    if (model != null) {
                        nameField = model.getName();
                    } else {
                        nameField = null;
                    }
                    updateRegistration(0, nameField);
                    if (nameField != null) {
                        name = nameField.get();
                    } else {
                        name = null;
                    }
                } else {
                    name = null;
                }
                // Covers the error map (0x8) and the cellphone show flag (0x2); a change in either
                // means the cellphone hint must be recomputed.
                long cellphoneErrorFlags = dirtyFlags & 0x600aL;
                if (cellphoneErrorFlags != 0L) {
                    LiveData<Boolean> showCellphoneErrorLiveData;
                    if (model != null) {
                        showCellphoneErrorLiveData = model.getCellphoneRequired();
                    } else {
                        showCellphoneErrorLiveData = null;
                    }
                    updateLiveDataRegistration(1, showCellphoneErrorLiveData);
                    // safeUnbox turns a missing LiveData or a null value into false, so an unset
                    // flag hides the error.
                    showCellphoneError = ViewDataBinding.safeUnbox(showCellphoneErrorLiveData != null ? showCellphoneErrorLiveData.getValue() : null);
                    if (cellphoneErrorFlags != 0L) {
                        // Records the flag as bit 0x100000 (true) or 0x80000 (false), on the local
                        // copy only. The later 0x150000 test reads the cellphone entry from the
                        // error map only when the true bit is set.
                        if (showCellphoneError) {
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                } else {
                    showCellphoneError = false;
                }
                // Description and category errors are read from the map whenever it or the view
                // model changes, with no show flag. A missing map or a missing entry yields null.
                if ((dirtyFlags & 0x6008L) != 0L) {
                    if (model != null) {
                        errorsLiveData = model.getFieldErrors();
                    } else {
                        errorsLiveData = null;
                    }
                    updateLiveDataRegistration(3, errorsLiveData);
                    if (errorsLiveData != null) {
                        errors = errorsLiveData.getValue();
                    } else {
                        errors = null;
                    }
                    if (errors != null) {
                        categoryError = errors.get(LiveDetailAskForPrayerModel.FieldType.CATEGORY);
                        descriptionError = errors.get(LiveDetailAskForPrayerModel.FieldType.DESCRIPTION);
                    } else {
                        categoryError = null;
                        descriptionError = null;
                    }
                } else {
                    categoryError = null;
                    errorsLiveData = null;
                    errors = null;
                    descriptionError = null;
                }
                if ((dirtyFlags & 0x6010L) != 0L) {
                    ObservableField<String> categoryField;
                    if (model != null) {
                        categoryField = model.getCategory();
                    } else {
                        categoryField = null;
                    }
                    updateRegistration(4, categoryField);
                    if (categoryField != null) {
                        category = categoryField.get();
                    } else {
                        category = null;
                    }
                } else {
                    category = null;
                }
                long emailErrorFlags = dirtyFlags & 0x6028L;
                if (emailErrorFlags != 0L) {
                    LiveData<Boolean> showEmailErrorLiveData;
                    if (model != null) {
                        showEmailErrorLiveData = model.getEmailRequired();
                    } else {
                        showEmailErrorLiveData = null;
                    }
                    updateLiveDataRegistration(5, showEmailErrorLiveData);
                    showEmailError = ViewDataBinding.safeUnbox(showEmailErrorLiveData != null ? showEmailErrorLiveData.getValue() : null);
                    if (emailErrorFlags != 0L) {
                        if (showEmailError) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                } else {
                    showEmailError = false;
                }
                if ((dirtyFlags & 0x6080L) != 0L) {
                    ObservableField<String> emailField;
                    if (model != null) {
                        emailField = model.getEmail();
                    } else {
                        emailField = null;
                    }
                    updateRegistration(7, emailField);
                    if (emailField != null) {
                        email = emailField.get();
                    } else {
                        email = null;
                    }
                } else {
                    email = null;
                }
                // Example: with dirty = 0x100 and the name flag true, 0x100 & 0x6108 is nonzero
                // and 0x10000 is added. The 0x150000 test then passes, nameError becomes
                // errors.get(NAME) and it goes to nameLayout. With the flag false, 0x8000 is added
                // instead and nameLayout gets null.
                long nameErrorFlags = dirtyFlags & 0x6108L;
                if (nameErrorFlags != 0L) {
                    LiveData<Boolean> showNameErrorLiveData;
                    if (model != null) {
                        showNameErrorLiveData = model.getNameRequired();
                    } else {
                        showNameErrorLiveData = null;
                    }
                    updateLiveDataRegistration(8, showNameErrorLiveData);
                    showNameError = ViewDataBinding.safeUnbox(showNameErrorLiveData != null ? showNameErrorLiveData.getValue() : null);
                    if (nameErrorFlags != 0L) {
                        if (showNameError) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                } else {
                    showNameError = false;
                }
                // The checkbox mirrors model.getAnonymous(). A null value unboxes to false, so the
                // box shows unchecked.
                if ((dirtyFlags & 0x6400L) != 0L) {
                    LiveData<Boolean> checkedLiveData;
                    if (model != null) {
                        checkedLiveData = model.getAnonymous();
                    } else {
                        checkedLiveData = null;
                    }
                    updateLiveDataRegistration(10, checkedLiveData);
                    checked = ViewDataBinding.safeUnbox(checkedLiveData != null ? checkedLiveData.getValue() : null);
                } else {
                    checked = false;
                }
                if ((dirtyFlags & 0x6800L) != 0L) {
                    ObservableField<String> descriptionField;
                    if (model != null) {
                        descriptionField = model.getDescription();
                    } else {
                        descriptionField = null;
                    }
                    updateRegistration(11, descriptionField);
                    if (descriptionField != null) {
                        description = descriptionField.get();
                    } else {
                        description = null;
                    }
                } else {
                    description = null;
                }
                if ((dirtyFlags & 0x7000L) != 0L) {
                    ObservableField<String> cellphoneField;
                    if (model != null) {
                        cellphoneField = model.getCellphone();
                    } else {
                        cellphoneField = null;
                    }
                    updateRegistration(12, cellphoneField);
                    if (cellphoneField != null) {
                        cellphone = cellphoneField.get();
                    } else {
                        cellphone = null;
                    }
                } else {
                    cellphone = null;
                }
            } else {
                cellphone = null;
                description = null;
                checked = false;
                model = null;
                name = null;
                categoryError = null;
                showCellphoneError = false;
                errorsLiveData = null;
                errors = null;
                descriptionError = null;
                category = null;
                showEmailError = false;
                email = null;
                showNameError = false;
            }
            // Read from the view model, not the model, and registered under local id 2.
            if ((dirtyFlags & 0x6004L) != 0L) {
                LiveData<Boolean> feedbackSecondaryButtonVisibleLiveData;
                if (viewModel != null) {
                    feedbackSecondaryButtonVisibleLiveData = viewModel.getFeedbackSecondaryButtonVisible();
                } else {
                    feedbackSecondaryButtonVisibleLiveData = null;
                }
                updateLiveDataRegistration(2, feedbackSecondaryButtonVisibleLiveData);
                feedbackSecondaryButtonVisible = ViewDataBinding.safeUnbox(feedbackSecondaryButtonVisibleLiveData != null ? feedbackSecondaryButtonVisibleLiveData.getValue() : null);
            } else {
                feedbackSecondaryButtonVisible = false;
            }
            // Each panel's visibility comes from one instanceof test on the current state. A null
            // state, or one matching none of the four types, leaves all four booleans false.
            if ((dirtyFlags & 0x6200L) != 0L) {
                LiveData<ProcessingState<?>> stateLiveData;
                if (viewModel != null) {
                    stateLiveData = viewModel.getRequestState();
                } else {
                    stateLiveData = null;
                }
                updateLiveDataRegistration(9, stateLiveData);
                ProcessingState<?> currentState;
                if (stateLiveData != null) {
                    currentState = stateLiveData.getValue();
                } else {
                    currentState = null;
                }
                error = currentState instanceof ProcessingState.Error;
                processing = currentState instanceof ProcessingState.Processing;
                processed = currentState instanceof ProcessingState.Processed;
                idle = currentState instanceof ProcessingState.Idle;
            } else {
                processing = false;
                processed = false;
                error = false;
                idle = false;
            }
        } else {
            // No bit other than 0x40 (or the local-only bits) was set, so every value takes its
            // default and the view writes below are skipped.
            feedbackSecondaryButtonVisible = false;
            cellphone = null;
            description = null;
            checked = false;
            model = null;
            name = null;
            showEmailError = false;
            showCellphoneError = false;
            categoryError = null;
            idle = false;
            email = null;
            category = null;
            descriptionError = null;
            errorsLiveData = null;
            errors = null;
            showNameError = false;
            processing = false;
            processed = false;
            error = false;
        }
        Integer cellphoneError;
        Integer emailError;
        Integer nameError;
        // Errors of name, email and cellphone are only read when the matching show flag is set
        if ((dirtyFlags & 0x150000L) != 0L) {
            // Resolves to model.getFieldErrors(), or to null when the model is null, because
            // errorsLiveData is only ever set from the model. Registering it again under id 3
            // keeps the map observed even when only a show flag changed.
            LiveData<EnumMap<LiveDetailAskForPrayerModel.FieldType, Integer>> errorsSource = model != null ? model.getFieldErrors() : errorsLiveData;
            updateLiveDataRegistration(3, errorsSource);
            EnumMap<LiveDetailAskForPrayerModel.FieldType, Integer> errorsValue = errorsSource != null ? errorsSource.getValue() : errors;
            if ((dirtyFlags & 0x100000L) != 0L && errorsValue != null) {
                cellphoneError = errorsValue.get(LiveDetailAskForPrayerModel.FieldType.CELLPHONE);
            } else {
                cellphoneError = null;
            }
            if ((dirtyFlags & 0x10000L) != 0L && errorsValue != null) {
                nameError = errorsValue.get(LiveDetailAskForPrayerModel.FieldType.NAME);
            } else {
                nameError = null;
            }
            if ((dirtyFlags & 0x40000L) != 0L && errorsValue != null) {
                emailError = errorsValue.get(LiveDetailAskForPrayerModel.FieldType.EMAIL);
            } else {
                emailError = null;
            }
        } else {
            emailError = null;
            nameError = null;
            cellphoneError = null;
        }
        // Same masks as the read phase. A false show flag forces the hint to null, so the layout
        // receives null instead of a stale entry from the map.
        long nameErrorFlags = dirtyFlags & 0x6108L;
        if (nameErrorFlags == 0L || !showNameError) {
            nameError = null;
        }
        long emailErrorFlags = dirtyFlags & 0x6028L;
        if (emailErrorFlags == 0L || !showEmailError) {
            emailError = null;
        }
        // Cellphone follows the same rule, and shownCellphoneError is the value that gets written.
        long cellphoneErrorFlags = dirtyFlags & 0x600aL;
        Integer shownCellphoneError;
        if (cellphoneErrorFlags != 0L) {
            shownCellphoneError = !showCellphoneError ? null : cellphoneError;
        } else {
            shownCellphoneError = null;
        }
        // Runs only on a full invalidation and attaches the click listeners plus the inverse
        // listeners that carry edits back to the model. setViewModel does not set 0x4000, so these
        // stay attached across view model swaps and read the current view model when they fire.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.errorButton.setOnClickListener(onClickListener1);
            this.feedbackButton.setOnClickListener(onClickListener2);
            this.feedbackSecondaryButton.setOnClickListener(onClickListener3);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, descriptionInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, emailInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.cellphoneEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, cellphoneInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.categoryAutoComplete, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, categoryInverseListener);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            BindingAdapters.setVisibleOrGone(this.feedbackSecondaryButton, feedbackSecondaryButtonVisible);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionEditText, description);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(this.emailEditText, email);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            TextViewBindingAdapter.setText(this.nameEditText, name);
        }
        if ((dirtyFlags & 0x7000L) != 0L) {
            TextViewBindingAdapter.setText(this.cellphoneEditText, cellphone);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            TextViewBindingAdapter.setText(this.categoryAutoComplete, category);
        }
        // The error map alone drives the description and category hints; the email, name and
        // cellphone hints go through their show flags below.
        if ((dirtyFlags & 0x6008L) != 0L) {
            BindingAdapters.setErrorRes(this.descriptionLayout, descriptionError);
            BindingAdapters.setErrorRes(this.categoryLayout, categoryError);
        }
        if (emailErrorFlags != 0L) {
            BindingAdapters.setErrorRes(this.emailLayout, emailError);
        }
        if (nameErrorFlags != 0L) {
            BindingAdapters.setErrorRes(this.nameLayout, nameError);
        }
        if (cellphoneErrorFlags != 0L) {
            BindingAdapters.setErrorRes(this.cellphoneLayout, shownCellphoneError);
        }
        // The four panels share one state: the form while Idle, the error layout on Error, the
        // feedback layout on Processed and the included loading root while Processing.
        if ((dirtyFlags & 0x6200L) != 0L) {
            BindingAdapters.setVisibleOrGone(this.formScrollView, idle);
            BindingAdapters.setVisibleOrGone(this.errorLayout, error);
            BindingAdapters.setVisibleOrGone(this.feedbackLayout, processed);
            BindingAdapters.setVisibleOrGone(this.loadLayout.getRoot(), processing);
        }
        // Always runs last, so the included loading binding applies its own pending changes in the
        // same pass, even when none of this binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.loadLayout);
    }

    /**
     * Registered on model.getNameRequired(). Bit 0x100 makes the name hint be recomputed through
     * the 0x6108 mask.
     */
    public final boolean onChangeModelShowNameError(MutableLiveData<Boolean> showNameError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-value change sets 0x1, which rewrites the name text through the 0x6001 mask.
     */
    public final boolean onChangeModelName(ObservableField<String> name, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-value change sets 0x10, which rewrites the category text through the 0x6010 mask.
     */
    public final boolean onChangeModelCategory(ObservableField<String> category, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registered on model.getAnonymous(). Bit 0x400 re-applies the checkbox state through the
     * 0x6400 mask.
     */
    public final boolean onChangeModelChecked(MutableLiveData<Boolean> checked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
}
