package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import br.com.velrerix.R;
import com.google.android.material.textfield.TextInputEditText;

/** Generated-style view binding of layout/event_contact. */
public final class EventContactBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView countryCodePicker;

    @NonNull
    public final TextView eventContactCellphoneTextView;

    @NonNull
    public final TextView eventContactWhatsappTextView;

    @NonNull
    public final TextInputEditText phoneEditText;

    private EventContactBinding(@NonNull FrameLayout rootView, @NonNull TextView countryCodePicker, @NonNull TextView eventContactCellphoneTextView, @NonNull TextView eventContactWhatsappTextView, @NonNull TextInputEditText phoneEditText) {
        this.rootView = rootView;
        this.countryCodePicker = countryCodePicker;
        this.eventContactCellphoneTextView = eventContactCellphoneTextView;
        this.eventContactWhatsappTextView = eventContactWhatsappTextView;
        this.phoneEditText = phoneEditText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventContactBinding bind(@NonNull View rootView) {
        return new EventContactBinding((FrameLayout) rootView, (TextView) rootView.findViewById(R.id.country_code_picker), (TextView) rootView.findViewById(R.id.event_contact_cellphone_text_view), (TextView) rootView.findViewById(R.id.event_contact_whatsapp_text_view), (TextInputEditText) rootView.findViewById(R.id.phone_edit_text));
    }
}
