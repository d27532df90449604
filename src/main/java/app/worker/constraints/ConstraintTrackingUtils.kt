/*
 * Helpers that complete a worker's result future: the roaming path always sets failure and the
 * unmetered path always sets retry, each returning whether its call was the one that completed the
 * future.
 */
package app.worker.constraints

import androidx.work.Logger
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

private val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")

internal val TAG_CONSTRAINT_TRACKING = TAG

internal fun isNotRoaming(state: SettableFuture<ListenableWorker.Result>): Boolean {
    return checkNotRoaming(state)
}

internal fun isUnmetered(state: SettableFuture<ListenableWorker.Result>): Boolean {
    return checkUnmetered(state)
}

/**
 * Completes the future with a failure result; isNotRoaming is only a pass-through to this.
 */
internal fun checkNotRoaming(state: SettableFuture<ListenableWorker.Result>): Boolean {
    return state.set(ListenableWorker.Result.failure())
}

/**
 * Retry makes WorkManager reschedule the work; false means the future already held a result.
 */
internal fun checkUnmetered(state: SettableFuture<ListenableWorker.Result>): Boolean {
    return state.set(ListenableWorker.Result.retry())
}
