/*
 * One search result row; the adapter shows name and address, and isActive picks which event a
 * click posts.
 */
package br.com.velrerix.presentation.tertiarygroup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TertiaryGroupSearchUI(
    val id: Long,
    val name: String,
    val address: String,
    val isActive: Boolean,
    val resourceURI: String
) : Parcelable
