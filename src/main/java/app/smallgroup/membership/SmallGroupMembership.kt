/*
 * Holds a small-group membership read-only: its id, approval flag, group and resource URI, the
 * last with no getter.
 */
package app.smallgroup.membership

import br.com.velrerix.domain.model.smallgroup.SmallGroup

data class SmallGroupMembership(
    private val id: Long,
    private val approved: Boolean,
    private val smallGroup: SmallGroup,
    private val resourceUri: String,
) {

    fun isApproved(): Boolean = approved

    fun getMembershipId(): Long = id

    fun getSmallGroup(): SmallGroup {
        return smallGroup
    }
}
