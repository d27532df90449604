/*
 * Declares how callers obtain executors, a coroutine dispatcher and a post method; getMainExecutor
 * must return a WorkManager SerialExecutor.
 */
package app.dispatch;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherProvider {

    Executor getExecutor();

    CoroutineDispatcher getDispatcher();

    void post(Runnable runnable);

    SerialExecutor getMainExecutor();

}
