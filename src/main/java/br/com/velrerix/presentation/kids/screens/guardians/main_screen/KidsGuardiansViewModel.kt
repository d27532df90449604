/*
 * Holds one kid's guardians for the guardians screen and unlinks them. setKid wraps the kid in the
 * UI state. The guardian list and the signed-in member's guardian are read from that state each
 * time. A successful unlink removes the guardian from the local copy without reloading the kid.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ProcessingState
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import guardians.RemoveGuardianUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import session.SessionManager
import uimodel.GuardianUI

/**
 * The guardians of one kid. The signed-in member is one of them; only the main guardian adds and
 * unlinks the others.
 */
class KidsGuardiansViewModel(private val removeGuardianUseCase: RemoveGuardianUseCase) : ViewModel() {

    private val mutableGuardianUI = mutableStateOf(GuardianUI())
    val guardianUI: State<GuardianUI> = mutableGuardianUI

    private val mutableProcessingState = MutableStateFlow<ProcessingState<*>>(ProcessingState.Idle())
    val processingState = mutableProcessingState.asStateFlow()

    val guardians: List<Guardian> get() = guardianUI.value.kid?.relatives.orEmpty()

    /** The guardian who is the signed-in member, known by the member's profile id. */
    val currentGuardian: Guardian?
        get() {
            // The member id is the last path segment of the session's member URI, with any
            // trailing slash ignored. A URI ending in members/42/ gives 42, which is matched
            // against each guardian's member id as text.
            val memberId = SessionManager.getInstance().user?.memberResourceUri?.trimEnd('/')?.substringAfterLast('/')
            return guardians.firstOrNull { it.member?.id != null && it.member.id.toString() == memberId }
        }

    fun setKid(kid: Kid?) {
        mutableGuardianUI.value = GuardianUI(kid)
    }

    /**
     * True only when the signed-in member is the main guardian and the target is someone else.
     */
    fun canUnlink(guardian: Guardian) = currentGuardian?.isMain == true && currentGuardian?.id != guardian.id

    fun unlink(guardianId: Int?) {
        val kid = guardianUI.value.kid ?: return
        val guardian = guardians.firstOrNull { it.id == guardianId } ?: return
        viewModelScope.launch {
            // A kid without an id is sent as 0.
            removeGuardianUseCase(guardian, kid.id ?: 0)
                .onStart { mutableProcessingState.emit(ProcessingState.Processing()) }
                .catch { mutableProcessingState.emit(ProcessingState.Error(it.message.orEmpty())) }
                .collect {
                    // The guardian is filtered out of the kid's relatives only when the call
                    // emits, and every other relative is kept.
                    mutableGuardianUI.value = GuardianUI(kid.copy(relatives = kid.relatives?.filter { r -> r.id != guardianId }))
                    mutableProcessingState.emit(ProcessingState.Processed(it))
                }
        }
    }
}
