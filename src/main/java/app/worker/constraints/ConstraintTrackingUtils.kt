package app.worker.constraints

import androidx.work.Logger
import androidx.work.impl.utils.futures.a_2
import androidx.work.n_2

/**
 * The tag goes through the work library's prefixing helper, so log lines share its common prefix.
 */
private val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")

internal val TAG_CONSTRAINT_TRACKING = TAG

internal fun isNotRoaming(state: a_2): Boolean {
    return checkNotRoaming(state)
}

internal fun isUnmetered(state: a_2): Boolean {
    return checkUnmetered(state)
}

/**
 * Delegates to a_2.o with the not-roaming value; isNotRoaming is only a pass-through to this.
 */
internal fun checkNotRoaming(state: a_2): Boolean {
    return state.o(n_2.a_2.a())
}

internal fun checkUnmetered(state: a_2): Boolean {
    return state.o(n_2.a_2.b())
}
