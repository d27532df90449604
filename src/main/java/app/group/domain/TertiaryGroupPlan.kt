package app.group.domain

import br.com.velrerix.domain.model.tertiarygroup.PlanType

/**
 * The church's plan and whether it includes events.
 */
data class TertiaryGroupPlan(val type: PlanType, val hasEventAccess: Boolean?)
