/*
 * Supplies three ways to run work: a main-looper Handler executor from getExecutor, a
 * SerialExecutorImpl over the injected executor from getMainExecutor, and a coroutine dispatcher
 * over that same serial executor. post routes through DispatcherUtils, so posted runnables reach
 * the serial executor, not the main looper.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import androidx.work.impl.utils.SerialExecutorImpl;

/**
 * Builds a main-looper Handler executor and a SerialExecutorImpl-wrapped executor, plus a coroutine dispatcher
 * over the latter.
 */
public class AndroidDispatcherProvider implements DispatcherProvider {

    public final SerialExecutorImpl executor;
    public final CoroutineDispatcher dispatcher;
    public final Handler mainHandler;
    public final Executor mainExecutor;

    public AndroidDispatcherProvider(Executor executor) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mainExecutor = new Executor() {
            @Override public void execute(Runnable command) { mainHandler.post(command); }
        };
        this.executor = new SerialExecutorImpl(executor);
        // The dispatcher wraps the serial executor, so coroutine work and post() runnables feed
        // the same queue.
        this.dispatcher = ExecutorsKt.from(this.executor);
    }

    @Override
    public Executor getExecutor() {
        return this.mainExecutor;
    }

    @Override
    public CoroutineDispatcher getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public void post(Runnable runnable) {
        DispatcherUtils.dispatch(this, runnable);
    }

    @Override
    public SerialExecutorImpl getMainExecutor() {
        return this.executor;
    }
}
