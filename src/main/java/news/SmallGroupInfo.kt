package news

/**
 * A small group a news item is meant for, as the news cards name it.
 */
data class SmallGroupInfo(
    val name: String
)
