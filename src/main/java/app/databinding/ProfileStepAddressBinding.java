/*
 * Keeps an address form and its view model in step in both directions. The constructor pulls the
 * views out of the inflated layout, and each observable the view model exposes gets a local field
 * id from 0 to 30. A change in any of them, a new view model, or a full invalidation sets a bit in
 * the shared mDirtyFlags word. executeBindings then takes a snapshot of that word and clears it
 * under a lock, re-reads only the values whose bits are set, and pushes them into the text inputs,
 * error layouts, containers and the two included layouts. User typing flows back through inverse
 * listeners that write each field, and through callbacks that clear that field's error.
 */
package app.databinding;

import br.com.velrerix.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.address.AddressLookup;
import app.binding.BindingAdapters;
import app.binding.InputMaskBindings;
import app.callback.CallbackHandler;
import app.profile.ProfileStepState;
import app.profile.ProfileStepWarning;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressViewModel;

/**
 * Serves as both the binding object and the receiver of the text-change callbacks. Each
 * CallbackHandler built in the constructor reports back here through dispatchCallback with its own
 * source id, so one object handles every field's error clearing.
 */
public class ProfileStepAddressBinding extends AbstractProfileStepAddressBinding implements CallbackHandler.Listener {


    /**
     * Describes the two layouts included under the view at binding index 1. mapBindings uses it to
     * create their child bindings in slots 31 and 32 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 33 to 35 for views that are looked up by id rather than by
     * tag. That is why the constructor never calls setTag on those slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 36 binding slots, 0 through 35, which is the same count the first constructor
        // passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Index 1 is the parent view of the includes. The layout names, the target slots 31 and
        // 32, and the layout resources are parallel arrays, so the first entry of each belongs to
        // the title include and the second to the warning include.
        sIncludes.setIncludes(
            1,
            new String[] {"profile_custom_view_layout_title", "profile_custom_view_warning"},
            new int[] {31, 32},
            new int[] {R.layout.profile_custom_view_layout_title, R.layout.profile_custom_view_warning});
        sViewsWithIds = new SparseIntArray();
        // The three ids go into slots 33, 34 and 35. The second constructor casts those slots to
        // the content layout, the country picker and the country selection row, so the slots here
        // and the casts there must change together.
        sViewsWithIds.put(R.id.profile_custom_view_content, 33);
        sViewsWithIds.put(R.id.profile_custom_view_country_selection, 34);
        sViewsWithIds.put(R.id.profile_custom_view_country_cpp, 35);
    }
    /**
     * These root and inner views are held only here and not in the superclass. Of them, indexes 8,
     * 11, 13, 15, 20, 23, 25, 27 and 29 receive error resources in executeBindings, index 5 has
     * its visibility toggled, and indexes 0 and 1 only have their tags cleared.
     */
    public final androidx.core.widget.NestedScrollView mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public final com.google.android.material.textfield.TextInputLayout mboundView11;
    public final com.google.android.material.textfield.TextInputLayout mboundView13;
    public final com.google.android.material.textfield.TextInputLayout mboundView15;
    public final com.google.android.material.textfield.TextInputLayout mboundView20;
    public final com.google.android.material.textfield.TextInputLayout mboundView23;
    public final com.google.android.material.textfield.TextInputLayout mboundView25;
    public final com.google.android.material.textfield.TextInputLayout mboundView27;
    public final com.google.android.material.textfield.TextInputLayout mboundView29;
    public final android.widget.LinearLayout mboundView5;
    public final com.google.android.material.textfield.TextInputLayout mboundView8;
    /**
     * Each text-change callback is a CallbackHandler created with a source id from 1 to 12 that
     * matches its field name. executeBindings attaches it as the on-text-changed hook of one
     * input, and dispatchCallback uses the id to pick which error to clear.
     */
    public final TextViewBindingAdapter.OnTextChanged mCallback11;
    public final TextViewBindingAdapter.OnTextChanged mCallback12;
    public final TextViewBindingAdapter.OnTextChanged mCallback9;
    public final TextViewBindingAdapter.OnTextChanged mCallback10;
    public final TextViewBindingAdapter.OnTextChanged mCallback7;
    public final TextViewBindingAdapter.OnTextChanged mCallback3;
    public final TextViewBindingAdapter.OnTextChanged mCallback8;
    public final TextViewBindingAdapter.OnTextChanged mCallback1;
    public final TextViewBindingAdapter.OnTextChanged mCallback5;
    public final TextViewBindingAdapter.OnTextChanged mCallback4;
    public final TextViewBindingAdapter.OnTextChanged mCallback6;
    public final TextViewBindingAdapter.OnTextChanged mCallback2;
    /**
     * Two-way path for the city input: when the text attribute changes, the current text is
     * written into the view model's city ObservableField. That set fires onChangeFieldCity, which
     * marks bit 0x20000000 for the next rebind.
     */
    public InverseBindingListener cityInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text as a String through the adapter helper, so the field receives a
            // String rather than the input's editable text.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cityInput);
            // localize variables for thread safety
            // viewModel
            ProfileStepAddressViewModel viewModel = mViewModel;
            // viewModel.city
            ObservableField viewModelCity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;

