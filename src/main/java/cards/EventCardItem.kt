/*
 * Contracts only; isFavorite is nullable, so a card may have no favourite state.
 */
package cards

/** An event card: whether the member marked the event as a favourite, and what the card can do. */
interface EventCardItem {
    val isFavorite: Boolean?
    val actions: EventActions
}

/** What an event card can do, as its screen gives it. */
interface EventActions
