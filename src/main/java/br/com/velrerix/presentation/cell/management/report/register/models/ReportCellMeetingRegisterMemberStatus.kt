/*
 * Parcelable so it can ride in intent extras; the add-member screen hands realName back as the new
 * person's status.
 */
package br.com.velrerix.presentation.cell.management.report.register.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How a person takes part in a meeting; realName is the status the API stores.
 */
@Parcelize
enum class ReportCellMeetingRegisterMemberStatus(val realName: String) : Parcelable {
    PARTICIPANT("participant"),
    VISITOR("visitor"),
}
