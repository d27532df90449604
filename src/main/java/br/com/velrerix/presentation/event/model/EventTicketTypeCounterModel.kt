/*
 * Wraps one ticket type as a counter row: the picked quantity lives in LiveData, and the batch
 * count, prices and discount are worked out from it and the ticket entity on each read. Calling
 * setQuantity notifies observers of quantity, and the getters below treat an unset quantity as
 * zero.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import br.com.velrerix.R.color as ColorResources
import androidx.lifecycle.MutableLiveData
import app.datetime.DateTime
import kotlin.math.ceil
import eventdata.EventTicketType
import br.com.velrerix.domain.model.event.TicketTypeLimitedPurchaseMode

class EventTicketTypeCounterModel(
    entity: EventTicketType,
    limitDate: DateTime?,
    val selectable: Boolean
) : EventTicketTypeModel(entity, limitDate) {
    /**
     * Builds a counter row from an existing model by reusing its entity and limit date.
     */
    constructor(
        eventTicketTypeModel: EventTicketTypeModel,
        selectable: Boolean
    ) : this(
        eventTicketTypeModel.entity,
        eventTicketTypeModel.limitDate,
        selectable
    )

    private val mutableQuantity: MutableLiveData<Int> = MutableLiveData(0)
    val quantity: LiveData<Int> = mutableQuantity

    /**
     * Rounds up, so 5 tickets with a purchase limit of 2 give ceil(2.5) = 3 batches.
     */
    val requiredBatches: Int get() = ceil((mutableQuantity.value ?: 0) / entity.purchaseLimit.toDouble()).toInt()

    val unitPrice get() = entity.price?.amount?.toDouble() ?: 0.0

    /**
     * Falls back to the full price, so the totals below still work when there is no discounted
     * price.
     */
    val discountedUnitPrice get() = entity.discountedPrice?.amount?.toDouble() ?: unitPrice

    /**
     * The result is zero or negative when the discounted price is lower: a unit price of 50, a
     * discounted price of 40 and 3 tickets give (40 - 50) * 3 = -30.
     */
    val discountTotal get() =
        if (entity.hasDiscount) (discountedUnitPrice - unitPrice) * (mutableQuantity.value ?: 0)
        else 0.0

    /**
     * For example, 3 tickets at a discounted price of 40 give 120.
     */
    val totalPrice get() = discountedUnitPrice * (mutableQuantity.value ?: 0)

    /** The ticket type the row shows. */
    val ticketType: EventTicketType get() = entity

    /** How many one buyer may pick: the per-user limit, else what is left; null is no limit. */
    val maxAmount: Int?
        get() = if (entity.limitedPurchaseMode == TicketTypeLimitedPurchaseMode.PER_USER) entity.limitPerUser else entity.quantity

    fun backgroundColor(context: Context): Int = ContextCompat.getColor(context, ColorResources.surface)

    fun titleColor(context: Context): Int = getTextColor(context)

    /** The price stands out while the ticket is on sale. */
    fun priceColor(context: Context): Int = ContextCompat.getColor(
        context,
        if (buildAvailability(context).isPurchasable()) ColorResources.secondary else ColorResources.on_background_secondary,
    )

    fun setQuantity(value: Int) {
        mutableQuantity.value = value
    }

    /**
     * Only the PER_CPF mode is checked here, and a quantity equal to the purchase limit does not
     * exceed it.
     */
    fun exceedsPurchaseLimit(): Boolean {
        return if (entity.limitedPurchaseMode == TicketTypeLimitedPurchaseMode.PER_CPF) {
            (mutableQuantity.value ?: 0) > entity.purchaseLimit
        } else {
            false
        }
    }
}
