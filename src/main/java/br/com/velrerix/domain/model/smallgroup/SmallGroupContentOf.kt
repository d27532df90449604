/*
 * One content kind so far, VELRERIX_PREACH_SERIES, whose backend value is "preach".
 */
package br.com.velrerix.domain.model.smallgroup

/**
 * The kind of content a small group has; [title] is the backend's has_content_of value.
 */
enum class SmallGroupContentOf(val title: String) {
    VELRERIX_PREACH_SERIES("preach"),
}
