/*
 * Builds what the report screens read from one meeting response, judging expired and today by
 * calendar day only. Members and visitors go through CellMemberMapper and the material through
 * CellMaterialMapper; missing member lists become empty.
 */
package cell

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.cell.CellMeetingResponse
import java.util.Calendar
import meeting.MeetingDate
import meeting.MeetingWithDetails

/**
 * A meeting as the report screens read it: expired once its day has passed, today when it falls on
 * the current date, reported when the server says so.
 */
class CellMeetingReportMapper(
    private val cellMaterialMapper: CellMaterialMapper,
    private val cellMemberMapper: CellMemberMapper = CellMemberMapper(),
    private val today: () -> Calendar = { Calendar.getInstance() },
) : EntityMapper<CellMeetingResponse, MeetingWithDetails> {
    override fun map(input: CellMeetingResponse): MeetingWithDetails {
        val date = MeetingDate.parse(input.date)
        // Zero-padded yyyy-MM-dd text sorts like the calendar (month 09 before 10), so plain
        // string comparison gives day order, and a meeting at an earlier hour today still counts
        // as today.
        val day = date.format("yyyy-MM-dd")
        val now = MeetingDate(today()).format("yyyy-MM-dd")
        // The tenth argument is the meeting's own id only when the server marks it reported, else
        // null; observation goes in once as is and once with null turned into empty text.
        return MeetingWithDetails(
            input.id,
            date,
            day < now,
            day == now,
            input.formattedLocation,
            input.participantsDetails.orEmpty().map(cellMemberMapper::map),
            input.visitorsDetails.orEmpty().map(cellMemberMapper::map),
            input.material?.let(cellMaterialMapper::map),
            input.material?.theme,
            if (input.isReported) input.id else null,
            input.observation,
            input.offering,
            input.observation.orEmpty(),
            input.canceled,
            input.cancelReasonDisplay,
            input.cancelReasonText,
        )
    }

}
