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

/** Generated-style view binding of layout/item_home_news. */
public final class ItemHomeNewsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout itemHomeNewsContainer;

    @NonNull
    public final FrameLayout itemHomeNewsExclusiveContent;

    @NonNull
    public final View itemHomeNewsImgCover;

    @NonNull
    public final TextView itemHomeNewsTxtSubtitle;

    @NonNull
    public final TextView itemHomeNewsTxtTitle;

    @NonNull
    public final View q;

    private ItemHomeNewsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemHomeNewsContainer, @NonNull FrameLayout itemHomeNewsExclusiveContent, @NonNull View itemHomeNewsImgCover, @NonNull TextView itemHomeNewsTxtSubtitle, @NonNull TextView itemHomeNewsTxtTitle, @NonNull View q) {
        this.rootView = rootView;
        this.itemHomeNewsContainer = itemHomeNewsContainer;
        this.itemHomeNewsExclusiveContent = itemHomeNewsExclusiveContent;
        this.itemHomeNewsImgCover = itemHomeNewsImgCover;
        this.itemHomeNewsTxtSubtitle = itemHomeNewsTxtSubtitle;
        this.itemHomeNewsTxtTitle = itemHomeNewsTxtTitle;
        this.q = q;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeNewsBinding bind(@NonNull View rootView) {
        return new ItemHomeNewsBinding((FrameLayout) rootView, (FrameLayout) rootView.findViewById(R.id.item_home_news_container), (FrameLayout) rootView.findViewById(R.id.item_home_news_exclusive_content), (View) rootView.findViewById(R.id.item_home_news_img_cover), (TextView) rootView.findViewById(R.id.item_home_news_txt_subtitle), (TextView) rootView.findViewById(R.id.item_home_news_txt_title), (View) rootView.findViewById(R.id.q));
    }
}
