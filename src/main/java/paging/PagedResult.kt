/*
 * Gives PagedList a second name. Both names refer to the same type.
 */
package paging

typealias PagedResult<T> = PagedList<T>
