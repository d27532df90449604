/*
 * Holds the prayer-request form's bound input fields, their required flags and the per-field
 * validation errors. validate() reads the current values and flags, builds a map from field to
 * message resource id, publishes it through fieldErrors and succeeds only when the map is empty.
 * clear() resets the text fields and then publishes an empty error map. Category display names are
 * loaded into categoryNames once at construction, so a chosen category is later matched back to
 * its enum entry by name.
 */
package br.com.velrerix.presentation.live.detail.askforprayer

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.R.string as StringIds
import java.util.EnumMap

class LiveDetailAskForPrayerModel {
    /**
     * Maps each failing field to the string resource id of its message, and an empty map means no
     * errors. A new map replaces the old one on every validate or clear.
     */
    val fieldErrors = MutableLiveData<EnumMap<FieldType, Int>>()

    val name = ObservableField("")
    val email = ObservableField("")
    val cellphone = ObservableField("")
    val description = ObservableField("")
    val anonymous = MutableLiveData(false)

    val categoryNames = MutableLiveData<List<String>>()
    val category = ObservableField<String>()

    /**
     * Name, email and cellphone are checked only while their flag is true. Description and
     * category are checked every time.
     */
    val nameRequired = MutableLiveData(true)
    val emailRequired = MutableLiveData(true)
    val cellphoneRequired = MutableLiveData(true)

    init {
        // The names keep declaration order, so each name's list position equals its entry's index.
        categoryNames.value = Category.values().map { it.categoryName }
    }

    fun validate(): Boolean {
        val errors = EnumMap<FieldType, Int>(FieldType::class.java)

        // Null and whitespace-only both count as missing, so "  " fails.
        if (nameRequired.value == true && name.get().isNullOrBlank()) {
            errors[FieldType.NAME] = StringIds.live_detail_ask_for_prayer_msg_name_required
        }

        if (emailRequired.value == true && email.get().isNullOrBlank()) {
            errors[FieldType.EMAIL] = StringIds.live_detail_ask_for_prayer_msg_email_required
        }

        if (cellphoneRequired.value == true && cellphone.get().isNullOrBlank()) {
            errors[FieldType.CELLPHONE] = StringIds.live_detail_ask_for_prayer_msg_cellphone_required
        }

        if (description.get().isNullOrBlank()) {
            errors[FieldType.DESCRIPTION] = StringIds.live_detail_ask_for_prayer_msg_description_required
        }

        if (category.get().isNullOrBlank()) {
            errors[FieldType.CATEGORY] = StringIds.live_detail_ask_for_prayer_msg_category_required
        }

        fieldErrors.value = errors

        // Every failing field is recorded, not only the first. For example, a blank name and a
        // blank category give two entries and false.
        return errors.isEmpty()
    }

    fun clear() {
        name.set("")
        email.set("")
        cellphone.set("")
        description.set("")
        category.set("")

        clearErrors()
    }

    fun clearErrors() {
        fieldErrors.value = EnumMap(FieldType::class.java)
    }

    /**
     * index is the numeric request type that gets sent. categoryName is what the picker lists and
     * what the selected value is matched against.
     */
    enum class Category(val categoryName: String, val index: Int) {
        AREA_ESPIRITUAL("Área Espiritual", 0),
        CASAMENTO("Casamento", 1),
        FAMILIA("Família", 2),
        SAUDE("Saúde", 3),
        TRABALHO("Trabalho", 4),
        VIDA_FINANCEIRA("Vida Financeira", 5),
        VIDA_MINISTERIAL("Vida Ministerial", 6),
        OUTROS("Outros", 7)
    }

    enum class FieldType {
        NAME, EMAIL, CELLPHONE, DESCRIPTION, CATEGORY
    }
}
