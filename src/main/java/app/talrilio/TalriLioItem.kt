/*
 * Holds a label, an action to run on click, and an index.
 */
package app.talrilio

class TalriLioItem(
    val index: Int,
    val label: String,
    val action: () -> Unit
)
