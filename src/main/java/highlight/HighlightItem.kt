/*
 * Two interfaces with no code: a card exposes a nullable fade flag and a nullable listener.
 */
package highlight

/** A card of a highlights row: whether it is drawn faded, and who takes its taps. */
interface HighlightItem {
    val alpha: Boolean?

    fun getListener(): HighlightListener?
}

/** Takes the taps on highlight cards. */
interface HighlightListener
