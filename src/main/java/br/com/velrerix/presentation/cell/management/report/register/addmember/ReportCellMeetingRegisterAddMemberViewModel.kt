/*
 * Drives the add-member screen of a cell meeting report. It owns the form model, turns the form
 * into a call to the add-member use case and reports progress through one navigation LiveData.
 * Each navigation value pairs an option with a message that is set only for ADD_REQUEST_ERROR.
 * After a successful add the created member is kept so that buildSelectedMemberUI can hand it
 * back. The navigateTo methods only emit the matching option for the view to act on.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.domain.usecase.cell.AddNewMemberToCellUseCase
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import app.datetime.DefaultDateTime
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportCellMeetingRegisterAddMemberViewModel(
    application: Application,
    val memberStatus: ReportCellMeetingRegisterMemberStatus?,
    val cellMeetingUI: ReportCellMeetingUI?,
    private val addMemberUseCase: AddNewMemberToCellUseCase,
) : AndroidViewModel(application) {
    val formModel = ReportCellMeetingRegisterAddMemberModel(application.applicationContext, memberStatus)

    val navigation = MutableLiveData<Pair<ReportCellMeetingRegisterAddMemberNavigationOption, String?>>(ReportCellMeetingRegisterAddMemberNavigationOption.IDLE to null)

    /**
     * Set only by a successful add and null before that.
     */
    private var selectedMember: CellMember? = null

    val memberRealName
        get() = memberStatus?.realName

    /**
     * Stops without emitting anything when validation fails, leaving the field errors to the form
     * model. Otherwise it emits ADD_REQUEST_PROCESSING before the request starts.
     */
    fun addMember() {
        if (!formModel.validate()) {
            return
        }

        navigation.value = ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_PROCESSING to null

        // The birthday is sent only when the form shows one. Its millis are cut to whole seconds
        // and read as UTC, the same way validate() checks it, and it is then passed as its
        // isoDate.
        val birthday: DefaultDateTime? = if (formModel.formattedBirthday.value.isNullOrEmpty()) {
            null
        } else {
            DefaultDateTime(
                LocalDateTime.ofEpochSecond(
                    (formModel.birthdayMillis.value ?: 0L) / 1000,
                    0,
                    ZoneOffset.UTC
                )
            )
        }

        // Runs on the main dispatcher, so the navigation LiveData can be set through value
        // directly.
        CoroutineScope(Dispatchers.Main).launch {
            if (formModel.memberStatus == null || cellMeetingUI == null) return@launch

            when (
                val res =
                    addMemberUseCase(
                        cellMeetingUI.cellId,
                        formModel.memberStatus.realName ?: "",
                        formModel.name.get() ?: "",
                        birthday?.isoDate,
                        formModel.email.get() ?: "",
                        if (formModel.isForeign) (formModel.cellphone.get() ?: "") else "",
                        formModel.isGuestSelected,
                        formModel.photoBase64,
                    )
            ) {
                is Result.Success -> {
                    // The member is stored before PROCESSED is emitted, so an observer reacting to
                    // it can already call buildSelectedMemberUI.
                    selectedMember = res.data
                    navigation.value = ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_PROCESSED to null
                }
                is Result.Error -> navigation.value = ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_ERROR to (res.message ?: "Error")
            }
        }
    }

    /**
     * Returns null until an add has succeeded, or when no member status was given.
     */
    fun buildSelectedMemberUI(): ReportCellMeetingRegisterCellMemberUI? {
        val selectedMember = selectedMember ?: return null
        val memberStatus = memberStatus ?: return null

        return ReportCellMeetingRegisterCellMemberUI(
            selectedMember,
            true,
            memberStatus,
        )
    }

    fun navigateToBindFields() {
        navigation.value = ReportCellMeetingRegisterAddMemberNavigationOption.ADD_MEMBER_BIND_FIELDS to null
    }

    fun navigateToAddPhoto() {
        navigation.value = ReportCellMeetingRegisterAddMemberNavigationOption.ADD_PHOTO to null
    }

    fun navigateToSearchMember() {
        navigation.value = ReportCellMeetingRegisterAddMemberNavigationOption.SEARCH_MEMBER to null
    }
}
