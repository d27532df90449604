/*
 * An Executor with an added isMainThread check.
 */
package app.dispatch;

import java.util.concurrent.Executor;

public interface MainExecutor extends Executor {
    boolean isMainThread();
}
