/*
 * Patches a kid remotely and emits the server's reply mapped back to a Kid, not the passed-in kid.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Kid

internal suspend fun KidsRepositoryImpl.patchKid(
    kid: Kid,
    emit: suspend (Kid) -> Unit
) {
    emit(
        kidResponseToEntityMapper.map(
            kidsRemoteDataSource.patchKid(
                kidEntityToRequestMapper.map(kid)
            )
        )
    )
}
