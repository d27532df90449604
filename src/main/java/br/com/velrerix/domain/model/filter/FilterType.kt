/*
 * Ten choices in four groups: media, content kind, date range and category.
 */
package br.com.velrerix.domain.model.filter

/** What a preach series search filter narrows to: a medium, a content kind, a period or a category. */
enum class FilterType {
    AUDIO,
    TEXT,
    VIDEO,
    PREACH,
    PREACH_SERIES,
    LAST_MONTH,
    THIS_MONTH,
    THIS_WEEK,
    ALL_DATES,
    CATEGORY,
}
