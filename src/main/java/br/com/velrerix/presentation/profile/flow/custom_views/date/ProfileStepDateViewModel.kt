/*
 * Keeps a date step's selection as epoch millis, seeded from the step's stored yyyy-MM-dd value.
 * From that one value it derives the display text, the validity check and both flow results. The
 * view writes picked millis into selectedDate, and formattedDate re-derives dd/MM/yyyy text on
 * each change. Both the saved value and the display start from the UTC calendar day of the
 * selected instant.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.date

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import br.com.velrerix.domain.model.profile.ProfileStep
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import utils.DateUtils
import profileflow.ProfileStepViewModel
import steps.ProfileStepResult

class ProfileStepDateViewModel(
    profileStep: ProfileStep,
) : ProfileStepViewModel(profileStep) {
    /**
     * Null means nothing has been chosen, so validate returns false and the display is an empty
     * string.
     */
    val selectedDate = MutableLiveData<Long?>(null)
    val formattedDate: LiveData<String> = selectedDate.map { formatMillisAsDate(it) }

    init {
        // Runs during construction, so a stored value is already selected before the view binds.
        setInitialDate(profileStep)
    }

    fun setInitialDate(profileStep: ProfileStep) {
        // Non-String values are ignored and the selection stays null.
        if (profileStep.value is String) {
            val calendar = DateUtils.parseDate(profileStep.value as String, DATE_SYSTEM_REPRESENTATION)
            selectedDate.value = calendar.timeInMillis
        }
    }

    /**
     * Compared against the moment of the call. For "previous_date", a date equal to now fails
     * because before is strict.
     */
    fun isDateInRange(date: Date): Boolean =
        when (profileStep.type) {
            "previous_date" -> date.before(Date())
            "future_date" -> date.after(Date())
            else -> true
        }

    /**
     * A skip carries no value and goes to skipStepHashId, falling back to nextStepHashId when that
     * is null.
     */
    override fun defaultResult(): ProfileStepResult =
        ProfileStepResult(
            profileStep,
            null,
            profileStep.skipStepHashId ?: profileStep.nextStepHashId,
        )

    override fun currentResult(): ProfileStepResult =
        ProfileStepResult(
            profileStep = profileStep,
            stepValue = hashMapOf(profileStep.key to formatSelectedDateUtc()),
            stepHashId = profileStep.nextStepHashId,
        )

    override fun validate(): Boolean {
        val date = selectedDate.value?.toDate()

        // A null selection short-circuits to false before any range check.
        return date != null && isDateInRange(date)
    }

    /**
     * Example: 22:00 on some day at a -03:00 offset is 01:00 UTC the next day, so the next day is
     * saved. A null selection is formatted as the epoch's UTC day.
     */
    private fun formatSelectedDateUtc(): String =
        Instant
            .ofEpochMilli(selectedDate.value ?: 0L)
            .atZone(TIMEZONE_OFFSET_SO_PAULO)
            .withZoneSameInstant(TIMEZONE_OFFSET_UTC)
            .toLocalDate()
            .toString()

    /**
     * The Instant round-trip leaves the millis unchanged, so the Date holds the same instant.
     */
    private fun Long.toDate(): Date = Instant.ofEpochMilli(this).toEpochMilli().let { Date(it) }

    companion object {
        private const val DATE_SYSTEM_REPRESENTATION = "yyyy-MM-dd"
        private const val DATE_DISPLAY_REPRESENTATION = "dd/MM/yyyy"

        private val TIMEZONE_OFFSET_SO_PAULO = ZoneId.of("America/Sao_Paulo")
        private val TIMEZONE_OFFSET_UTC = ZoneId.ofOffset("UTC", ZoneOffset.UTC)

        // Takes the UTC calendar day of the instant and formats it at local midnight
        fun formatMillisAsDate(millis: Long?): String {
            if (millis == null) return ""
            val date =
                Instant
                    .ofEpochMilli(millis)
                    .atZone(TIMEZONE_OFFSET_SO_PAULO)
                    .withZoneSameInstant(TIMEZONE_OFFSET_UTC)
                    .toLocalDate()
                    .atStartOfDay(ZoneId.systemDefault())
                    .toInstant()
                    .let { Date.from(it) }
            return DateUtils.getString(date, DATE_DISPLAY_REPRESENTATION)
        }
    }
}
