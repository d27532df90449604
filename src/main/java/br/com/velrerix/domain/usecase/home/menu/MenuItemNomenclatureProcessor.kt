package br.com.velrerix.domain.usecase.home.menu

import app.contactus.repository.NomenclatureRepository
import menu.MenuItem2

// Only the Koin modules name this processor, and none binds it under MENU_ITEM_NOMENCLATURE_PROCESSOR yet: no menu runs it.
class MenuItemNomenclatureProcessor(private val repository: NomenclatureRepository) : MenuItemProcessor {
    override fun process(items: List<MenuItem2>) = items
}
