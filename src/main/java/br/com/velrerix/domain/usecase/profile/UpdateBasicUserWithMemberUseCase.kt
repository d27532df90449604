/*
 * Keeps each profile flow's progress in memory, keyed by flow id, and invoke later averages it
 * into the session user. updatePendency writes the pendencies at once. Both do nothing when there
 * is no signed-in user.
 */
package br.com.velrerix.domain.usecase.profile

import br.com.velrerix.domain.model.member_profile.PendingAlteration
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.models.Pendencies
import session.SessionManager

/**
 * Keeps the session's person in step with the member profile: the progress of the profile flows
 * last loaded becomes the person's progress when invoked.
 */
class UpdateBasicUserWithMemberUseCase {
    private val flowProgress = linkedMapOf<Int, Float>()

    fun updateFlow(flow: ProfileFlow) {
        // Loading the same flow again replaces its entry, so repeated loads do not weigh the
        // average.
        flowProgress[flow.id] = flow.progress
    }

    /** The fields still waiting for review become the person's pendencies. */
    fun updatePendency(pendingAlteration: PendingAlteration?) {
        val user = SessionManager.getInstance().user ?: return
        SessionManager.getInstance().saveUser(user.copy(pendencies = Pendencies(pendingAlteration?.fields)))
    }

    operator fun invoke() {
        val user = SessionManager.getInstance().user ?: return
        // Returns early on an empty map, because averaging nothing gives NaN.
        if (flowProgress.isEmpty()) return
        // Example: flows at 0.5 and 1.0 give progress 0.75, since each flow counts equally.
        SessionManager.getInstance().saveUser(user.copy(progress = flowProgress.values.average().toFloat()))
    }
}
