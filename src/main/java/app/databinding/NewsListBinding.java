/*
 * Plain view binding for news_list. It looks up the error views, the included loading layout and
 * the list by id once, and holds them together with the root frame. Unlike the data binding
 * classes beside it, it keeps no dirty state and never rebinds. inflate always inflates detached,
 * attaches by hand if asked, and lets bind do the lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import br.com.velrerix.R;

/** Generated-style view binding of layout/news_list. */
public final class NewsListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View filterError;

    @NonNull
    public final View filterErrorTryAgain;

    /**
     * Wraps the included loading layout in its own binding rather than holding it as a raw view.
     */
    @NonNull
    public final ViewLoadBinding loading;

    @NonNull
    public final PowerfulRecyclerView rcvNews;

    private NewsListBinding(@NonNull FrameLayout rootView, @NonNull View filterError, @NonNull View filterErrorTryAgain, @NonNull ViewLoadBinding loading, @NonNull PowerfulRecyclerView rcvNews) {
        this.rootView = rootView;
        this.filterError = filterError;
        this.filterErrorTryAgain = filterErrorTryAgain;
        this.loading = loading;
        this.rcvNews = rcvNews;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the returned view is the layout root and not the
        // parent. The view is added manually below.
        View root = inflater.inflate(R.layout.news_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsListBinding bind(@NonNull View rootView) {
        // Casts the root to FrameLayout, so the layout's root must be one. A missing id leaves a
        // plain field null, and for loading, null is handed to ViewLoadBinding.bind.
        return new NewsListBinding((FrameLayout) rootView, (View) rootView.findViewById(R.id.filter_error), (View) rootView.findViewById(R.id.filter_error_try_again), ViewLoadBinding.bind(rootView.findViewById(R.id.loading)), (PowerfulRecyclerView) rootView.findViewById(R.id.rcv_news));
    }
}
