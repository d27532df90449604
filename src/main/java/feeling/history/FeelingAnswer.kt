/*
 * Read-only holder of the latest answer, exposed through accessor methods instead of properties.
 */
package feeling.history

/**
 * The member's latest feeling answer: the feeling given, if any, and whether a new answer may be
 * sent now.
 */
class FeelingAnswer(
    private val feeling: Feeling?,
    private val canAnswer: Boolean,
) {
    /**
     * Returns the flag as given at construction.
     */
    fun canAnswer(): Boolean = canAnswer

    /**
     * Null when no feeling was given.
     */
    fun feeling(): Feeling? = feeling

    /** One answered feeling; its type is the name the API stores (a FeelingType name). */
    class Feeling(private val type: String?) {
        fun type(): String? = type
    }
}
