package uimodel

import br.com.velrerix.domain.model.kids.Kid

/**
 * The kid whose guardians are shown.
 */
data class GuardianUI(val kid: Kid? = null)
