/*
 * Adapts a binding adapter's text-changed event to one shared Listener. Each handler carries the
 * source id it was built with, so one listener can tell which expression fired, and it receives
 * the text and counts unchanged.
 */
package app.callback;

/** The text-changed callback that the data-binding compiler generates for lambda text handlers in layouts. */
public final class CallbackHandler implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    final Listener mListener;
    final int mSourceId;

    public CallbackHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        mListener.dispatchCallback(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface Listener {
        void dispatchCallback(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
