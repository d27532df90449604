/*
 * Builds the screen's card list from three listings (the user's approved memberships, their
 * pending ones and the available groups) and keeps it in one StateFlow. A card tap joins or leaves
 * a group and then reloads everything from scratch; the list is never patched in place. Exceptions
 * from any call are turned into Error by the shared handler.
 */
package br.com.velrerix.presentation.smallgroup.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ProcessingState
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.domain.usecase.smallgroup.JoinSmallGroupUseCase
import br.com.velrerix.domain.usecase.smallgroup.LeaveSmallGroupUseCase
import br.com.velrerix.domain.usecase.smallgroup.ListAvailableSmallGroupsUseCase
import br.com.velrerix.domain.usecase.smallgroup.ListMySmallGroupsUseCase
import br.com.velrerix.presentation.smallgroup.ui.GroupState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import session.SessionManager

/**
 * One card of the screen: the group, where the user stands with it and, once asked, the
 * membership's id.
 */
data class SmallGroupItem(val group: SmallGroup, val state: GroupState, val membershipId: Long? = null)

/**
 * Lists the user's groups (approved, then pending) and those still free to join; a click on a free
 * group asks to join it, on any other leaves it. A call that fails leaves the state in Error.
 */
class SmallGroupsViewModel(
    private val listAvailableSmallGroupsUseCase: ListAvailableSmallGroupsUseCase,
    private val listMySmallGroupsUseCase: ListMySmallGroupsUseCase,
    private val joinSmallGroupUseCase: JoinSmallGroupUseCase,
    private val leaveSmallGroupUseCase: LeaveSmallGroupUseCase,
    private val sessionManager: SessionManager,
) : ViewModel() {

    private val mutableState = MutableStateFlow<ProcessingState<List<SmallGroupItem>>>(ProcessingState.Idle())
    val state = mutableState.asStateFlow()
    // a failed call reaches here with its message (a refused one with the server's text)
    private val onFailure = CoroutineExceptionHandler { _, e -> mutableState.value = ProcessingState.Error(e.message.orEmpty()) }

    init {
        load()
    }

    fun load() {
        // Runs on creation and on retry. A reload starts from Processing, so the previous list is
        // not kept on screen.
        viewModelScope.launch(onFailure) { refresh() }
    }

    fun onGroupClick(item: SmallGroupItem) {
        viewModelScope.launch(onFailure) {
            mutableState.value = ProcessingState.Processing()
            val done = if (item.state == GroupState.AVAILABLE) {
                // Joining needs both the user's id, built into the person URI below, and the
                // group's resource URI. If either is missing, the call is skipped and the state
                // ends in Error.
                val userId = sessionManager.user?.id
                val groupUri = item.group.resourceUri
                userId != null && groupUri != null &&
                    joinSmallGroupUseCase("/api/v1/basic_user_person/$userId/", groupUri).firstOrNull() != null
            } else {
                // Approved and pending cards both leave through their membership id; an available
                // card never has one.
                item.membershipId != null && leaveSmallGroupUseCase(item.membershipId).firstOrNull() != null
            }
            // A flow that ends without emitting counts as a failure, just like a missing id.
            if (done) refresh() else mutableState.value = ProcessingState.Error()
        }
    }

    // limit 0 asks for every item at once
    private suspend fun refresh() {
        mutableState.value = ProcessingState.Processing()
        // The third argument picks approved (true) or pending (false) memberships, matching the
        // state each list is tagged with below. The three calls run one after the other.
        val approved = listMySmallGroupsUseCase(0, 0, true).firstOrNull()
        val pending = listMySmallGroupsUseCase(0, 0, false).firstOrNull()
        val available = listAvailableSmallGroupsUseCase(0, 0).firstOrNull()
        if (approved == null || pending == null || available == null) {
            mutableState.value = ProcessingState.Error()
            return
        }
        val mine = approved.items.map { SmallGroupItem(it.getSmallGroup(), GroupState.APPROVED, it.getMembershipId()) } +
            pending.items.map { SmallGroupItem(it.getSmallGroup(), GroupState.PENDING, it.getMembershipId()) }
        // Groups the user already belongs to or waits on are dropped from the available ones.
        // Approved A, pending B and available A, B, C give cards A (APPROVED), B (PENDING) and C
        // (AVAILABLE), in that order.
        val joined = mine.map { it.group.id }.toSet()
        mutableState.value = ProcessingState.Processed(
            mine + available.items.filter { it.id !in joined }.map { SmallGroupItem(it, GroupState.AVAILABLE) },
        )
    }
}
