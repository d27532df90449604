package news

/**
 * A small group a news item is meant for, by its name, as the news cards and the news detail take it.
 */
typealias SmallGroupInfo = String
