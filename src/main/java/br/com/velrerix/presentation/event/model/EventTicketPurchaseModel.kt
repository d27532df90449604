/*
 * Model for one ticket's attendee form in a purchase flow, built on EventTicketTypeModel.
 * fillUserData copies the session user's profile into field models whose keys match the lowercased
 * QuestionOrigin names. It then sets canFillUserDataLiveData to false, so shouldShowFillUserData
 * returns false afterwards. validateFieldLimits checks every field against one shared CPF-limit
 * result, and filledFields feeds the two summary methods. currentOrder and totalOrders are set
 * from outside and are used only by getOrderText.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import session.SessionManager
import br.com.velrerix.R.string as StringIds
import userinfo.UseMyInformationOption
import form.validation.ValidationResult
import app.datetime.DateTime
import org.apache.commons.lang.time.DateFormatUtils
import org.apache.commons.lang.time.DateUtils
import eventdata.EventTicketType
import java.util.Locale

class EventTicketPurchaseModel(
    entity: EventTicketType,
    limitDate: DateTime?,
    val ticketIndex: Int,
    val useMyInformation: UseMyInformationOption,
    val fields: List<EventTicketInfoFieldModel>?,
    val canFillUserDataLiveData: MutableLiveData<Boolean>,
) : EventTicketTypeModel(entity, limitDate) {
    var currentOrder: Int = 0
    var totalOrders: Int = 0

    /** Fills the ticket's fields with the logged-in user's profile data. */
    fun fillUserData() {
        val person = SessionManager.getInstance().user
        // The stored index is 1-based: ticketIndex 0 becomes 1.
        useMyInformation.index = ticketIndex + 1

        if (person != null) {
            fields?.forEach {
                if (it is EventTicketInfoTextModel) {
                    val field = it.entity.field?.name
                    when (it.type) {
                        // A field is filled only when its key equals the enum name lowercased, for
                        // example USER_NAME gives "user_name".
                        EventTicketInfoFieldEnumChoiceModel.NAME -> if (field == QuestionOrigin.USER_NAME.name.lowercase(Locale.getDefault())) it.getTextField().set(person.fullName)
                        EventTicketInfoFieldEnumChoiceModel.EMAIL -> if (field == QuestionOrigin.USER_EMAIL.name.lowercase(Locale.getDefault())) it.getTextField().set(person.user?.email)
                        EventTicketInfoFieldEnumChoiceModel.CPF -> if (field == QuestionOrigin.USER_CPF.name.lowercase(Locale.getDefault())) it.getTextField().set(person.cpf)
                        // RG is not filled from the profile
                        EventTicketInfoFieldEnumChoiceModel.RG -> {}
                        else -> {
                            // These two keys are literals outside QuestionOrigin, so
                            // shouldShowFillUserData does not count them.
                            if (field == "user_address") person.location?.let { location -> it.getTextField().set(location.fullAddress) }
                            if (field == "user_church") person.tertiaryGroup?.let { group -> it.getTextField().set(group.name) }
                        }
                    }
                } else if (it is EventTicketInfoChoicesModel) {
                    val field = it.entity.field?.name
                    if (field == QuestionOrigin.USER_GENDER.name.lowercase(Locale.getDefault())) {
                        // A blank gender or "male" selects index 0, and any other value selects
                        // index 1.
                        if (person.gender.isNullOrBlank() || person.gender == "male") it.setSelectedIndex(0) else it.setSelectedIndex(1)
                    }
                } else if (it is EventTicketInfoDateModel) {
                    val field = it.entity.field?.name
                    if (field == QuestionOrigin.USER_BIRTH_DATE.name.lowercase(Locale.getDefault())) {
                        person.birthday?.let { birthDay ->
                            DateUtils.parseDate(birthDay, arrayOf("yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss")).apply {
                                it.getValueField().set(DateFormatUtils.format(this, "dd/MM/yyyy"))
                            }
                        }
                    }
                } else if (it is EventTicketInfoPhoneModel) {
                    val field = it.entity.field?.name
                    if (field == QuestionOrigin.USER_PHONE.name.lowercase(Locale.getDefault())) {
                        // The mobile number is preferred, and the landline is used only when the
                        // mobile is null.
                        val phone = person.mobilePhone ?: person.phone
                        if (phone != null) it.setPhone(phone)
                    }
                }
            }
        }
        // This runs even when no user is logged in, which hides the fill option either way.
        canFillUserDataLiveData.value = false
    }

    fun getFieldValue(fieldType: EventTicketInfoFieldEnumChoiceModel): String =
        fields?.find {
            it.type == fieldType
        }?.getValue().toString()

    fun getOrderText(context: Context): String =
        context.applicationContext.resources.getString(
            StringIds.event_ticket_purchase_item_order,
            currentOrder,
            totalOrders,
        )

    /**
     * With no fields, the result is true. The CPF limit is checked once through
     * fieldLimitModel.validate(this) and then handed to each field, and all stops at the first
     * field that fails.
     */
    fun validateFieldLimits(fieldLimitModel: FieldLimitModel): Boolean {
        val fieldModels = fields ?: return true
        val cpfValidation =
            ValidationResult(
                valid = fieldLimitModel.validate(this),
                errorMessageRes = StringIds.payment_warn_cpf_limit_reached,
            )
        return fieldModels.all {
            it.validate(cpfValidation)
        }
    }

    fun shouldShowFillUserData(): Boolean {
        // This is true only when some field key matches a QuestionOrigin name and the LiveData
        // holds true. A null value counts as false.
        return fields?.any { field ->
            val key = field.entity.field?.name
            key in QuestionOrigin.values().map { it.name.lowercase(Locale.getDefault()) }
        } == true && canFillUserDataLiveData.value == true
    }

    /** True once some answer of this ticket is given. */
    fun hasFilledFields(): Boolean = filledFields().isNotEmpty()

    /** The given answers, one "question: answer" a line. */
    fun getFilledFieldsString(context: Context): String =
        filledFields().joinToString("\n") { "${it.getRawTitle()}: ${it.getValue()}" }

    /**
     * A field counts only when its value's string form is neither null nor blank, so "  " is left
     * out.
     */
    private fun filledFields() = fields.orEmpty().filter { it.getValue()?.toString().isNullOrBlank().not() }

    /**
     * The lowercased names are the profile field keys. USER_RG makes RG fields count in
     * shouldShowFillUserData, although fillUserData leaves them empty.
     */
    enum class QuestionOrigin {
        USER_NAME,
        USER_EMAIL,
        USER_CPF,
        USER_RG,
        USER_GENDER,
        USER_BIRTH_DATE,
        USER_PHONE,
    }
}
