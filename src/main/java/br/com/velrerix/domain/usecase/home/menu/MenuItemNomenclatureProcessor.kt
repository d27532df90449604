/*
 * MenuItemProcessor that retitles only CELLS items with the church's cell nomenclature and leaves
 * every other item as it was.
 */
package br.com.velrerix.domain.usecase.home.menu

import app.contactus.repository.NomenclatureRepository
import br.com.velrerix.domain.model.home.menu.MenuActionType
import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import kotlinx.coroutines.runBlocking
import menu.MenuItem2

/**
 * Names the cells item by the church's own word for cells (its plural), where the church has one.
 */
class MenuItemNomenclatureProcessor(private val repository: NomenclatureRepository) : MenuItemProcessor {
    override fun process(items: List<MenuItem2>) = items.map { item ->
        if (item.actionType != MenuActionType.CELLS) return@map item
        // runBlocking blocks the calling thread once for every CELLS item; GetMenuProfileUseCase
        // runs its processors on Dispatchers.IO.
        val nomenclature = runBlocking { repository.getNomenclatures(NomenclatureType.CELL) }
        // A null nomenclature keeps the item's own title.
        nomenclature?.let { item.copy(title = it.plural) } ?: item
    }
}
