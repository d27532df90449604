package model

/**
 * A cell's study material for a period: its theme as title, its text as content and its PDF as
 * link; resourceUri is the material's own address.
 */
data class CellMaterial(
    val id: Long,
    val title: String?,
    val description: String?,
    val content: String?,
    val link: String?,
    val resourceUri: String?,
    val start: String?,
    val end: String?,
)
