/*
 * Ties each success outcome, prayer request or testimony, to its title and description string
 * resources. @Parcelize makes the enum Parcelable, so a chosen value can be put in a Bundle.
 */
package br.com.velrerix.presentation.feeling.pages.success

import android.os.Parcelable
import br.com.velrerix.R.string as StringIds
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FeelingSuccessPresentation(
    val titleResourceId: Int,
    val descriptionResourceId: Int
): Parcelable {

    PRAYER_REQUEST(
        StringIds.feeling_dialog_success_pray_title,
        StringIds.feeling_dialog_success_pray_description
    ),

    TESTIMONY(
        StringIds.feeling_dialog_success_testimony_title,
        StringIds.feeling_dialog_success_testimony_description
    )
}
