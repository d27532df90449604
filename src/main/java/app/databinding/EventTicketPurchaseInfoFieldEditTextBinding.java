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

/** Generated-style view binding of layout/event_ticket_purchase_info_field_edit_text. */
public final class EventTicketPurchaseInfoFieldEditTextBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final TextInputLayout textInputLayout;

    private EventTicketPurchaseInfoFieldEditTextBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText editText, @NonNull TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.editText = editText;
        this.textInputLayout = textInputLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_ticket_purchase_info_field_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldEditTextBinding bind(@NonNull View rootView) {
        return new EventTicketPurchaseInfoFieldEditTextBinding((FrameLayout) rootView, (TextInputEditText) rootView.findViewById(R.id.edit_text), (TextInputLayout) rootView.findViewById(R.id.text_input_layout));
    }
}
