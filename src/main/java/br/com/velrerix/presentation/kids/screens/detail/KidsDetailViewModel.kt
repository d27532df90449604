/*
 * Loads one kid's detail through a use case and exposes the progress as a read-only StateFlow of
 * ProcessingState. It also offers helpers the detail sections can call: phone dialing, and
 * formatting of date-time strings into a weekday header and an hour-minute time.
 */
package br.com.velrerix.presentation.kids.screens.detail

import phone.PhoneDialer
import utils.DateUtils
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.usecase.kids.GetKidDetailUseCase
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.ui.ProcessingState
import br.com.velrerix.domain.model.kids.Kid

class KidsDetailViewModel(private val getKidDetailUseCase: GetKidDetailUseCase) : ViewModel() {

    /**
     * Starts as Idle until getKidDetail is first called.
     */
    private val mutableState = MutableStateFlow<ProcessingState<Kid>>(ProcessingState.Idle())
    val state = mutableState.asStateFlow()

    fun getKidDetail(kidId: Int?) {
        viewModelScope.launch {
            // Each call starts a new collection. onStart emits Processing before the flow runs,
            // every emitted kid becomes Processed, and an upstream exception becomes Error
            // carrying its message, or an empty string.
            getKidDetailUseCase.invoke(kidId)
                .onStart { mutableState.emit(ProcessingState.Processing()) }
                .catch { mutableState.emit(ProcessingState.Error(it.message.orEmpty())) }
                .collect { kidDetail -> mutableState.emit(ProcessingState.Processed(kidDetail)) }
        }
    }

    fun dialPhone(phone: String, context: Context) {
        PhoneDialer(context).dial(phone)
    }

    // Builds "WEEKDAY, dd/MM/yyyy" from the date part of the value; null if it cannot be parsed.
    fun formatDateHeader(dateTimeString: String?): String? {
        return try {
            // Keeps the first ten characters, the yyyy-MM-dd part. Input shorter than that throws,
            // and the catch below turns it into null. A null input becomes an empty string, which
            // fails to parse and also gives null.
            val datePart = dateTimeString?.substring(0, 10)
            val localDate = LocalDate.parse(datePart.orEmpty())
            // Keeps only the first three letters of the weekday name, in upper case.
            val weekday = DateUtils.getDayOfWeekName(localDate)?.substring(0, 3)?.uppercase()
            val formattedDate = DateUtils.formatDate("dd/MM/yyyy", datePart.orEmpty())
            "$weekday, $formattedDate"
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Expects a yyyy-MM-ddTHH:mm style string and returns characters 11 to 15, the HH:mm. A null
     * input returns null.
     */
    fun extractTime(dateTimeString: String?): String? =
        dateTimeString?.substring(11, 16)
}
