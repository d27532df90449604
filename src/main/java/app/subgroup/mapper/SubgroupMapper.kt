/*
 * Converts a network SubgroupResponse into the domain Subgroup. A missing name, appId, group or
 * onesignalAppId becomes an empty string, and a missing totalTertiaryGroups becomes 1; the other
 * fields pass through as received. map only delegates to mapSubgroup, so both entry points give
 * the same result.
 */
package app.subgroup.mapper

import app.mapping.EntityMapper
import app.subgroup.model.Subgroup
import br.com.velrerix.data.network.model.subgroup.SubgroupResponse

class SubgroupMapper: EntityMapper<SubgroupResponse, Subgroup> {
    override fun map(input: SubgroupResponse): Subgroup {
        return mapSubgroup(input)
    }

    fun mapSubgroup(input: SubgroupResponse): Subgroup{
        return Subgroup(
            id = input.id,
            name = input.name ?: "",
            appId = input.appId ?: "",
            group = input.group ?: "",
            bonusUrl = input.bonusUrl ,
            masterChurchGroup = input.masterChurchGroup,
            totalTertiaryGroups = input.totalTertiaryGroups ?: 1,
            resourceUri = input.resourceUri ,
            onesignalAppId = input.onesignalAppId ?: "",
            visitorsGroup = input.visitorsGroup
        )
    }
}
