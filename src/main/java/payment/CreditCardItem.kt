/*
 * Models one stored card as a selectable list row. It derives the brand flag and the masked digits
 * from CardData, and it holds remove and select callbacks plus an observable selected flag. The
 * secondary constructor sets these callbacks and can post a starting selection.
 */
package payment

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.presentation.paymentnew.model.CreditCardFlagModel
import payment.CardData

class CreditCardItem(
    val creditCard: CardData?
) {
    var onRemove: (Int?) -> Unit = {}
        private set
    var onSelect: (Int?) -> Unit = {}
        private set
    val selected: MutableLiveData<Boolean?> = MutableLiveData()

    constructor(
        creditCard: CardData?,
        onRemove: (Int?) -> Unit,
        onSelect: (Int?) -> Unit,
        selectedValue: Boolean?
    ) : this(creditCard) {
        this.onRemove = onRemove
        this.onSelect = onSelect
        // postValue is asynchronous, so selected stays null until the main thread applies it, and
        // a null selectedValue leaves it unset.
        selectedValue?.let { setSelected(it) }
    }

    val flag
        get() = creditCard?.let { CreditCardFlagModel.valueOf(it.brand.name) }
            ?: CreditCardFlagModel.UNKNOWN

    val lastFourDigits
        get() = creditCard?.number?.let {
            // The number needs at least four characters, so "4111111111111111" yields "1111"; a
            // null card or number falls through to "".
            it.substring(it.length - 4)
        } ?: ""

    val maskedNumber: String
        get() = "***$lastFourDigits"

    fun setSelected(value: Boolean) {
        selected.postValue(value)
    }
}
