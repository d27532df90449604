package model

import br.com.velrerix.domain.model.cell.CellMember

/**
 * The people a cell counts on: its participants and its visitors.
 */
data class CellMembers(
    val participants: List<CellMember>,
    val visitors: List<CellMember>,
)
