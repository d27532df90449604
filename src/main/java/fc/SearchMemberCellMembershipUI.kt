package fc

import br.com.velrerix.domain.model.cell.CellMember

/**
 * A search result row: the member and what a tap on it does.
 */
class SearchMemberCellMembershipUI(
    val item: CellMember,
    val onClick: (SearchMemberCellMembershipUI) -> Unit,
)
