/*
 * Two screens, each with its own search history.
 */
package br.com.velrerix.domain.model.search

/**
 * The screen a search belongs to; each keeps its own history.
 */
enum class SearchType {
    PREACHES,
    DOWNLOADS
}
