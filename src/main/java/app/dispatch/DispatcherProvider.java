package app.dispatch;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the executors and coroutine dispatcher that callers use to schedule work.
 */
public interface DispatcherProvider {

    Executor getExecutor();

    CoroutineDispatcher getDispatcher();

    void post(Runnable runnable);

    MainExecutor getMainExecutor();

}
