package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * A ticket purchase as the API takes it (POST v2/event_transaction/): the event, its tickets with
 * their answers and, unless it is free, how it is paid.
 */
data class EventTransactionRequest(
    val event: Int?,
    val tickets: List<EventTransactionTicketRequest>?,
    val method: String?,
    val value: Double?,
    val currency: String?,
    val payment: EventTransactionPaymentRequest?,
)

/** One ticket of a purchase: its type and the answers given for it. */
data class EventTransactionTicketRequest(
    @SerializedName("ticket_type") val ticketType: Int,
    @SerializedName("additional_infos") val additionalInfos: List<EventTransactionFieldRequest>,
)

/** One answer of a ticket: the text, the uploaded image or file, or the option chosen. */
data class EventTransactionFieldRequest(
    val type: Int,
    val value: String?,
    val image: String?,
    val upload: String?,
    val choice: Int?,
)

/** The payer's data of a paid purchase: CPF, the card (its last digits) and installments, recurrence, reCAPTCHA token. */
data class EventTransactionPaymentRequest(
    val cpf: String?,
    @SerializedName("card_last_digits") val cardLastDigits: String?,
    @SerializedName("holder_name") val holderName: String?,
    val brand: String?,
    @SerializedName("expiration_month") val expirationMonth: Int?,
    @SerializedName("expiration_year") val expirationYear: Int?,
    val installments: Int?,
    val recurrent: Boolean,
    @SerializedName("recurrence_day") val recurrenceDay: Int?,
    @SerializedName("captcha_token") val captchaToken: String?,
)
