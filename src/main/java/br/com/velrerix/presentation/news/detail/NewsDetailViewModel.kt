/*
 * Holds the news item for the detail screen and the state of a share request as LiveData. setNews
 * publishes the item and starts observing NewsFeedUseCase for its id. Each update from that
 * observation is merged into the current item. share builds a ShareContent from the current id and
 * title, then reports loading followed by success or error.
 */
package br.com.velrerix.presentation.news.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.news.usecase.NewsFeedUseCase
import sharing.ShareContent
import app.ui.Response
import pa.ShareUseCase

class NewsDetailViewModel(
    private val shareUseCase: ShareUseCase, private val viewNewsUseCase: NewsFeedUseCase
) : ViewModel() {

    private val newsMutable = MutableLiveData<NewsModel>()
    val news: LiveData<NewsModel> = newsMutable

    private val shareResultMutable = MutableLiveData<Response<Any?>>()
    val shareResult: LiveData<Response<Any?>> = shareResultMutable

    private val shareSection = ShareSection.NEWS

    /**
     * Each emission keeps the current title and content URL and replaces the image only when the
     * page has one. It always replaces smallGroups, so a null names list clears groups set
     * earlier. Emissions that arrive while news.value is still null are dropped, and a failure
     * ends collection silently.
     */
    fun loadNewsDetail(id: Int) {
        viewModelScope.launch {
            viewNewsUseCase.observeNews(id)
                .catch {
                    // errors are ignored
                }
                .collect { result ->
                    val news = news.value
                    if (news != null) {
                        newsMutable.postValue(
                            this@NewsDetailViewModel.news.value?.copy(
                                image = result.page.image ?: news.image,
                                smallGroups = result.smallGroupsNames?.map { SmallGroup(null, it, null, null) }
                            )
                        )
                    }
                }
        }
    }

    fun setNews(news: NewsModel) {
        newsMutable.postValue(news)
        loadNewsDetail(news.id)
    }

    fun share() {
        shareResultMutable.postValue(Response.loading())
        // Results are posted with postValue because they are produced on the IO dispatcher, not
        // the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val shareContent = ShareContent(
                news.value?.id,
                null,
                shareSection.value,
                null,
                news.value?.title
            )

            when (val result = shareUseCase(shareContent)) {
                is Result.Success -> shareResultMutable.postValue(Response.success(result.data))
                is Result.Error -> shareResultMutable.postValue(Response.error(Throwable("")))
            }
        }
    }
}
