package app.group.mapper

import group.TertiaryGroupData
import app.group.domain.TertiaryGroupPlan
import app.mapping.EntityMapper
import br.com.velrerix.domain.model.tertiarygroup.PlanType
import br.com.velrerix.models.TertiaryGroup

class TertiaryGroupMapper : EntityMapper<TertiaryGroup, TertiaryGroupData> {

    override fun map(input: TertiaryGroup): TertiaryGroupData = input.toDomain()

    private fun TertiaryGroup.toDomain(): TertiaryGroupData {

        // The plan string is upper-cased and looked up by constant name, so "gold" is tried as
        // "GOLD". A null plan, or a name with no matching constant, gives PlanType.UNKNOWN instead
        // of throwing.
        val planType =
            (
                    plan
                        ?.uppercase()
                        ?.let {
                            runCatching { PlanType.valueOf(it) }.getOrNull()
                        } ?: PlanType.UNKNOWN
                    )

        // id is converted with toLong(). A null address or currency becomes an empty string, and
        // the other fields are copied as they are.
        return TertiaryGroupData(
            id = id.toLong(),
            name = name,
            logo = logo,
            address = addressFull ?: "",
            currency = currency ?: "",
            plan = TertiaryGroupPlan(
                type = planType,
                hasEventAccess = isHasEventAccess,
            ),
            phone = phone,
            phoneAlt = phoneAlt,
            email = email,
            isActive = isAppActive,
            resourceUri = resourceUri,
        )
    }
}
