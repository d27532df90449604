package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import br.com.velrerix.R;

/** Generated-style view binding of layout/event_ticket_purchase_info_field_choices. */
public final class EventTicketPurchaseInfoFieldChoicesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RadioGroup radioGroup;

    private EventTicketPurchaseInfoFieldChoicesBinding(@NonNull FrameLayout rootView, @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldChoicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldChoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_ticket_purchase_info_field_choices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldChoicesBinding bind(@NonNull View rootView) {
        return new EventTicketPurchaseInfoFieldChoicesBinding((FrameLayout) rootView, (RadioGroup) rootView.findViewById(R.id.radio_group));
    }
}
