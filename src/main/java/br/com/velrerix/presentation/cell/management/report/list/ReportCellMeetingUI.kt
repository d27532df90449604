/*
 * Three parcelable data classes travel between the report screens as intent extras: the meeting,
 * its members and its material. The meeting's fields are precomputed texts and flags. isPending is
 * derived from two of them rather than stored.
 */
package br.com.velrerix.presentation.cell.management.report.list

import android.os.Parcelable
import java.util.Calendar
import kotlinx.parcelize.Parcelize

/**
 * A meeting as the report screens show it. A meeting is pending while it is neither reported
 * (reportId) nor canceled; canFinished and its colour mark a meeting that needs no more action.
 */
@Parcelize
data class ReportCellMeetingUI(
    val id: Int,
    val title: String,
    val calendar: Calendar,
    val meetingDay: String,
    val meetingWeekDay: String,
    val meetingDate: String,
    val meetingDateFormatted: String,
    val isExpired: Boolean,
    val isToday: Boolean,
    val canFinishedColorTextId: Int,
    val location: String?,
    val meetingDayAndHour: String,
    val participants: List<ReportCellMeetingMemberUI>,
    val visitors: List<ReportCellMeetingMemberUI>,
    val material: ReportCellMeetingMaterialUI?,
    val topic: String?,
    val reportId: Int?,
    val subject: String,
    val offering: String?,
    val numberReport: Int,
    val description: String,
    val cellName: String,
    val canceled: Boolean = false,
    val canFinished: Boolean = false,
    val cancelReason: String = "",
    val cancelReasonText: String = "",
    val cellId: Long = 0,
) : Parcelable {
    /**
     * For example, reportId 12 with canceled false is not pending, and neither is reportId null
     * with canceled true.
     */
    val isPending: Boolean get() = reportId == null && !canceled
}

/**
 * One person listed at a meeting. The register view model stores a missing photo as empty text.
 */
@Parcelize
data class ReportCellMeetingMemberUI(
    val id: Long,
    val name: String,
    val photo: String,
) : Parcelable

@Parcelize
data class ReportCellMeetingMaterialUI(
    val id: Long,
    val title: String?,
    val content: String?,
    val link: String?,
) : Parcelable
