/*
 * A live entry's name, its optional URL and its LiveType.
 */
package app.home

import br.com.velrerix.domain.model.live.LiveType

data class HomeLive(
    val name: String,
    val url: String?,
    val type: LiveType,
)
