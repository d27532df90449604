/*
 * Binds the event contact screen: the constructor maps the layout's views into fields, and a form
 * object set through setContactForm or setVariable decides what the three contact text views show.
 * Changes are recorded as bits in mDirtyFlags under the object's lock, and requestRebind then
 * schedules executeBindings. That method takes and clears the bits and, when the form is an
 * EventFormFields, sets each view's visibility, text and tap action. The country code picker and
 * the phone edit text are only exposed as fields and are never bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.BR;
import br.com.velrerix.R;
import br.com.velrerix.presentation.event.model.EventFormFields;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

/** Generated-style binding of layout/event_contact_fragment: the views and variables that its users read. */
public class EventContactFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the five ids take 1 to 5 and the array needs six entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_code_picker, 1);
        sViewsWithIds.put(R.id.event_contact_cellphone_text_view, 2);
        sViewsWithIds.put(R.id.event_contact_whatsapp_text_view, 3);
        sViewsWithIds.put(R.id.phone_edit_text, 4);
        sViewsWithIds.put(R.id.event_contact_email_text_view, 5);
    }

    @NonNull
    public final CountryCodePicker countryCodePicker;

    @NonNull
    public final TextView eventContactCellphoneTextView;

    @NonNull
    public final TextView eventContactWhatsappTextView;

    @NonNull
    public final TextInputEditText phoneEditText;

    @NonNull
    public final TextView eventContactEmailTextView;

    @Bindable
    @Nullable
    protected Object mContactForm;

    /**
     * Starts with every bit set, so work shows as pending before the constructor runs
     * invalidateAll. Bit 0x1 means the contact form changed, and 0x2 means everything must be
     * rebound.
     */
    private long mDirtyFlags = -1;

    public EventContactFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EventContactFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.countryCodePicker = (CountryCodePicker) bindings[1];
        this.eventContactCellphoneTextView = (TextView) bindings[2];
        this.eventContactWhatsappTextView = (TextView) bindings[3];
        this.phoneEditText = (TextInputEditText) bindings[4];
        this.eventContactEmailTextView = (TextView) bindings[5];
        // Clears the root's tag before setRootTag records this binding on it, so a later bind on
        // the root view finds this instance.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them in: a full rebind covers a form change too,
            // and the 0x3 mask in executeBindings accepts either bit.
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
        if (BR.contactForm == variableId) {
            setContactForm(variable);
            return true;
        }
        return false;
    }

    public void setContactForm(@Nullable Object contactForm) {
        // The field is written before the flag is set and the rebind is requested, so
        // executeBindings always reads the new form.
        this.mContactForm = contactForm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactForm);
        super.requestRebind();
    }

    @Nullable
    public Object getContactForm() {
        return mContactForm;
    }

    /**
     * No observable fields are registered, since the superclass was given zero local fields, so
     * there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads the bits and clears them under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the contact's phone, WhatsApp and e-mail: each shown when the event has it, a tap runs its action
        if ((dirtyFlags & 0x3L) != 0 && mContactForm instanceof EventFormFields) {
            // Trace: after construction the flags are 0x2, and setContactForm raises them to 0x3.
            // The check passes and all three views are refreshed. A null or non-EventFormFields
            // form leaves the views untouched.
            EventFormFields form = (EventFormFields) mContactForm;
            bindField(eventContactCellphoneTextView, form.hasFirstField(), form.getFirstField(), form::pushFirstField);
            bindField(eventContactWhatsappTextView, form.hasSecondField(), form.getSecondField(), form::pushSecondField);
            bindField(eventContactEmailTextView, form.hasThirdField(), form.getThirdField(), form::pushThirdField);
        }
    }

    /**
     * Hidden views use GONE, so they give up their space in the layout. Text and listener are set
     * even while hidden, so the view is ready if a later pass shows it.
     */
    private static void bindField(TextView view, boolean shown, String text, Runnable onClick) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
        view.setText(text);
        // The Runnable comes from a method reference that holds this form instance. A new form
        // therefore reaches the listener only through another rebind.
        view.setOnClickListener(v -> onClick.run());
    }

    @NonNull
    public static EventContactFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EventContactFragmentBinding>inflateInternal(inflater, R.layout.event_contact_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<EventContactFragmentBinding>inflateInternal(inflater, R.layout.event_contact_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EventContactFragmentBinding bind(@NonNull View view) {
        return (EventContactFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.event_contact_fragment);
    }
}
