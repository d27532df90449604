/*
 * Keeps a VisitorRepository privately, and the class declares no members that use it.
 */
package subgroup.data

import app.contactus.repository.VisitorRepository

class SubGroupRepositoryProvider(
    private val repository: VisitorRepository,
)