            // A missing view model, or a view model whose city field is null, makes the typed text
            // go nowhere and throws nothing. Typing before setViewModel is therefore harmless, but
            // the text is not kept.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCity = viewModel.getCity();

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {
                    viewModelCity.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * The complement input writes back like the others, but executeBindings attaches no
     * error-clearing callback to it, so typing here never touches any error LiveData.
     */
    public InverseBindingListener complementInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The same extraction as the other listeners, tied to complementInput, which
            // executeBindings fills from the complement field under bit 0x1000000.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(complementInput);
            // localize variables for thread safety
            // viewModel
            ProfileStepAddressViewModel viewModel = mViewModel;
            // viewModel.complement
            ObservableField viewModelComplement = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.complement != null
            boolean viewModelComplementJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelComplement = viewModel.getComplement();

                viewModelComplementJavaLangObjectNull = (viewModelComplement) != (null);
                if (viewModelComplementJavaLangObjectNull) {
                    viewModelComplement.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes neighborhood text back into the view model. The paired callback with source id 4
     * clears the neighborhood error on the same keystroke, and the rebind that follows re-sets the
     * text only under bit 0x800000.
     */
    public InverseBindingListener neighborhoodInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(neighborhoodInput);
            // localize variables for thread safety
            // viewModel
            ProfileStepAddressViewModel viewModel = mViewModel;
            // viewModel.neighborhood
            ObservableField viewModelNeighborhood = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.neighborhood != null
            boolean viewModelNeighborhoodJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNeighborhood = viewModel.getNeighborhood();

                viewModelNeighborhoodJavaLangObjectNull = (viewModelNeighborhood) != (null);
                if (viewModelNeighborhoodJavaLangObjectNull) {
                    viewModelNeighborhood.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pushes the number input's text into the number field. A change there raises bit 0x2000000,
     * and the view is re-set only when that bit, the view model bit or the full-rebind bit is
     * present.
     */
    public InverseBindingListener numberInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(numberInput);
            // localize variables for thread safety
            // viewModel
            ProfileStepAddressViewModel viewModel = mViewModel;
            // viewModel.number
            ObservableField viewModelNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.number != null
            boolean viewModelNumberJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNumber = viewModel.getNumber();

                viewModelNumberJavaLangObjectNull = (viewModelNumber) != (null);
                if (viewModelNumberJavaLangObjectNull) {
                    viewModelNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * State input to state field. The field's change handler marks bit 0x2, the lowest observable
     * text bit, because the state field has local field id 1.
     */
    public InverseBindingListener stateInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(stateInput);
            // localize variables for thread safety
            // viewModel
            ProfileStepAddressViewModel viewModel = mViewModel;
            // viewModel.state
            ObservableField viewModelState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {
                    viewModelState.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Street input to street field. For example, typing "Rua A" sets the field,
     * onChangeFieldStreet ORs in 0x200, and executeBindings calls setText on streetInput with "Rua
     * A". Because TextViewBindingAdapter.setText skips text equal to what is shown, the edit does
     * not loop.
     */
    public InverseBindingListener streetInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(streetInput);
            // localize variables for thread safety
            // viewModel
            ProfileStepAddressViewModel viewModel = mViewModel;
            // viewModel.street
            ObservableField viewModelStreet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.street != null
            boolean viewModelStreetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelStreet = viewModel.getStreet();

                viewModelStreetJavaLangObjectNull = (viewModelStreet) != (null);
                if (viewModelStreetJavaLangObjectNull) {
                    viewModelStreet.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Foreign district input to its field. The callback with source id 9 clears
     * foreignDistrictError on the same edit.
     */
    public InverseBindingListener foreignDistrictInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(foreignDistrictInput);
            // localize variables for thread safety
            // viewModel
            ProfileStepAddressViewModel viewModel = mViewModel;
            // viewModel.foreignDistrict
            ObservableField viewModelForeignDistrict = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.foreignDistrict != null
            boolean viewModelForeignDistrictJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelForeignDistrict = viewModel.getForeignDistrict();

                viewModelForeignDistrictJavaLangObjectNull = (viewModelForeignDistrict) != (null);
                if (viewModelForeignDistrictJavaLangObjectNull) {
                    viewModelForeignDistrict.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Foreign state input to its field, which uses local field id 3 and dirty bit 0x8.
     */
    public InverseBindingListener foreignStateInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(foreignStateInput);
            // localize variables for thread safety
            // viewModel
            ProfileStepAddressViewModel viewModel = mViewModel;
            // viewModel.foreignState
            ObservableField viewModelForeignState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.foreignState != null
            boolean viewModelForeignStateJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelForeignState = viewModel.getForeignState();

                viewModelForeignStateJavaLangObjectNull = (viewModelForeignState) != (null);
                if (viewModelForeignStateJavaLangObjectNull) {
                    viewModelForeignState.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Foreign complement has no error LiveData and no callback. It is, with complement, one of the
     * two inputs that only write back.
     */
    public InverseBindingListener foreignComplementInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(foreignComplementInput);
            // localize variables for thread safety
            // viewModel
            ProfileStepAddressViewModel viewModel = mViewModel;
            // viewModel.foreignComplement
            ObservableField viewModelForeignComplement = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.foreignComplement != null
            boolean viewModelForeignComplementJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelForeignComplement = viewModel.getForeignComplement();

                viewModelForeignComplementJavaLangObjectNull = (viewModelForeignComplement) != (null);
                if (viewModelForeignComplementJavaLangObjectNull) {
                    viewModelForeignComplement.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Foreign city input to its field, which uses local field id 26 and bit 0x4000000.
     */
    public InverseBindingListener foreignCityInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(foreignCityInput);
            // localize variables for thread safety
            // viewModel
            ProfileStepAddressViewModel viewModel = mViewModel;
            // viewModel.foreignCity
            ObservableField viewModelForeignCity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.foreignCity != null
            boolean viewModelForeignCityJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelForeignCity = viewModel.getForeignCity();

                viewModelForeignCityJavaLangObjectNull = (viewModelForeignCity) != (null);
                if (viewModelForeignCityJavaLangObjectNull) {
                    viewModelForeignCity.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Foreign number input to its field. Its error is shown on mboundView20, which is a separate
     * layout rather than a superclass field.
     */
    public InverseBindingListener foreignNumberInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(foreignNumberInput);
            // localize variables for thread safety
            // viewModel
            ProfileStepAddressViewModel viewModel = mViewModel;
            // viewModel.foreignNumber
            ObservableField viewModelForeignNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.foreignNumber != null
            boolean viewModelForeignNumberJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelForeignNumber = viewModel.getForeignNumber();

                viewModelForeignNumberJavaLangObjectNull = (viewModelForeignNumber) != (null);
                if (viewModelForeignNumberJavaLangObjectNull) {
                    viewModelForeignNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Foreign postal code input to its field, which uses local field id 28 and bit 0x10000000. Its
     * error goes to mboundView29.
     */
    public InverseBindingListener foreignPostalCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(foreignPostalCodeInput);
            // localize variables for thread safety
            // viewModel
            ProfileStepAddressViewModel viewModel = mViewModel;
            // viewModel.foreignPostalCode
            ObservableField viewModelForeignPostalCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.foreignPostalCode != null
            boolean viewModelForeignPostalCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelForeignPostalCode = viewModel.getForeignPostalCode();

                viewModelForeignPostalCodeJavaLangObjectNull = (viewModelForeignPostalCode) != (null);
                if (viewModelForeignPostalCodeJavaLangObjectNull) {
                    viewModelForeignPostalCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Foreign street input to its field, which uses local field id 4 and bit 0x10. Its error goes
     * to foreignStreetLayout through LiveData id 0.
     */
    public InverseBindingListener foreignStreetInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(foreignStreetInput);
            // localize variables for thread safety
            // viewModel
            ProfileStepAddressViewModel viewModel = mViewModel;
            // viewModel.foreignStreet
            ObservableField viewModelForeignStreet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.foreignStreet != null
            boolean viewModelForeignStreetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelForeignStreet = viewModel.getForeignStreet();

                viewModelForeignStreetJavaLangObjectNull = (viewModelForeignStreet) != (null);
                if (viewModelForeignStreetJavaLangObjectNull) {
                    viewModelForeignStreet.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Zip code input to the zipCode field, which uses local field id 11 and bit 0x800. The zip
     * input also carries the mask set in executeBindings and the callback with source id 1 that
     * clears zipCodeError.
     */
    public InverseBindingListener zipCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(zipCodeInput);
            // localize variables for thread safety
            // viewModel
            ProfileStepAddressViewModel viewModel = mViewModel;
            // viewModel.zipCode
            ObservableField viewModelZipCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zipCode != null
            boolean viewModelZipCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelZipCode = viewModel.getZipCode();

                viewModelZipCodeJavaLangObjectNull = (viewModelZipCode) != (null);
                if (viewModelZipCodeJavaLangObjectNull) {
                    viewModelZipCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit layout: bit n, with n from 0 to 30, means local field id n changed, for example 0x1000
     * for id 12, the lookup result. 0x80000000 means a new view model, 0x100000000 means a full
     * rebind, and executeBindings uses 0x200000000 and 0x400000000 inside a single pass. The word
     * starts with every bit set, and the constructor's invalidateAll replaces it with 0x100000000.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point. It maps the 36 tagged and id-located views into an array and hands
     * that array to the second constructor.
     */
    public ProfileStepAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Wires the mapped views into fields. It must not read mViewModel, which is still null here.
     * The first binding pass is only requested by invalidateAll at the end.
     */
    public ProfileStepAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 31 is the number of local observable slots, and it must match the ids 0 to 30 handled in
        // onFieldChange. Changing the observed set means changing this count, the switch and the
        // dirty bits together.
        super(bindingComponent, root, 31
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[33]
            , (com.hbb20.CountryCodePicker) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (app.databinding.ProfileCustomViewLayoutTitleBinding) bindings[31]
            , (app.databinding.ProfileCustomViewWarningBinding) bindings[32]
            );
        // Slot 0 is the root scroll view. Slot 1 is the constraint layout that hosts the two
        // includes.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find each view, so the views do not keep the
        // marker after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView20 = (com.google.android.material.textfield.TextInputLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (com.google.android.material.textfield.TextInputLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (com.google.android.material.textfield.TextInputLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (com.google.android.material.textfield.TextInputLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (com.google.android.material.textfield.TextInputLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        // The views held by the superclass are untagged in the same way. Slots 33 to 35 are
        // skipped because they were found by id.
        this.nationalAddressContainer.setTag(null);
        this.cityInput.setTag(null);
        this.complementInput.setTag(null);
        this.streetLayout.setTag(null);
        this.neighborhoodInput.setTag(null);
        this.numberInput.setTag(null);
        this.stateInput.setTag(null);
        this.streetInput.setTag(null);
        this.foreignDistrictInput.setTag(null);
        this.foreignStateInput.setTag(null);
        this.foreignComplementInput.setTag(null);
        this.foreignStreetLayout.setTag(null);
        this.foreignCityInput.setTag(null);
        this.foreignNumberInput.setTag(null);
        this.foreignPostalCodeInput.setTag(null);
        this.foreignStreetInput.setTag(null);
        this.foreignAddressContainer.setTag(null);
        this.zipCodeInput.setTag(null);
        this.zipCodeLayout.setTag(null);
        // Registers the included title and warning bindings as children. hasPendingBindings,
        // invalidateAll, setLifecycleOwner and executeBindings all forward to them.
        setContainedBinding(this.titleBinding);
        setContainedBinding(this.warningBinding);
        // Links the root view to this binding, so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new app.callback.CallbackHandler(this, 11);
        // The numbers passed here are the sourceId values that dispatchCallback switches on: 1 zip
        // code, 2 street, 3 number, 4 neighborhood, 5 city, 6 state, 7 to 12 the foreign street,
        // number, district, city, state and postal code.
        mCallback12 = new app.callback.CallbackHandler(this, 12);
        mCallback9 = new app.callback.CallbackHandler(this, 9);
        mCallback10 = new app.callback.CallbackHandler(this, 10);
        mCallback7 = new app.callback.CallbackHandler(this, 7);
        mCallback3 = new app.callback.CallbackHandler(this, 3);
        mCallback8 = new app.callback.CallbackHandler(this, 8);
        mCallback1 = new app.callback.CallbackHandler(this, 1);
        mCallback5 = new app.callback.CallbackHandler(this, 5);
        mCallback4 = new app.callback.CallbackHandler(this, 4);
        mCallback6 = new app.callback.CallbackHandler(this, 6);
        mCallback2 = new app.callback.CallbackHandler(this, 2);
        // invalidate target
        invalidateAll();
    }

    /**
     * Forces the next pass to re-read everything, including the one-time setup under bit
     * 0x100000000, such as text watchers and the zip mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because the full-rebind bit is part of every group mask
                // checked in executeBindings. The other bits would add nothing, and the lookup
                // marker bits must not carry over.
                mDirtyFlags = 0x100000000L;
        }
        // The included bindings keep their own dirty state, so each is invalidated too, or their
        // views would keep old values.
        titleBinding.invalidateAll();
        warningBinding.invalidateAll();
        // Only schedules a pass. The views change when executeBindings runs later.
        requestRebind();
    }

    /**
     * Reports true while this binding or either include still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits 8 and 20 from the include change handlers, even
            // though those bits do not enter the value masks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked outside the lock because their state lives in their own objects.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (warningBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Swapping view models marks bit 0x80000000. That bit is in every value mask, so the next pass
     * re-reads and re-registers all 31 observables against the new model and drops the old
     * registrations.
     */
    @Override
    public void setViewModel(ProfileStepAddressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                // OR keeps any changes from the old model that are still waiting. They are
                // recomputed against the new model anyway.
                mDirtyFlags |= 0x80000000L;
        }
        // property id of the view model variable
        notifyPropertyChanged(24);
        // Schedules the pass. A null view model leads to all text set to null, all errors given
        // null, and the warning hidden.
        super.requestRebind();
    }

    /**
     * LiveData observations made by updateLiveDataRegistration only receive updates once a
     * lifecycle owner is set, and the includes need the same owner for their own LiveData.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        warningBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable to the handler for its local field id. The ids
     * here must match those passed to updateRegistration and updateLiveDataRegistration in
     * executeBindings, for example id 12 for the zip lookup result and id 16 for foreignAddress.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids alternate between MutableLiveData and ObservableField casts, so each id must
        // always be registered with the same kind of object or the cast fails.
        switch (localFieldId) {
            case 0 :
                return onChangeLifecycleForeignStreet((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeFieldState((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeLifecycleZipCode((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeFieldForeignState((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeFieldForeignStreet((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeLifecycleForeignDistrict((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeLifecycleForeignPostalCode((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeFieldForeignDistrict((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onChangeTitleLayout((app.databinding.ProfileCustomViewLayoutTitleBinding) object, fieldId);
            case 9 :
                return onChangeFieldStreet((androidx.databinding.ObservableField) object, fieldId);
            case 10 :
                return onChangeFieldTitle((androidx.databinding.ObservableField) object, fieldId);
            case 11 :
                return onChangeFieldZipCode((androidx.databinding.ObservableField) object, fieldId);
            case 12 :
                return onChangeLifecycleZipCodeLookup((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13 :
                return onChangeLifecycleNumber((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                return onChangeLifecycleForeignNumber((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return onChangeLifecycleState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 16 :
                return onChangeFieldForeignAddress((androidx.databinding.ObservableField) object, fieldId);
            case 17 :
                return onChangeFieldForeignNumber((androidx.databinding.ObservableField) object, fieldId);
            case 18 :
                return onChangeLifecycleCity((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 19 :
                return onChangeLifecycleStreet((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 20 :
                return onChangeWarningLayout((app.databinding.ProfileCustomViewWarningBinding) object, fieldId);
            case 21 :
                return onChangeFieldForeignComplement((androidx.databinding.ObservableField) object, fieldId);
            case 22 :
                return onChangeLifecycleForeignCity((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 23 :
                return onChangeFieldNeighborhood((androidx.databinding.ObservableField) object, fieldId);
            case 24 :
                return onChangeFieldComplement((androidx.databinding.ObservableField) object, fieldId);
            case 25 :
                return onChangeFieldNumber((androidx.databinding.ObservableField) object, fieldId);
            case 26 :
                return onChangeFieldForeignCity((androidx.databinding.ObservableField) object, fieldId);
            case 27 :
                return onChangeLifecycleNeighborhood((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 28 :
                return onChangeFieldForeignPostalCode((androidx.databinding.ObservableField) object, fieldId);
            case 29 :
                return onChangeFieldCity((androidx.databinding.ObservableField) object, fieldId);
            case 30 :
                return onChangeLifecycleForeignState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        // Ids outside 0 to 30 are ignored, and returning false requests no rebind.
        return false;
    }
    /**
     * Bit 0x100000 is id 20. It is left out of the executeBindings mask 0x1ffeffeff, so a change
     * inside the warning include only makes hasPendingBindings true, and the include applies it
     * itself.
     */
    public final boolean onChangeWarningLayout(app.databinding.ProfileCustomViewWarningBinding WarningLayout, int fieldId) {
        // Only a whole-object change, reported with field id 0, marks the field dirty. Other
        // property ids from the include are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            // Returning true tells the base binding to schedule a rebind for this change.
            return true;
        }
        return false;
    }
    /**
     * LiveData id 0, the foreign street error, maps to bit 0x1, and its group mask in
     * executeBindings is 0x180000001.
     */
    public final boolean onChangeLifecycleForeignStreet(androidx.lifecycle.MutableLiveData LifecycleForeignStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLifecycleForeignNumber(androidx.lifecycle.MutableLiveData LifecycleForeignNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The pattern for every field is bit = 1 << id. State has id 1, so 1 << 1 = 0x2, and the state
     * text is re-set under mask 0x180000002.
     */
    public final boolean onChangeFieldState(androidx.databinding.ObservableField FieldState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldComplement(androidx.databinding.ObservableField FieldComplement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldForeignCity(androidx.databinding.ObservableField FieldForeignCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The zip code error is LiveData id 2, bit 0x4. It drives setErrorRes on zipCodeLayout.
     */
    public final boolean onChangeLifecycleZipCode(androidx.lifecycle.MutableLiveData LifecycleZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is id 8, the title include. Like bit 20, it is excluded from the value mask
     * 0x1ffeffeff.
     */
    public final boolean onChangeTitleLayout(app.databinding.ProfileCustomViewLayoutTitleBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The zipCode text field has id 11, bit 0x800. It only re-sets zipCodeInput and does not
     * affect the lookup or the detail visibility.
     */
    public final boolean onChangeFieldZipCode(androidx.databinding.ObservableField FieldZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLifecycleStreet(androidx.lifecycle.MutableLiveData LifecycleStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldForeignStreet(androidx.databinding.ObservableField FieldForeignStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldForeignDistrict(androidx.databinding.ObservableField FieldForeignDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldForeignNumber(androidx.databinding.ObservableField FieldForeignNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLifecycleCity(androidx.lifecycle.MutableLiveData LifecycleCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldForeignComplement(androidx.databinding.ObservableField FieldForeignComplement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLifecycleNeighborhood(androidx.lifecycle.MutableLiveData LifecycleNeighborhood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * foreignAddress has id 16, bit 0x10000. It drives all three container visibilities, and
     * because it is in the lookup mask 0x180011000, it also recomputes whether the address details
     * show.
     */
    public final boolean onChangeFieldForeignAddress(androidx.databinding.ObservableField FieldForeignAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldCity(androidx.databinding.ObservableField FieldCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLifecycleForeignState(androidx.lifecycle.MutableLiveData LifecycleForeignState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The lookup result has id 12, bit 0x1000, which is the other half of the lookup mask. A new
     * result re-decides whether mboundView5 shows.
     */
    public final boolean onChangeLifecycleZipCodeLookup(androidx.lifecycle.MutableLiveData LifecycleZipCodeLookup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldForeignState(androidx.databinding.ObservableField FieldForeignState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLifecycleForeignDistrict(androidx.lifecycle.MutableLiveData LifecycleForeignDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldNumber(androidx.databinding.ObservableField FieldNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLifecycleForeignCity(androidx.lifecycle.MutableLiveData LifecycleForeignCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLifecycleForeignPostalCode(androidx.lifecycle.MutableLiveData LifecycleForeignPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldNeighborhood(androidx.databinding.ObservableField FieldNeighborhood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldForeignPostalCode(androidx.databinding.ObservableField FieldForeignPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldStreet(androidx.databinding.ObservableField FieldStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The title field has id 10, bit 0x400. Its value goes to the title include, not to a view in
     * this layout.
     */
    public final boolean onChangeFieldTitle(androidx.databinding.ObservableField FieldTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLifecycleNumber(androidx.lifecycle.MutableLiveData LifecycleNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLifecycleState(androidx.lifecycle.MutableLiveData LifecycleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * One pass turns the dirty bits into view updates. It reads the view model values for the
     * dirty groups, sets two internal marker bits for the lookup, derives the visibility flags,
     * then writes the views and flushes the includes.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change that arrives mid-pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses one model even if setViewModel runs
        // during it.
        ProfileStepAddressViewModel viewModel = mViewModel;
        boolean viewModelForeignAddressNot;
        Boolean viewModelForeignAddressGet;
        ObservableField viewModelForeignAddress;
        boolean viewModelZipCodeLookupResultNotNull;
        ProfileStepWarning viewModelWarning;
        String viewModelStateGet;
        Integer viewModelZipCodeErrorValue;
        String viewModelForeignStateGet;
        String viewModelForeignStreetGet;
        String viewModelForeignDistrictGet;
        String viewModelStreetGet;
        String viewModelTitleGet;
        Integer viewModelNumberErrorValue;
        Integer viewModelForeignNumberErrorValue;
        Integer viewModelStateErrorValue;
        String viewModelForeignNumberGet;
        String viewModelZipCodeGet;
        Integer viewModelCityErrorValue;
        Integer viewModelStreetErrorValue;
        String viewModelForeignComplementGet;
        Integer viewModelForeignCityErrorValue;
        Integer viewModelForeignStreetErrorValue;
        String viewModelComplementGet;
        String viewModelNumberGet;
        String viewModelForeignCityGet;
        Integer viewModelNeighborhoodErrorValue;
        boolean viewModelWarningNotNull;
        String viewModelForeignPostalCodeGet;
        String viewModelNeighborhoodGet;
        Integer viewModelForeignDistrictErrorValue;
        ProfileStepState viewModelStepState;
        Integer viewModelForeignPostalCodeErrorValue;
        boolean viewModelForeignAddressNotUnboxed;
        Integer viewModelForeignStateErrorValue;
        String viewModelCityGet;
        boolean viewModelForeignAddressNotForZipCode;
        boolean viewModelForeignAddressUnboxed;

        // 0x1ffeffeff covers bits 0 to 32 except 8 and 20, the two include bits. A pass caused
        // only by include changes skips every read and falls to the else branch that resets all
        // values.
        if ((dirtyFlags & 0x1ffeffeffL) != 0) {
            // Each group mask is the full-rebind bit plus the view model bit plus the field's own
            // bit, here 0x100000000 | 0x80000000 | 0x1 = 0x180000001, so a value is re-read when
            // it changed, when the model changed, or on full invalidation.
            if ((dirtyFlags & 0x180000001L) != 0) {
                LiveData viewModelForeignStreetError;
                if (viewModel != null) {
                    viewModelForeignStreetError = viewModel.getForeignStreetError();
                } else {
                    viewModelForeignStreetError = null;
                }
                // Registering is done before reading, even when the LiveData is null, so the slot
                // moves to the current object and stops listening to one from an earlier view
                // model.
                updateLiveDataRegistration(0, viewModelForeignStreetError);
                if (viewModelForeignStreetError != null) {
                    // The value is kept boxed, so an unset error stays null rather than becoming 0
                    // when it reaches setErrorRes.
                    viewModelForeignStreetErrorValue = (Integer) viewModelForeignStreetError.getValue();
                } else {
                    viewModelForeignStreetErrorValue = null;
                }
            } else {
                // Outside its group the value is null, but it is never applied then, because the
                // write-out uses the same mask.
                viewModelForeignStreetErrorValue = null;
            }
            if ((dirtyFlags & 0x180000002L) != 0) {
                ObservableField viewModelState;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                } else {
                    viewModelState = null;
                }
                // ObservableFields use updateRegistration rather than the LiveData variant.
                // Changes then reach onFieldChange id 1 without needing a lifecycle owner.
                updateRegistration(1, viewModelState);
                if (viewModelState != null) {
                    viewModelStateGet = (String) viewModelState.get();
                } else {
                    viewModelStateGet = null;
                }
            } else {
                viewModelStateGet = null;
            }
            if ((dirtyFlags & 0x180000004L) != 0) {
                LiveData viewModelZipCodeError;
                if (viewModel != null) {
                    viewModelZipCodeError = viewModel.getZipCodeError();
                } else {
                    viewModelZipCodeError = null;
                }
                updateLiveDataRegistration(2, viewModelZipCodeError);
                if (viewModelZipCodeError != null) {
                    viewModelZipCodeErrorValue = (Integer) viewModelZipCodeError.getValue();
                } else {
                    viewModelZipCodeErrorValue = null;
                }
            } else {
                viewModelZipCodeErrorValue = null;
            }
            if ((dirtyFlags & 0x180000008L) != 0) {
                ObservableField viewModelForeignState;
                if (viewModel != null) {
                    viewModelForeignState = viewModel.getForeignState();
                } else {
                    viewModelForeignState = null;
                }
                updateRegistration(3, viewModelForeignState);
                if (viewModelForeignState != null) {
                    viewModelForeignStateGet = (String) viewModelForeignState.get();
                } else {
                    viewModelForeignStateGet = null;
                }
            } else {
                viewModelForeignStateGet = null;
            }
            if ((dirtyFlags & 0x180000010L) != 0) {
                ObservableField viewModelForeignStreet;
                if (viewModel != null) {
                    viewModelForeignStreet = viewModel.getForeignStreet();
                } else {
                    viewModelForeignStreet = null;
                }
                updateRegistration(4, viewModelForeignStreet);
                if (viewModelForeignStreet != null) {
                    viewModelForeignStreetGet = (String) viewModelForeignStreet.get();
                } else {
                    viewModelForeignStreetGet = null;
                }
            } else {
                viewModelForeignStreetGet = null;
            }
            if ((dirtyFlags & 0x180000020L) != 0) {
                LiveData viewModelForeignDistrictError;
                if (viewModel != null) {
                    viewModelForeignDistrictError = viewModel.getForeignDistrictError();
                } else {
                    viewModelForeignDistrictError = null;
                }
                updateLiveDataRegistration(5, viewModelForeignDistrictError);
                if (viewModelForeignDistrictError != null) {
                    viewModelForeignDistrictErrorValue = (Integer) viewModelForeignDistrictError.getValue();
                } else {
                    viewModelForeignDistrictErrorValue = null;
                }
            } else {
                viewModelForeignDistrictErrorValue = null;
            }
            if ((dirtyFlags & 0x180000040L) != 0) {
                LiveData viewModelForeignPostalCodeError;
                if (viewModel != null) {
                    viewModelForeignPostalCodeError = viewModel.getForeignPostalCodeError();
                } else {
                    viewModelForeignPostalCodeError = null;
                }
                updateLiveDataRegistration(6, viewModelForeignPostalCodeError);
                if (viewModelForeignPostalCodeError != null) {
                    viewModelForeignPostalCodeErrorValue = (Integer) viewModelForeignPostalCodeError.getValue();
                } else {
                    viewModelForeignPostalCodeErrorValue = null;
                }
            } else {
                viewModelForeignPostalCodeErrorValue = null;
            }
            if ((dirtyFlags & 0x180000080L) != 0) {
                ObservableField viewModelForeignDistrict;
                if (viewModel != null) {
                    viewModelForeignDistrict = viewModel.getForeignDistrict();
                } else {
                    viewModelForeignDistrict = null;
                }
                updateRegistration(7, viewModelForeignDistrict);
                if (viewModelForeignDistrict != null) {
                    viewModelForeignDistrictGet = (String) viewModelForeignDistrict.get();
                } else {
                    viewModelForeignDistrictGet = null;
                }
            } else {
                viewModelForeignDistrictGet = null;
            }
            if ((dirtyFlags & 0x180000200L) != 0) {
                ObservableField viewModelStreet;
                if (viewModel != null) {
                    viewModelStreet = viewModel.getStreet();
                } else {
                    viewModelStreet = null;
                }
                updateRegistration(9, viewModelStreet);
                if (viewModelStreet != null) {
                    viewModelStreetGet = (String) viewModelStreet.get();
                } else {
                    viewModelStreetGet = null;
                }
            } else {
                viewModelStreetGet = null;
            }
            // The title is observed like the text fields but is never written back. No inverse
            // listener exists for it.
            if ((dirtyFlags & 0x180000400L) != 0) {
                ObservableField viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(10, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = (String) viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x180000800L) != 0) {
                ObservableField viewModelZipCode;
                if (viewModel != null) {
                    viewModelZipCode = viewModel.getZipCode();
                } else {
                    viewModelZipCode = null;
                }
                updateRegistration(11, viewModelZipCode);
                if (viewModelZipCode != null) {
                    viewModelZipCodeGet = (String) viewModelZipCode.get();
                } else {
                    viewModelZipCodeGet = null;
                }
            } else {
                viewModelZipCodeGet = null;
            }
            if ((dirtyFlags & 0x180002000L) != 0) {
                LiveData viewModelNumberError;
                if (viewModel != null) {
                    viewModelNumberError = viewModel.getNumberError();
                } else {
                    viewModelNumberError = null;
                }
                updateLiveDataRegistration(13, viewModelNumberError);
                if (viewModelNumberError != null) {
                    viewModelNumberErrorValue = (Integer) viewModelNumberError.getValue();
                } else {
                    viewModelNumberErrorValue = null;
                }
            } else {
                viewModelNumberErrorValue = null;
            }
            if ((dirtyFlags & 0x180004000L) != 0) {
                LiveData viewModelForeignNumberError;
                if (viewModel != null) {
                    viewModelForeignNumberError = viewModel.getForeignNumberError();
                } else {
                    viewModelForeignNumberError = null;
                }
                updateLiveDataRegistration(14, viewModelForeignNumberError);
                if (viewModelForeignNumberError != null) {
                    viewModelForeignNumberErrorValue = (Integer) viewModelForeignNumberError.getValue();
                } else {
                    viewModelForeignNumberErrorValue = null;
                }
            } else {
                viewModelForeignNumberErrorValue = null;
            }
            if ((dirtyFlags & 0x180008000L) != 0) {
                LiveData viewModelStateError;
                if (viewModel != null) {
                    viewModelStateError = viewModel.getStateError();
                } else {
                    viewModelStateError = null;
                }
                updateLiveDataRegistration(15, viewModelStateError);
                if (viewModelStateError != null) {
                    viewModelStateErrorValue = (Integer) viewModelStateError.getValue();
                } else {
                    viewModelStateErrorValue = null;
                }
            } else {
                viewModelStateErrorValue = null;
            }
            if ((dirtyFlags & 0x180020000L) != 0) {
                ObservableField viewModelForeignNumber;
                if (viewModel != null) {
                    viewModelForeignNumber = viewModel.getForeignNumber();
                } else {
                    viewModelForeignNumber = null;
                }
                updateRegistration(17, viewModelForeignNumber);
                if (viewModelForeignNumber != null) {
                    viewModelForeignNumberGet = (String) viewModelForeignNumber.get();
                } else {
                    viewModelForeignNumberGet = null;
                }
            } else {
                viewModelForeignNumberGet = null;
            }
            // Step state is read only inside this group. foreignAddress lives on the step state
            // rather than directly on the view model, and it is registered as id 16.
            if ((dirtyFlags & 0x180010000L) != 0) {
                if (viewModel != null) {
                    viewModelStepState = viewModel.getStepState();
                } else {
                    viewModelStepState = null;
                }
                if (viewModelStepState != null) {
                    viewModelForeignAddress = viewModelStepState.getForeignAddress();
                } else {
                    viewModelForeignAddress = null;
                }
                updateRegistration(16, viewModelForeignAddress);
                if (viewModelForeignAddress != null) {
                    viewModelForeignAddressGet = (Boolean) viewModelForeignAddress.get();
                } else {
                    viewModelForeignAddressGet = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing step state or unset flag
                // shows the national form and hides the foreign one.
                viewModelForeignAddressUnboxed = ViewDataBinding.safeUnbox(viewModelForeignAddressGet);
                // The zip layout and the national container both take the negated flag. Two locals
                // carry the same value because they feed different views.
                viewModelForeignAddressNotForZipCode = !viewModelForeignAddressUnboxed;
                viewModelForeignAddressNot = !viewModelForeignAddressUnboxed;
                viewModelForeignAddressNotUnboxed = ViewDataBinding.safeUnbox(viewModelForeignAddressNot);
            } else {
                viewModelForeignAddress = null;
                viewModelForeignAddressGet = null;
                viewModelStepState = null;
                viewModelForeignAddressUnboxed = false;
                viewModelForeignAddressNotForZipCode = false;
                viewModelForeignAddressNot = false;
                viewModelForeignAddressNotUnboxed = false;
            }
            if ((dirtyFlags & 0x180040000L) != 0) {
                LiveData viewModelCityError;
                if (viewModel != null) {
                    viewModelCityError = viewModel.getCityError();
                } else {
                    viewModelCityError = null;
                }
                updateLiveDataRegistration(18, viewModelCityError);
                if (viewModelCityError != null) {
                    viewModelCityErrorValue = (Integer) viewModelCityError.getValue();
                } else {
                    viewModelCityErrorValue = null;
                }
            } else {
                viewModelCityErrorValue = null;
            }
            if ((dirtyFlags & 0x180080000L) != 0) {
                LiveData viewModelStreetError;
                if (viewModel != null) {
                    viewModelStreetError = viewModel.getStreetError();
                } else {
                    viewModelStreetError = null;
                }
                updateLiveDataRegistration(19, viewModelStreetError);
                if (viewModelStreetError != null) {
                    viewModelStreetErrorValue = (Integer) viewModelStreetError.getValue();
                } else {
                    viewModelStreetErrorValue = null;
                }
            } else {
                viewModelStreetErrorValue = null;
            }
            if ((dirtyFlags & 0x180200000L) != 0) {
                ObservableField viewModelForeignComplement;
                if (viewModel != null) {
                    viewModelForeignComplement = viewModel.getForeignComplement();
                } else {
                    viewModelForeignComplement = null;
                }
                updateRegistration(21, viewModelForeignComplement);
                if (viewModelForeignComplement != null) {
                    viewModelForeignComplementGet = (String) viewModelForeignComplement.get();
                } else {
                    viewModelForeignComplementGet = null;
                }
            } else {
                viewModelForeignComplementGet = null;
            }
            if ((dirtyFlags & 0x180400000L) != 0) {
                LiveData viewModelForeignCityError;
                if (viewModel != null) {
                    viewModelForeignCityError = viewModel.getForeignCityError();
                } else {
                    viewModelForeignCityError = null;
                }
                updateLiveDataRegistration(22, viewModelForeignCityError);
                if (viewModelForeignCityError != null) {
                    viewModelForeignCityErrorValue = (Integer) viewModelForeignCityError.getValue();
                } else {
                    viewModelForeignCityErrorValue = null;
                }
            } else {
                viewModelForeignCityErrorValue = null;
            }
            // 0x180011000 joins the lookup result bit 0x1000 and the foreignAddress bit 0x10000,
            // because the details visibility depends on both.
            long lookupDirtyFlags = dirtyFlags & 0x180011000L;
            if (lookupDirtyFlags != 0) {
                AddressLookup viewModelZipCodeLookup;
                if (viewModel != null) {
                    // The lookup object comes from the view model, and its result LiveData is what
                    // gets observed. Replacing the lookup object is noticed only when the view
                    // model changes or on full invalidation.
                    viewModelZipCodeLookup = viewModel.getZipCodeLookup();
                } else {
                    viewModelZipCodeLookup = null;
                }
                LiveData viewModelZipCodeLookupResult;
                if (viewModelZipCodeLookup != null) {
                    viewModelZipCodeLookupResult = viewModelZipCodeLookup.getResult();
                } else {
                    viewModelZipCodeLookupResult = null;
                }
                // A null lookup or result still updates registration 12, which detaches any
                // earlier result LiveData.
                updateLiveDataRegistration(12, viewModelZipCodeLookupResult);
                // Only presence matters, not content. For example, a result holding any non-null
                // value makes this true, and an empty LiveData or a null lookup makes it false.
                viewModelZipCodeLookupResultNotNull = (viewModelZipCodeLookupResult != null ? viewModelZipCodeLookupResult.getValue() : null) != null;
                if (lookupDirtyFlags != 0) {
                    // 0x400000000 marks a present lookup result, 0x200000000 an absent one
                    dirtyFlags |= viewModelZipCodeLookupResultNotNull ? 0x400000000L : 0x200000000L;
                }
            } else {
                viewModelZipCodeLookupResultNotNull = false;
            }
            if ((dirtyFlags & 0x180800000L) != 0) {
                ObservableField viewModelNeighborhood;
                if (viewModel != null) {
                    viewModelNeighborhood = viewModel.getNeighborhood();
                } else {
                    viewModelNeighborhood = null;
                }
                updateRegistration(23, viewModelNeighborhood);
                if (viewModelNeighborhood != null) {
                    viewModelNeighborhoodGet = (String) viewModelNeighborhood.get();
                } else {
                    viewModelNeighborhoodGet = null;
                }
            } else {
                viewModelNeighborhoodGet = null;
            }
            if ((dirtyFlags & 0x181000000L) != 0) {
                ObservableField viewModelComplement;
                if (viewModel != null) {
                    viewModelComplement = viewModel.getComplement();
                } else {
                    viewModelComplement = null;
                }
                updateRegistration(24, viewModelComplement);
                if (viewModelComplement != null) {
                    viewModelComplementGet = (String) viewModelComplement.get();
                } else {
                    viewModelComplementGet = null;
                }
            } else {
                viewModelComplementGet = null;
            }
            if ((dirtyFlags & 0x182000000L) != 0) {
                ObservableField viewModelNumber;
                if (viewModel != null) {
                    viewModelNumber = viewModel.getNumber();
                } else {
                    viewModelNumber = null;
                }
                updateRegistration(25, viewModelNumber);
                if (viewModelNumber != null) {
                    viewModelNumberGet = (String) viewModelNumber.get();
                } else {
                    viewModelNumberGet = null;
                }
            } else {
                viewModelNumberGet = null;
            }
            if ((dirtyFlags & 0x184000000L) != 0) {
                ObservableField viewModelForeignCity;
                if (viewModel != null) {
                    viewModelForeignCity = viewModel.getForeignCity();
                } else {
                    viewModelForeignCity = null;
                }
                updateRegistration(26, viewModelForeignCity);
                if (viewModelForeignCity != null) {
                    viewModelForeignCityGet = (String) viewModelForeignCity.get();
                } else {
                    viewModelForeignCityGet = null;
                }
            } else {
                viewModelForeignCityGet = null;
            }
            if ((dirtyFlags & 0x188000000L) != 0) {
                LiveData viewModelNeighborhoodError;
                if (viewModel != null) {
                    viewModelNeighborhoodError = viewModel.getNeighborhoodError();
                } else {
                    viewModelNeighborhoodError = null;
                }
                updateLiveDataRegistration(27, viewModelNeighborhoodError);
                if (viewModelNeighborhoodError != null) {
                    viewModelNeighborhoodErrorValue = (Integer) viewModelNeighborhoodError.getValue();
                } else {
                    viewModelNeighborhoodErrorValue = null;
                }
            } else {
                viewModelNeighborhoodErrorValue = null;
            }
            if ((dirtyFlags & 0x190000000L) != 0) {
                ObservableField viewModelForeignPostalCode;
                if (viewModel != null) {
                    viewModelForeignPostalCode = viewModel.getForeignPostalCode();
                } else {
                    viewModelForeignPostalCode = null;
                }
                updateRegistration(28, viewModelForeignPostalCode);
                if (viewModelForeignPostalCode != null) {
                    viewModelForeignPostalCodeGet = (String) viewModelForeignPostalCode.get();
                } else {
                    viewModelForeignPostalCodeGet = null;
                }
            } else {
                viewModelForeignPostalCodeGet = null;
            }
            // The warning is read but never registered, so a new warning on the same view model is
            // only shown after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x180000000L) != 0) {
                if (viewModel != null) {
                    viewModelWarning = viewModel.getWarning();
                } else {
                    viewModelWarning = null;
                }
                // The include root is shown only for a non-null warning, and the same object is
                // passed to the include.
                viewModelWarningNotNull = viewModelWarning != null;
            } else {
                viewModelWarning = null;
                viewModelWarningNotNull = false;
            }
            if ((dirtyFlags & 0x1a0000000L) != 0) {
                ObservableField viewModelCity;
                if (viewModel != null) {
                    viewModelCity = viewModel.getCity();
                } else {
                    viewModelCity = null;
                }
                updateRegistration(29, viewModelCity);
                if (viewModelCity != null) {
                    viewModelCityGet = (String) viewModelCity.get();
                } else {
                    viewModelCityGet = null;
                }
            } else {
                viewModelCityGet = null;
            }
            // Foreign state error has id 30, bit 0x40000000, giving mask 0x1c0000000.
            if ((dirtyFlags & 0x1c0000000L) != 0) {
                LiveData viewModelForeignStateError;
                if (viewModel != null) {
                    viewModelForeignStateError = viewModel.getForeignStateError();
                } else {
                    viewModelForeignStateError = null;
                }
                updateLiveDataRegistration(30, viewModelForeignStateError);
                if (viewModelForeignStateError != null) {
                    viewModelForeignStateErrorValue = (Integer) viewModelForeignStateError.getValue();
                } else {
                    viewModelForeignStateErrorValue = null;
                }
            } else {
                viewModelForeignStateErrorValue = null;
            }
        } else {
            // Every derived value falls back to null or false here. None of it is applied, because
            // each write-out below also requires a bit that was absent from the 0x1ffeffeff test.
            viewModelForeignStateErrorValue = null;
            viewModelStateErrorValue = null;
            viewModelForeignNumberErrorValue = null;
            viewModelCityErrorValue = null;
            viewModelNeighborhoodErrorValue = null;
            viewModelForeignCityErrorValue = null;
            viewModelNumberErrorValue = null;
            viewModelCityGet = null;
            viewModelForeignAddressNotUnboxed = false;
            viewModelForeignAddressNotForZipCode = false;
            viewModelForeignDistrictErrorValue = null;
            viewModelForeignPostalCodeErrorValue = null;
            viewModelForeignComplementGet = null;
            viewModelNumberGet = null;
            viewModelNeighborhoodGet = null;
            viewModelStepState = null;
            viewModelStreetErrorValue = null;
            viewModelComplementGet = null;
            viewModelForeignAddressUnboxed = false;
            viewModelForeignAddressNot = false;
            viewModelForeignAddress = null;
            viewModelForeignAddressGet = null;
            viewModelZipCodeLookupResultNotNull = false;
            viewModelForeignCityGet = null;
            viewModelForeignNumberGet = null;
            viewModelForeignPostalCodeGet = null;
            viewModelTitleGet = null;
            viewModelZipCodeGet = null;
            viewModelForeignStreetErrorValue = null;
            viewModelWarning = null;
            viewModelStateGet = null;
            viewModelZipCodeErrorValue = null;
            viewModelForeignStateGet = null;
            viewModelForeignStreetGet = null;
            viewModelForeignDistrictGet = null;
            viewModelStreetGet = null;
            viewModelWarningNotNull = false;
        }

        // The 0x400000000 marker comes only from the lookup step above, when a result is present.
        // The step state flag is then re-read, because when only bit 0x1000 was dirty the
        // foreignAddress group did not run and its negation would still be false.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (viewModel != null) {
                viewModelStepState = viewModel.getStepState();
            }
            // When the step state is null, the field from the group above is used, which is also
            // null in that case.
            ObservableField viewModelStepStateForeignAddress = viewModelStepState != null ? viewModelStepState.getForeignAddress() : viewModelForeignAddress;
            // Re-registering id 16 keeps the foreignAddress observation pointed at the same field
            // found in this pass.
            updateRegistration(16, viewModelStepStateForeignAddress);
            // With no field, the earlier boxed value is used, and safeUnbox again turns null into
            // false.
            viewModelForeignAddressUnboxed = ViewDataBinding.safeUnbox(viewModelStepStateForeignAddress != null ? (Boolean) viewModelStepStateForeignAddress.get() : viewModelForeignAddressGet);
            viewModelForeignAddressNot = !viewModelForeignAddressUnboxed;
        }
        // The same mask as the lookup step, so visibility is recomputed whenever the result or the
        // foreign flag changes.
        long detailsDirtyFlags = dirtyFlags & 0x180011000L;
        // the address details show only for a found zip code outside the foreign address mode
        boolean showAddressDetails;
        if (detailsDirtyFlags != 0) {
            // Worked case: a result is present and foreignAddress is false, giving negation true,
            // so the details are visible. A result is present and foreignAddress is true, so they
            // are hidden. No result gives false whatever the flag is.
            showAddressDetails = !viewModelZipCodeLookupResultNotNull ? false : viewModelForeignAddressNot;
        } else {
            showAddressDetails = false;
        }
        // Each error layout is written under the same mask that read its value, so a layout is
        // only touched when its LiveData, the model, or a full rebind is dirty.
        if ((dirtyFlags & 0x188000000L) != 0) {
            BindingAdapters.setErrorRes(this.mboundView11, viewModelNeighborhoodErrorValue);
        }
        if ((dirtyFlags & 0x180040000L) != 0) {
            BindingAdapters.setErrorRes(this.mboundView13, viewModelCityErrorValue);
        }
        if ((dirtyFlags & 0x180008000L) != 0) {
            BindingAdapters.setErrorRes(this.mboundView15, viewModelStateErrorValue);
        }
        if ((dirtyFlags & 0x180004000L) != 0) {
            BindingAdapters.setErrorRes(this.mboundView20, viewModelForeignNumberErrorValue);
        }
        if ((dirtyFlags & 0x180000020L) != 0) {
            BindingAdapters.setErrorRes(this.mboundView23, viewModelForeignDistrictErrorValue);
        }
        if ((dirtyFlags & 0x180400000L) != 0) {
            BindingAdapters.setErrorRes(this.mboundView25, viewModelForeignCityErrorValue);
        }
        if ((dirtyFlags & 0x1c0000000L) != 0) {
            BindingAdapters.setErrorRes(this.mboundView27, viewModelForeignStateErrorValue);
        }
        if ((dirtyFlags & 0x180000040L) != 0) {
            BindingAdapters.setErrorRes(this.mboundView29, viewModelForeignPostalCodeErrorValue);
        }
        // mboundView5 holds the address details and takes the combined flag from the lookup and
        // the foreign mode.
        if (detailsDirtyFlags != 0) {
            BindingAdapters.setVisibleOrGone(this.mboundView5, showAddressDetails);
        }
        if ((dirtyFlags & 0x180002000L) != 0) {
            BindingAdapters.setErrorRes(this.mboundView8, viewModelNumberErrorValue);
        }
        // All three visibilities come from one flag. The national container and zip layout take
        // the negation and the foreign container takes the flag itself, so exactly one form shows.
        if ((dirtyFlags & 0x180010000L) != 0) {
            BindingAdapters.setVisibleOrGone(this.nationalAddressContainer, viewModelForeignAddressNotUnboxed);
            BindingAdapters.setVisibleOrGone(this.foreignAddressContainer, viewModelForeignAddressUnboxed);
            BindingAdapters.setVisibleOrGone(this.zipCodeLayout, viewModelForeignAddressNotForZipCode);
        }
        // A null value clears the input, which happens for every text field when the view model is
        // null.
        if ((dirtyFlags & 0x1a0000000L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, viewModelCityGet);
        }
        // Watchers are attached only on full invalidation, not on setViewModel. The inverse
        // listeners read mViewModel at change time, so they follow a swapped model without being
        // reattached.
        if ((dirtyFlags & 0x100000000L) != 0) {
            // The second slot is the on-text-changed hook. Each keystroke runs the error-clearing
            // callback, and the inverse listener writes the text back.
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, mCallback5, null, cityInputandroidTextAttrChanged);
            // No callback is passed for complement or foreign complement, matching their lack of
            // error LiveData.
            TextViewBindingAdapter.setTextWatcher(this.complementInput, null, null, null, complementInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.neighborhoodInput, null, mCallback4, null, neighborhoodInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.numberInput, null, mCallback3, null, numberInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.stateInput, null, mCallback6, null, stateInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.streetInput, null, mCallback2, null, streetInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.foreignDistrictInput, null, mCallback9, null, foreignDistrictInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.foreignStateInput, null, mCallback11, null, foreignStateInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.foreignComplementInput, null, null, null, foreignComplementInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.foreignCityInput, null, mCallback10, null, foreignCityInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.foreignNumberInput, null, mCallback8, null, foreignNumberInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.foreignPostalCodeInput, null, mCallback12, null, foreignPostalCodeInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.foreignStreetInput, null, mCallback7, null, foreignStreetInputandroidTextAttrChanged);
            // The mask is applied once, before the zip watcher is attached, and it is not
            // re-applied when the view model changes.
            InputMaskBindings.setCepMask(this.zipCodeInput, true);
            // Typing in the zip input only clears zipCodeError through source id 1 and writes the
            // zipCode field. The lookup result and the details visibility change only when the
            // lookup's LiveData does.
            TextViewBindingAdapter.setTextWatcher(this.zipCodeInput, null, mCallback1, null, zipCodeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x181000000L) != 0) {
            TextViewBindingAdapter.setText(this.complementInput, viewModelComplementGet);
        }
        if ((dirtyFlags & 0x180080000L) != 0) {
            BindingAdapters.setErrorRes(this.streetLayout, viewModelStreetErrorValue);
        }
        if ((dirtyFlags & 0x180800000L) != 0) {
            TextViewBindingAdapter.setText(this.neighborhoodInput, viewModelNeighborhoodGet);
        }
        if ((dirtyFlags & 0x182000000L) != 0) {
            TextViewBindingAdapter.setText(this.numberInput, viewModelNumberGet);
        }
        if ((dirtyFlags & 0x180000002L) != 0) {
            TextViewBindingAdapter.setText(this.stateInput, viewModelStateGet);
        }
        if ((dirtyFlags & 0x180000200L) != 0) {
            TextViewBindingAdapter.setText(this.streetInput, viewModelStreetGet);
        }
        if ((dirtyFlags & 0x180000080L) != 0) {
            TextViewBindingAdapter.setText(this.foreignDistrictInput, viewModelForeignDistrictGet);
        }
        if ((dirtyFlags & 0x180000008L) != 0) {
            TextViewBindingAdapter.setText(this.foreignStateInput, viewModelForeignStateGet);
        }
        if ((dirtyFlags & 0x180200000L) != 0) {
            TextViewBindingAdapter.setText(this.foreignComplementInput, viewModelForeignComplementGet);
        }
        if ((dirtyFlags & 0x180000001L) != 0) {
            BindingAdapters.setErrorRes(this.foreignStreetLayout, viewModelForeignStreetErrorValue);
        }
        if ((dirtyFlags & 0x184000000L) != 0) {
            TextViewBindingAdapter.setText(this.foreignCityInput, viewModelForeignCityGet);
        }
        if ((dirtyFlags & 0x180020000L) != 0) {
            TextViewBindingAdapter.setText(this.foreignNumberInput, viewModelForeignNumberGet);
        }
        if ((dirtyFlags & 0x190000000L) != 0) {
            TextViewBindingAdapter.setText(this.foreignPostalCodeInput, viewModelForeignPostalCodeGet);
        }
        if ((dirtyFlags & 0x180000010L) != 0) {
            TextViewBindingAdapter.setText(this.foreignStreetInput, viewModelForeignStreetGet);
        }
        // The zip text goes in after the mask and watcher setup of the same pass, so the first
        // value set passes through the mask.
        if ((dirtyFlags & 0x180000800L) != 0) {
            TextViewBindingAdapter.setText(this.zipCodeInput, viewModelZipCodeGet);
        }
        if ((dirtyFlags & 0x180000004L) != 0) {
            BindingAdapters.setErrorRes(this.zipCodeLayout, viewModelZipCodeErrorValue);
        }
        // The title include receives the string here, and its views update when executeBindingsOn
        // runs below.
        if ((dirtyFlags & 0x180000400L) != 0) {
            this.titleBinding.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x180000000L) != 0) {
            // Visibility is applied to the include root from this binding, while the include binds
            // the warning contents itself.
            BindingAdapters.setVisibleOrGone(this.warningBinding.getRoot(), viewModelWarningNotNull);
            this.warningBinding.setWarning(viewModelWarning);
        }
        // Flushes the includes within this pass, so title and warning changes show in the same
        // frame as the rest of the form.
        executeBindingsOn(this.titleBinding);
        executeBindingsOn(this.warningBinding);
    }
    // callback impls
    @Override
    public final void dispatchCallback(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 11 is the foreign state input. Each case reads mViewModel fresh and does
            // nothing when it is null, so typing before a model exists changes no error.
            case 11: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getForeignStateError());
                }
                break;
            }
            // Source id 12, foreign postal code, passes its own error LiveData to the view model's
            // clearError. The resulting change reaches onFieldChange id 6 and then mboundView29.
            case 12: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getForeignPostalCodeError());
                }
                break;
            }
            // Source id 9, foreign district, clears the error shown on mboundView23.
            case 9: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getForeignDistrictError());
                }
                break;
            }
            // Source id 10, foreign city, clears the error shown on mboundView25.
            case 10: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getForeignCityError());
                }
                break;
            }
            // Source id 7, foreign street, clears the error bound to foreignStreetLayout through
            // LiveData id 0.
            case 7: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getForeignStreetError());
                }
                break;
            }
            // Source id 3, number, clears the error shown on mboundView8.
            case 3: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getNumberError());
                }
                break;
            }
            // Source id 8, foreign number, clears the error shown on mboundView20.
            case 8: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getForeignNumberError());
                }
                break;
            }
            // Source id 1, zip code, clears the error bound to zipCodeLayout through LiveData id
            // 2.
            case 1: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getZipCodeError());
                }
                break;
            }
            // Source id 5, city, clears the error shown on mboundView13.
            case 5: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getCityError());
                }
                break;
            }
            // Source id 4, neighborhood, clears the error shown on mboundView11.
            case 4: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getNeighborhoodError());
                }
                break;
            }
            // Source id 6, state, clears the error shown on mboundView15.
            case 6: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getStateError());
                }
                break;
            }
            // Source id 2, street, clears the error bound to streetLayout through LiveData id 19.
            case 2: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getStreetError());
                }
                break;
            }
            // Ids outside 1 to 12 are ignored.
            default:
                break;
        }
    }
}
