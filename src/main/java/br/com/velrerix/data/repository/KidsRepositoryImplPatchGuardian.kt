/*
 * Patches a guardian remotely: maps it to a request, sends it, and emits the server's reply mapped
 * back, not the input.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Guardian

internal suspend fun KidsRepositoryImpl.patchGuardian(
    guardian: Guardian,
    emit: suspend (Guardian) -> Unit
) {
    val guardianRequest = guardianEntityToRequestMapper.map(guardian)

    emit(
        guardianResponseToEntityMapper.map(kidsRemoteDataSource.patchGuardian(guardianRequest))
    )
}
