/*
 * Stands in for br.com.flima.powerfulrecyclerview.PowerfulRecyclerView, a RecyclerView wrapped with
 * loading and empty states: only the members the app calls. The empty state is a text view with the
 * app's id txt_empty, handed to the empty listener when it is first shown and hidden when items
 * come; the error state, a "try again" text, likewise to the error listener.
 */
package br.com.flima.powerfulrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class PowerfulRecyclerView extends FrameLayout {

    public interface OnInflateListener {
        void onInflate(View view);
    }

    private final RecyclerView recyclerView;
    private final ProgressBar progress;
    private TextView emptyView;
    private OnInflateListener onEmptyInflate;
    private TextView errorView;
    private OnInflateListener onErrorInflate;

    public PowerfulRecyclerView(Context context) {
        this(context, null);
    }

    public PowerfulRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    /** Items that come to the adapter hide the empty state. */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (adapter.getItemCount() > 0) showEmpty(false);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }
        });
    }

    public void setOnEmptyInflate(OnInflateListener listener) {
        onEmptyInflate = listener;
    }

    public void setOnErrorInflate(OnInflateListener listener) {
        onErrorInflate = listener;
    }

    /** A request failed: ends the loading and shows the error state in place of the list. */
    public void showError() {
        progress.setVisibility(GONE);
        if (errorView == null) {
            errorView = new TextView(getContext());
            errorView.setText(getResources().getIdentifier("label_try_again", "string", getContext().getPackageName()));
            addView(errorView);
            if (onErrorInflate != null) onErrorInflate.onInflate(errorView);
        }
        errorView.setVisibility(VISIBLE);
        recyclerView.setVisibility(GONE);
    }

    public void hideError() {
        if (errorView != null) errorView.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
    }

    public void showLoading() {
        progress.setVisibility(VISIBLE);
    }

    /** Ends the loading; a list with no items shows the empty state. */
    public void hideLoading() {
        progress.setVisibility(GONE);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        showEmpty(adapter == null || adapter.getItemCount() == 0);
    }

    /** An empty list arrived (the "powerfulItems" binding): ends the loading and shows the empty state. */
    public void r() {
        progress.setVisibility(GONE);
        showEmpty(true);
    }

    /** Items arrived (the "powerfulItems" binding): ends the loading and hides the empty state. */
    public void e() {
        progress.setVisibility(GONE);
        showEmpty(false);
    }

    private void showEmpty(boolean empty) {
        if (empty && emptyView == null) {
            emptyView = new TextView(getContext());
            emptyView.setId(getResources().getIdentifier("txt_empty", "id", getContext().getPackageName()));
            addView(emptyView);
            if (onEmptyInflate != null) onEmptyInflate.onInflate(emptyView);
        }
        if (emptyView != null) emptyView.setVisibility(empty ? VISIBLE : GONE);
    }
}
