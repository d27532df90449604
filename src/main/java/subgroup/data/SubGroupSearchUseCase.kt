package subgroup.data

import app.contactus.repository.VisitorRepository
import core.SessionManager
import paging.Pagination
import paging.toOffset

class SubGroupSearchUseCase(
    private val repository: VisitorRepository
) {

    suspend fun search(name: String, pagination: Pagination?) = run {
        val subgroup = SessionManager.getInstance().getSubGroup()

        // A null pagination starts at offset zero; the subgroup id is narrowed to Int.
        repository.registerVisitor(name, subgroup.id.toInt(), pagination?.toOffset() ?: 0L)
    }
}
