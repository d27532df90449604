package app.dispatch;

public abstract class DispatcherUtils {
    /** Executes the runnable on the executor returned by the provider's getMainExecutor(). */
    public static void dispatch(DispatcherProvider dispatcherProvider, Runnable runnable) {
        MainExecutor mainExecutor = dispatcherProvider.getMainExecutor();
        mainExecutor.execute(runnable);
    }
}
