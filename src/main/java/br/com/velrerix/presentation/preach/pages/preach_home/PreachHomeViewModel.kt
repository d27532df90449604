/*
 * Loads preach categories as soon as it is created and exposes them both as raw responses and as a
 * paged list that is null unless loading succeeded. Separately, a status LiveData starts as
 * loading and is moved to error by showError, back to loading by a retry, or to success once
 * enough failures are registered.
 */
package br.com.velrerix.presentation.preach.pages.preach_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import paging.PagedList
import br.com.velrerix.domain.model.preach.PreachCategory
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.ui.Response
import app.binding.RetryClickListener
import usecase.ListPreachCategoriesUseCase

class PreachHomeViewModel(
    private val onErrorView: NavigationRequest,
    private val listPreachCategoriesUseCase: ListPreachCategoriesUseCase,
) : ViewModel(), RetryClickListener {
    private val mutableStatus = MutableLiveData<Response<Any>>(Response.loading())
    private var failureCount = 0
    /**
     * With 6, the sixth registerFailure call switches the status to success with an empty payload,
     * and every later call sets it again.
     */
    private val maxFailures = 6
    private var errorShown = false

    private val mutableCategories = MutableLiveData<Response<Any>>()
    private val categories: LiveData<Response<Any>> = mutableCategories
    /**
     * Loading and error responses map to null, so observers only get a list after a successful
     * fetch.
     */
    private val mappedCategories = categories.map {
        if (it.status == Status.SUCCESS) {
            @Suppress("UNCHECKED_CAST")
            it.data as PagedList<PreachCategory>
        } else {
            null
        }
    }
    private val currentPage = MutableLiveData(0)

    init {
        fetchCategories()
    }

    fun fetchCategories() {
        viewModelScope.launch {
            // onStart marks loading before collection begins, catch turns an upstream exception
            // into an error response, and each emitted value replaces the data with a success
            // response.
            listPreachCategoriesUseCase.execute(0, 0, false, false).onStart {
                mutableCategories.value = Response.loading()
            }.catch { t -> mutableCategories.value = Response.error(t) }.collect { categories ->
                mutableCategories.value = Response.success(categories)
            }
        }
    }

    fun getMappedCategories() = mappedCategories

    override fun onRetryClick() {
        mutableStatus.value = Response.loading()
        errorShown = false
        onErrorView.onRetryClick()
    }

    fun getCategories(): LiveData<Response<Any>> = categories

    fun getCurrentPage(): MutableLiveData<Int> = currentPage

    fun getMutableStatus(): MutableLiveData<Response<Any>> = mutableStatus

    fun registerFailure() {
        failureCount++
        if (failureCount >= maxFailures) mutableStatus.value = Response.success("")
    }

    fun showError() {
        errorShown = true
        mutableStatus.value = Response.error(Throwable(""))
    }
}
