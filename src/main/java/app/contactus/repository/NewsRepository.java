package app.contactus.repository;

import java.util.List;

import br.com.velrerix.common.model.Result;
import br.com.velrerix.models.News;
import br.com.velrerix.presentation.base.components.CategoryClickEvent;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import paging.PagedList;

public interface NewsRepository {
    Flow<News> getNewsArticle(int newsId);

    /**
     * The app's bundle id and the offset are required; a null category lists every news item.
     */
    Object getNews(String bundleId, long offset, Long category, Continuation<? super Result<PagedList<News>>> continuation);

    Object getNewsCategories(Continuation<? super Result<List<CategoryClickEvent>>> continuation);
}
