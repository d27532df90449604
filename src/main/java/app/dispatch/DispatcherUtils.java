package app.dispatch;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

public abstract class DispatcherUtils {
    /** Executes the runnable on the executor returned by the provider's getMainExecutor(). */
    public static void dispatch(DispatcherProvider dispatcherProvider, Runnable runnable) {
        SerialExecutor mainExecutor = dispatcherProvider.getMainExecutor();
        mainExecutor.execute(runnable);
    }
}
