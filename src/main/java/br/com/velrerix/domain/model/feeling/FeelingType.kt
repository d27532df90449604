/*
 * Nine moods a member can pick; renaming one changes the name the API receives.
 */
package br.com.velrerix.domain.model.feeling

/**
 * The mood a member answers with; the names are the ones the API stores.
 */
enum class FeelingType {
    ALONE,
    BLESSED,
    DISTRESSED,
    HAPPY,
    SAD,
    SICK,
    CAREFUL,
    THANKFUL,
    FAITHLESSNESS,
}
