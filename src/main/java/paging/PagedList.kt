package paging

import pagination.Pagination

/**
 * One page of a list and where it sits in the whole.
 */
data class PagedList<T>(val pagination: Pagination, val items: List<T>)
