/*
 * Extension functions that turn small-group responses into app models; a membership's missing
 * fields get fallbacks in place of null.
 */
package mapper

import app.smallgroup.membership.SmallGroupMembership
import br.com.velrerix.data.network.model.smallgroup.SmallGroupMembershipResponse
import br.com.velrerix.data.network.model.smallgroup.SmallGroupResponse
import br.com.velrerix.domain.model.smallgroup.SmallGroup

/**
 * Logo and image are always null here, because the response's own values for them are never read.
 */
fun SmallGroupResponse.toSmallGroup() = SmallGroup(
    id = id,
    name = name,
    logo = null,
    image = null,
    description = description,
    resourceUri = resourceUri,
)

/**
 * A membership not yet answered by the group reads as not approved.
 */
fun SmallGroupMembershipResponse.toSmallGroupMembership() = SmallGroupMembership(
    id = id,
    approved = approved ?: false,
    smallGroup = smallGroup?.toSmallGroup() ?: SmallGroup(null, null, null, null),
    resourceUri = resourceUri ?: "",
)
