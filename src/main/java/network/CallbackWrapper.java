package network;

import android.app.Activity;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes a call's outcome to the screen only while the screen is still there: nothing is delivered
 * once the activity is finishing or gone, nor for a call that was cancelled.
 */
@SuppressWarnings("rawtypes")
public class CallbackWrapper<T> implements Callback<T> {

    public interface ApiCallback {
        void onSuccess(Call call, Response response);

        void onFailure(Call call, Throwable t);
    }

    private final ApiCallback callback;
    private final WeakReference<Activity> activity;

    public CallbackWrapper(ApiCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (isShown()) callback.onSuccess(call, response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (!call.isCanceled() && isShown()) callback.onFailure(call, t);
    }

    private boolean isShown() {
        Activity screen = activity.get();
        return screen != null && !screen.isFinishing() && !screen.isDestroyed();
    }
}
