/*
 * Turns each emitted page of categories into a response on the view model: an empty page posts
 * empty, otherwise each category becomes a filter item.
 */
package br.com.velrerix.presentation.preach.pages.filter

import br.com.velrerix.domain.model.preach.PreachCategory

import kotlinx.coroutines.flow.FlowCollector

import paging.PagedList

import app.ui.Response

internal class CategoryCollector(private val model: PreachSeriesFilterViewModel) : FlowCollector<PagedList<PreachCategory>> {
    override suspend fun emit(value: PagedList<PreachCategory>) {
        if (value.items.isEmpty()) {
            model.mutableResponse.postValue(Response.empty<Nothing>())
        } else {
            model.mutableResponse.postValue(Response.success(
                value.items.map { category ->
                    val isSelected = model.selectedFilters.any {
                        (it.category as? PreachCategory)?.id == category.id
                    }

                    PreachCategoryFilterItem(category, isSelected)
                }
            ))
        }
    }
}
