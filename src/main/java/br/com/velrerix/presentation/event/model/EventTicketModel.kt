/*
 * Wraps an EventTicket for display by turning its nullable nested data into strings with
 * fallbacks. It also holds a LiveData for the buyer-info loading response and two callback slots
 * that outside code assigns. onRetryClick only forwards to retryLoadingBuyerInfoList, which does
 * nothing until it is set.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.binding.RetryClickListener
import app.ui.Response
import eventdata.EventTicket
import java.io.Serializable

class EventTicketModel(
    val entity: EventTicket,
) : RetryClickListener, Serializable {
    val buyerInfoListResponse = MutableLiveData<Response<Any>>()
    var retryLoadingBuyerInfoList: () -> Unit = {}
    var closeDialog: () -> Unit = {}
    /**
     * A null or blank ticket owner name falls back to the buyer's name, or "" without a buyer, so
     * showTicketOwnerName is false only when both are missing.
     */
    fun getTicketOwnerName() = if (entity.ticketOwnerName.isNullOrBlank()) getOwnerName() else entity.ticketOwnerName
    fun getEventTitle() = entity.details?.title
    fun getLocal() = entity.details?.location?.address ?: ""
    fun getStartSpecificDate() = "${entity.details?.date?.startDate?.day} - ${entity.details?.date?.startDate?.hour}"
    fun getFormattedDateToShowOnTicket(context: Context) = entity.details?.date?.getDisplayText(context) ?: ""
    fun getCode() = entity.code
    fun getTicketType() = entity.ticketType?.title
    fun getPrice() = entity.price?.toString() ?: ""
    fun getOwnerName() = entity.buyer?.name ?: ""
    fun showTicketOwnerName(): Boolean = getTicketOwnerName().isNotEmpty()

    fun isFreeEvent(): Boolean? = entity.price?.isFree
    fun getPaymentStatus() = entity.paymentStatus
    /**
     * For free events, or when no payment type is set, this shows the payment description or " -
     * ".
     */
    fun getPaymentType() =
        if (isFreeEvent() == true || entity.paymentType == null) {
            entity.payment?.description ?: " - "
        } else {
            entity.paymentType
        }

    override fun onRetryClick() {
        retryLoadingBuyerInfoList.invoke()
    }
}
