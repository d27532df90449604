/*
 * Checks that MenuItemNomenclatureProcessor renames only the cells entry to the church's plural
 * word. It also checks that all items stay as they are when the repository has no word for that
 * type. The repository is an in-memory map, so no network or Koin is involved.
 */
package br.com.velrerix.domain.usecase.home.menu

import app.contactus.repository.NomenclatureRepository
import br.com.velrerix.domain.model.home.menu.MenuActionType
import br.com.velrerix.domain.model.nomeclature.NomenclatureGender
import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import menu.MenuItem2
import model.Nomenclature
import org.junit.Assert.assertEquals
import org.junit.Test

class MenuItemNomenclatureProcessorTest {
    private val items = listOf(MenuItem2(MenuActionType.EVENTS, "Events", 0), MenuItem2(MenuActionType.CELLS, "Cells", 0))

    private fun repository(words: Map<NomenclatureType, Nomenclature>) = object : NomenclatureRepository {
        // A type missing from the map gives null, which the empty-map case relies on.
        override suspend fun getNomenclatures(nomenclatureType: NomenclatureType) = words[nomenclatureType]
        override suspend fun getNomenclatureTypes(): Any? = Unit
    }

    @Test
    fun theCellsItemTakesTheChurchsPluralAndTheOthersStay() {
        val words = mapOf(NomenclatureType.CELL to Nomenclature("cell", "Family", "Families", NomenclatureGender.FEMALE))
        assertEquals(listOf("Events", "Families"), MenuItemNomenclatureProcessor(repository(words)).process(items).map { it.title })
        // With no word for CELL, the item keeps its own title.
        assertEquals(listOf("Events", "Cells"), MenuItemNomenclatureProcessor(repository(emptyMap())).process(items).map { it.title })
    }
}
