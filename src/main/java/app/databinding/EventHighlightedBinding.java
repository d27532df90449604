package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import br.com.velrerix.R;

/** Generated-style view binding of layout/event_highlighted. */
public final class EventHighlightedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout layoutEmpty;

    @NonNull
    public final FrameLayout layoutError;

    @NonNull
    public final ProgressBar layoutLoading;

    @NonNull
    public final RecyclerView recyclerView;

    private EventHighlightedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutEmpty, @NonNull FrameLayout layoutError, @NonNull ProgressBar layoutLoading, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.layoutError = layoutError;
        this.layoutLoading = layoutLoading;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventHighlightedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventHighlightedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_highlighted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventHighlightedBinding bind(@NonNull View rootView) {
        return new EventHighlightedBinding((FrameLayout) rootView, (FrameLayout) rootView.findViewById(R.id.layout_empty), (FrameLayout) rootView.findViewById(R.id.layout_error), (ProgressBar) rootView.findViewById(R.id.layout_loading), (RecyclerView) rootView.findViewById(R.id.recycler_view));
    }
}
