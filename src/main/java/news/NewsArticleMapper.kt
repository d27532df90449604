/*
 * An identity mapper that lets news articles pass through the generic mapping path unchanged.
 */
package news

import app.mapping.EntityMapper
import br.com.velrerix.models.News

/**
 * The news list shows the network model itself, so an article maps to itself.
 */
class NewsArticleMapper : EntityMapper<News, News> {
    override fun map(input: News) = input
}
