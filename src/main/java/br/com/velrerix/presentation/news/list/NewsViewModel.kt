/*
 * Loads news pages and categories on the IO dispatcher and publishes each request's progress
 * through two LiveData streams of ProcessingState. nextPage holds the offset for the next news
 * request, and selectedCategory holds the active filter; retrieveNews reads both. A successful
 * result stores the returned pagination and advances the offset. Construction starts both fetches,
 * so the first page and the categories load without any call from the view.
 */
package br.com.velrerix.presentation.news.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.models.News
import br.com.velrerix.presentation.base.components.CategoryClickEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pagination.OffsetUtils
import paging.PagedList
import pagination.Pagination
import app.ui.ProcessingState
import app.news.usecase.NewsCategoriesUseCase
import app.news.usecase.NewsUseCase

class NewsViewModel(
    private val newsUseCase: NewsUseCase,
    private val newsCategoriesUseCase: NewsCategoriesUseCase,
    application: Application
) : AndroidViewModel(application) {
    /**
     * Set only by a successful news result; hasNextPage reads it, so a first page must have
     * arrived before that call.
     */
    private lateinit var mMeta: Pagination

    private var nextPage: Long = 0L

    private var selectedCategory: CategoryClickEvent? = null

    val newsState = MutableLiveData<ProcessingState<*>>()

    /**
     * Exposes the offset of the next request, not a page count.
     */
    val currentPage: Long
        get() = nextPage

    private val _categoriesState = MutableLiveData<ProcessingState<*>>()

    val categoriesState: LiveData<ProcessingState<*>>
        get() = _categoriesState

    init {
        retrieveNewsCategories()
        retrieveNews(null)
    }

    fun resetPage() {
        nextPage = 0L
    }

    fun hasNextPage(): Boolean {
        return OffsetUtils.hasNext(mMeta)
    }

    fun loadNextPage() {
        if (hasNextPage()) {
            retrieveNews(selectedCategory)
        }
    }

    private fun handleNewsResult(result: Result<PagedList<News>>) {
        when (result) {
            is Result.Success -> {
                result.data.let {
                    mMeta = it.pagination

                    // The offset advances only after a success, so the next loadNextPage continues
                    // after this page.
                    nextPage = OffsetUtils.nextOffset(mMeta)

                    newsState.postValue(ProcessingState.Processed(it))
                }
            }
            is Result.Error -> {
                // The offset is left unchanged on error, so a refresh asks for the same page
                // again.
                newsState.postValue(ProcessingState.Error())
            }
        }
    }

    fun retrieveNews(category: CategoryClickEvent?) {
        // Set synchronously with value, so this must be called on the main thread; results arrive
        // later through postValue from the IO coroutine.
        newsState.value = ProcessingState.Processing()

        selectedCategory = category

        viewModelScope.launch(Dispatchers.IO) {
            val result = newsUseCase.fetchNews(offset = nextPage, category = selectedCategory?.id)

            handleNewsResult(result)
        }
    }

    fun retrieveNewsCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = newsCategoriesUseCase.fetchCategories()

            when (result) {
                is Result.Success -> {
                    _categoriesState.postValue(ProcessingState.Processed(result.data))
                }
                is Result.Error -> {
                    _categoriesState.postValue(ProcessingState.Error())
                }
            }
        }
    }

    fun refresh() {
        // Categories are only fetched again when they have not been loaded successfully
        if (_categoriesState.value.let { it == null || !it.isProcessed }) {
            retrieveNewsCategories()
        }

        // Does not reset the offset: it repeats the request at the current nextPage for the
        // current filter.
        retrieveNews(selectedCategory)
    }
}
