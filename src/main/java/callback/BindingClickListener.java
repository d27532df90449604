/*
 * Forwards every click to one ClickHandler together with the sourceId fixed at construction, so a
 * single handler can serve several views and tell them apart by id.
 */
package callback;

/** The click callback that the data-binding compiler generates for lambda click handlers in layouts. */
public final class BindingClickListener implements android.view.View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public BindingClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, android.view.View callbackArg_0);
    }
}
