package menu

import br.com.velrerix.domain.model.home.menu.MenuActionType

/**
 * One menu entry: what it opens, its title and icon, and the arguments its action reads.
 */
data class MenuItem2(
    val actionType: MenuActionType,
    val title: String,
    val icon: Int,
    val args: String? = null,
)
