/*
 * Formats a domain transmission into list text in the device's default locale. The hours come from
 * the start and end, and the day of month and short month come from the start.
 */
package app.live.mapper

import android.content.res.Resources
import app.domain.live.LiveTransmission
import app.mapping.EntityMapper
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.live.home.LiveTransmissionUI
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Maps a transmission for the lists: the day and short month of its start, and its hours as the
 * subtitle. A missing date leaves its parts empty.
 */
class TransmissionsResources(private val resources: Resources) : EntityMapper<LiveTransmission, LiveTransmissionUI> {
    override fun map(input: LiveTransmission): LiveTransmissionUI {
        // The locale is read on every call, so a change of device language shows on the next
        // mapping. Fresh formatters are made each time, so no SimpleDateFormat is shared between
        // calls.
        val locale = Locale.getDefault()
        val hour = SimpleDateFormat("HH:mm", locale)
        // The subtitle needs both dates, while day and month need only the start. A transmission
        // with a start but no end still shows its day and upper-case short month, but an empty
        // subtitle.
        return LiveTransmissionUI(
            id = input.id,
            title = input.name.orEmpty(),
            subtitle = if (input.dateStart == null || input.dateEnd == null) "" else resources.getString(
                StringIds.live_home_transmission_hours, hour.format(input.dateStart), hour.format(input.dateEnd)
            ),
            description = input.description,
            day = input.dateStart?.let { SimpleDateFormat("dd", locale).format(it) }.orEmpty(),
            month = input.dateStart?.let { SimpleDateFormat("MMM", locale).format(it).uppercase(locale) }.orEmpty(),
            smallGroups = input.smallGroups,
        )
    }
}
