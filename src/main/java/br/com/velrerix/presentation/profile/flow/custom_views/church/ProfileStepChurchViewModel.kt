/*
 * Searches churches through SubGroupSearchUseCase, turns each hit into a TertiaryGroup and a list
 * item model, and keeps the picked TertiaryGroup as the answer.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.church

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.domain.model.tertiarygroup.TertiaryGroupSearch
import br.com.velrerix.models.TertiaryGroup
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import paging.PagedList
import profileflow.ProfileStepViewModel
import steps.ProfileStepResult
import subgroup.data.SubGroupSearchUseCase

/**
 * The church step: the churches of the subgroup found by name, one picked. The member's church
 * starts picked; its name is kept for the next steps only, its resource URI is sent as tertiary_group.
 */
class ProfileStepChurchViewModel(
    profileStep: ProfileStep,
    private val subGroupSearchUseCase: SubGroupSearchUseCase,
) : ProfileStepViewModel(profileStep) {
    val items = MutableLiveData<List<ProfileStepTertiaryGroupItemModel>>(emptyList())
    /**
     * Starts from the step value only when it is a ProfileStepChurchInitialValue; any other value
     * leaves nothing picked.
     */
    val selected = MutableLiveData((profileStep.value as? ProfileStepChurchInitialValue)?.tertiaryGroup)
    private var groups = emptyList<TertiaryGroup>()
    private var searchJob: Job? = null

    fun search(query: String) {
        // Cancelling the running search lets only the latest query set the list, so a slow earlier
        // reply cannot overwrite it.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val result = subGroupSearchUseCase.search(query, null)
            // A failure or unexpected data yields no items, which clears the list.
            val found = ((result as? Result.Success<*>)?.data as? PagedList<*>)?.items.orEmpty()
            // Only the id, the name, the address (used twice), the active flag and the resource
            // URI are kept.
            groups = found.filterIsInstance<TertiaryGroupSearch>().map {
                TertiaryGroup(it.id.toInt(), it.name, null, it.address, null, it.address, null, null, null, null, null, null, it.isActive, it.resourceUri)
            }
            items.value = groups.map { ProfileStepTertiaryGroupItemModel(it) }
        }
    }

    fun select(item: ProfileStepTertiaryGroupItemModel) {
        items.value?.forEach { it.getSelected().value = it == item }
        // Finds the group by building its item model again and comparing, which relies on the item
        // model's equality. With no match, nothing is picked and validate fails.
        selected.value = groups.firstOrNull { ProfileStepTertiaryGroupItemModel(it) == item }
    }

    override fun validate() = selected.value != null

    override fun currentResult() = ProfileStepResult(
        profileStep,
        hashMapOf(profileStep.key to selected.value?.name, "tertiary_group" to selected.value?.resourceUri),
        profileStep.nextStepHashId,
    )

    override fun defaultResult() =
        ProfileStepResult(profileStep, null, profileStep.skipStepHashId ?: profileStep.nextStepHashId)
}
