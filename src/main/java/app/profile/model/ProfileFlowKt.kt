/*
 * Multiplies ProfileFlow.progress by 100, so 0.25 becomes 25.0.
 */
package app.profile.model

import br.com.velrerix.domain.model.profile.ProfileFlow

internal fun ProfileFlow.progressPercent(): Float = progress * 100f
