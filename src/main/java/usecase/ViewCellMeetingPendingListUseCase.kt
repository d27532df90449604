/*
 * today can be injected so that a test can fix the clock; the default reads the current time on
 * each call.
 */
package usecase

import br.com.velrerix.domain.repository.CellManagementRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The meetings still waiting for their report: held before today, neither reported nor canceled.
 */
class ViewCellMeetingPendingListUseCase(
    private val repository: CellManagementRepository,
    private val today: () -> Date = { Date() },
) {
    // Formatting drops the time of today() and writes a literal T00:00:00, so the bound is the
    // start of today in the device's time zone. Locale.US keeps the digits ASCII.
    suspend operator fun invoke(cellId: Long, limit: Int, offset: Int) = repository.getCellMeetings(
        cellId,
        limit,
        offset,
        dateBefore = SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.US).format(today()),
        isReported = false,
        canceled = false,
    )
}
