package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import br.com.velrerix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Generated-style view binding of layout/event_ticket_purchase_info_field_international_phone. */
public final class EventTicketPurchaseInfoFieldInternationalPhoneBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextInputEditText eventTicketPurchaseInfoFieldsEditText;

    @NonNull
    public final View personalDataCcpPhone;

    @NonNull
    public final TextInputLayout textInputLayout;

    private EventTicketPurchaseInfoFieldInternationalPhoneBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText eventTicketPurchaseInfoFieldsEditText, @NonNull View personalDataCcpPhone, @NonNull TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.eventTicketPurchaseInfoFieldsEditText = eventTicketPurchaseInfoFieldsEditText;
        this.personalDataCcpPhone = personalDataCcpPhone;
        this.textInputLayout = textInputLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldInternationalPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldInternationalPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_ticket_purchase_info_field_international_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldInternationalPhoneBinding bind(@NonNull View rootView) {
        return new EventTicketPurchaseInfoFieldInternationalPhoneBinding((FrameLayout) rootView, (TextInputEditText) rootView.findViewById(R.id.event_ticket_purchase_info_fields_edit_text), (View) rootView.findViewById(R.id.personal_data_ccp_phone), (TextInputLayout) rootView.findViewById(R.id.text_input_layout));
    }
}
