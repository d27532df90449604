package feeling.history

/**
 * A testimony given after a good mood; anonymous hides the member's name.
 */
data class FeelingTestimony(
    val id: Int?,
    val testimony: String,
    val anonymous: Boolean,
)
