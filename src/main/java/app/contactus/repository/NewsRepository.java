package app.contactus.repository;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface NewsRepository {
    Flow getNewsArticle(int newsId);

    /**
     * tagId is required; static_page is nullable.
     */
    Object getNews(String sort, long tagId, Long static_page, Continuation continuation);

    Object getNewsCategories(Continuation continuation);
}
