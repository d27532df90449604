/*
 * A preach category, Serializable so it can be put in a Bundle.
 */
package br.com.velrerix.domain.model.preach

data class PreachCategory(
    val id: Int,
    val title: String,
) : java.io.Serializable {
    /**
     * An alias that returns title.
     */
    val name: String get() = title
}
