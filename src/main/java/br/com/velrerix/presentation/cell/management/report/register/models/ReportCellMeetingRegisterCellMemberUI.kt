package br.com.velrerix.presentation.cell.management.report.register.models

import android.os.Parcelable
import br.com.velrerix.domain.model.cell.CellMember
import kotlinx.parcelize.Parcelize

/**
 * A person on the report's participant or visitor list; isSelected marks them present.
 */
@Parcelize
data class ReportCellMeetingRegisterCellMemberUI(
    val member: CellMember,
    val isSelected: Boolean,
    val memberStatus: ReportCellMeetingRegisterMemberStatus,
) : Parcelable
