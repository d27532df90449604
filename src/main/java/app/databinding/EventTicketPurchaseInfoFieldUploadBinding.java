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

/** Generated-style view binding of layout/event_ticket_purchase_info_field_upload. */
public final class EventTicketPurchaseInfoFieldUploadBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView labelText;

    private EventTicketPurchaseInfoFieldUploadBinding(@NonNull FrameLayout rootView, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_ticket_purchase_info_field_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventTicketPurchaseInfoFieldUploadBinding bind(@NonNull View rootView) {
        return new EventTicketPurchaseInfoFieldUploadBinding((FrameLayout) rootView, (TextView) rootView.findViewById(R.id.label_text));
    }
}
