/*
 * Maps news categories to the click events of the category bar.
 */
package newsmapper

import app.mapping.EntityMapper
import br.com.velrerix.models.NewsCategory
import br.com.velrerix.presentation.base.components.CategoryClickEvent

/**
 * Turns the categories of the news into entries of the category bar; a missing list gives none.
 */
class NewsCategoryToCategoryTypeMapper : EntityMapper<List<NewsCategory>?, List<CategoryClickEvent>> {
    /**
     * Each category keeps its id and name, in list order. A null list and an empty list both give
     * an empty result.
     */
    override fun map(input: List<NewsCategory>?) =
        input.orEmpty().map { CategoryClickEvent(it.id, it.name) }
}
