/*
 * Derives the display state of one ticket type in a purchase list. getDateAvailability places the
 * current time against the ticket's sale interval or, when there is none, against the optional
 * limitDate. buildAvailability combines that state with the remaining quantity, and the alpha and
 * color getters read isPurchasable from it. buildDateDescription turns the same date state into a
 * date text. Nothing is cached: each getter reads the clock and resolves strings again, so two
 * calls made across a sale boundary can disagree.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import androidx.core.content.ContextCompat
import app.datetime.DateTime
import br.com.velrerix.R.color as ColorResources
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.event.TicketTypeLimitedPurchaseMode
import java.util.Date
import eventdata.EventTicketType

open class EventTicketTypeModel(
    val entity: EventTicketType,
    val limitDate: DateTime?
) {
    /**
     * Pairs a date state with a display text and a sold-out flag that defaults to false. For
     * example, BETWEEN_START_END with soldOut true is neither purchasable, closed nor upcoming, so
     * only isSoldOut returns true.
     */
    data class EventTicketTypeAvailability(val dateAvailability: EventTicketTypeDateAvailability, val text: String, val soldOut: Boolean = false) {
        // ingresso pode ser comprado
        fun isPurchasable() = (dateAvailability == EventTicketTypeDateAvailability.BETWEEN_START_END
                || dateAvailability == EventTicketTypeDateAvailability.UNKNOWN || dateAvailability == EventTicketTypeDateAvailability.BEFORE_LIMIT_DATE) && !soldOut
        // ingresso não pode mais ser comprado pois já encerrou a data de venda
        fun isClosed() = dateAvailability == EventTicketTypeDateAvailability.AFTER_LIMIT_DATE
                || dateAvailability == EventTicketTypeDateAvailability.AFTER_END_DATE
        // venda começa posteriormente
        fun isUpcoming() = dateAvailability == EventTicketTypeDateAvailability.BEFORE_START_DATE
        // ingresso esgotado e as datas de venda das inscrições encontram-se na data vigente
        fun isSoldOut() = soldOut && !isClosed() && !isUpcoming()
    }

    /**
     * Only getDateAvailability picks a value. The first, third and fourth constants come from the
     * sale interval, and the limit-date pair is used only when the interval is null. UNKNOWN is
     * used when both the interval and the limit date are missing.
     */
    enum class EventTicketTypeDateAvailability {
        // venda começa no futuro
        BEFORE_START_DATE,
        // data atual anterior à data limite
        BEFORE_LIMIT_DATE,
        // horário atual está entre o início e o fim das inscrições
        BETWEEN_START_END,
        // após o término das inscrições
        AFTER_END_DATE,
        // data atual posterior à data limite
        AFTER_LIMIT_DATE,
        // não existe intervalo de datas nem data limite
        UNKNOWN
    }

    fun getTitle() = entity.title

    fun getAlpha(context: Context): Float {
        // Half opacity covers every state that is not purchasable, including closed, upcoming and
        // sold-out ticket types.
        return if (buildAvailability(context).isPurchasable()) 1.0f else 0.5f
    }

    fun getTextColor(context: Context): Int {
        // Runs the same purchasable test as getAlpha and getContentColor, and each of them
        // rebuilds the availability separately.
        return when (buildAvailability(context).isPurchasable()) {
            true -> {
                ContextCompat.getColor(context, ColorResources.on_surface_variant)
            }
            false -> {
                ContextCompat.getColor(context, ColorResources.on_background_secondary)
            }
        }
    }

    fun getLimitDescription(context: Context): String {
        // The per-user and per-CPF modes both fill the placeholder with limitPerUser, and the
        // unlimited mode gives an empty text.
        return when(entity.limitedPurchaseMode) {
            TicketTypeLimitedPurchaseMode.PER_USER -> {
                context.getString(StringIds.event_ticket_purchase_select_item_description_limited_per_user, entity.limitPerUser)
            }
            TicketTypeLimitedPurchaseMode.PER_CPF -> {
                context.getString(StringIds.event_ticket_purchase_select_item_description_limited_per_cpf, entity.limitPerUser)
            }
            TicketTypeLimitedPurchaseMode.UNLIMITED -> {
                ""
            }
        }
    }

    fun getPurchaseLimit(): Int? {
        // Only PER_USER caps purchases by limitPerUser. Every other mode, and a missing mode,
        // falls back to the ticket quantity, which may be null.
        return when (entity.limitedPurchaseMode) {
            TicketTypeLimitedPurchaseMode.PER_USER -> {
                entity.limitPerUser
            }
            TicketTypeLimitedPurchaseMode.PER_CPF,
            TicketTypeLimitedPurchaseMode.UNLIMITED,
            null -> {
                entity.quantity
            }
        }
    }

    fun getDateAvailability(): EventTicketTypeDateAvailability {
        // The time is read once, so every comparison below uses the same instant.
        val currentDate = Date()

        // The sale interval takes precedence, and limitDate is consulted only when the ticket has
        // no interval.
        return if (entity.dateInterval != null) {
            when {
                // Both bounds are inclusive. With start 1000 and end 2000 ms, a time of 1000 or
                // 2000 gives BETWEEN_START_END, 999 gives BEFORE_START_DATE and 2001 gives
                // AFTER_END_DATE.
                currentDate.time < entity.dateInterval.startDate.millis ->
                    EventTicketTypeDateAvailability.BEFORE_START_DATE
                // apos end
                currentDate.time > entity.dateInterval.endDate.millis -> {
                    EventTicketTypeDateAvailability.AFTER_END_DATE
                }
                // dentro do intervalo start <> end
                else -> EventTicketTypeDateAvailability.BETWEEN_START_END
            }
        } else if (limitDate != null) {
            // before is strict, so at exactly the limit instant the result is already
            // AFTER_LIMIT_DATE.
            when (currentDate.before(Date(limitDate.millis))) {
                true -> EventTicketTypeDateAvailability.BEFORE_LIMIT_DATE
                false -> EventTicketTypeDateAvailability.AFTER_LIMIT_DATE
            }
        }
        else {
            EventTicketTypeDateAvailability.UNKNOWN
        }
    }

    fun buildAvailability(context: Context): EventTicketTypeAvailability {
        val dateAvailability = getDateAvailability()

        // A null quantity shows the unlimited text and never marks the type sold out. Any value
        // other than null or 0, negatives included, shows the quantity text.
        return when (entity.quantity) {
            null -> {
                val description = context.applicationContext.resources.getString(StringIds.event_ticket_purchase_select_item_description_unlimited)
                EventTicketTypeAvailability(dateAvailability, description)
            }
            0 -> {
                val description = context.applicationContext.resources.getString(StringIds.event_ticket_purchase_select_item_description_sold_out)

                // Returns from the function directly. Every date state yields soldOut = true, and
                // only UNKNOWN drops the sold-out text, leaving it empty. For example, quantity 0
                // during BETWEEN_START_END is sold out and not purchasable, but after the end date
                // isClosed applies and isSoldOut is false.
                return when (dateAvailability) {
                    EventTicketTypeDateAvailability.BEFORE_START_DATE -> EventTicketTypeAvailability(dateAvailability, description, soldOut = true)
                    EventTicketTypeDateAvailability.AFTER_END_DATE -> EventTicketTypeAvailability(dateAvailability, description, soldOut = true)
                    EventTicketTypeDateAvailability.BETWEEN_START_END -> EventTicketTypeAvailability(dateAvailability, description, soldOut = true)
                    EventTicketTypeDateAvailability.UNKNOWN -> EventTicketTypeAvailability(dateAvailability, "", soldOut = true)
                    EventTicketTypeDateAvailability.BEFORE_LIMIT_DATE -> EventTicketTypeAvailability(dateAvailability, description, soldOut = true)
                    EventTicketTypeDateAvailability.AFTER_LIMIT_DATE -> EventTicketTypeAvailability(dateAvailability, description, soldOut = true)
                }
            }
            else -> {
                val description =  context.applicationContext.resources.getString(StringIds.event_ticket_purchase_select_item_description_alt, entity.quantity)
                EventTicketTypeAvailability(dateAvailability, description)
            }
        }
    }

    fun buildDateDescription(context: Context): EventTicketTypeAvailability {
        val dateAvailability = getDateAvailability()

       // Every branch sets soldOut = true, so isPurchasable on this result is false in all cases.
       // Only the text and dateAvailability vary.
       return when (dateAvailability) {
            EventTicketTypeDateAvailability.BEFORE_START_DATE -> {
                val description =  context.applicationContext.resources.getString(StringIds.event_ticket_purchase_select_item_description_start, entity.dateInterval?.startDate?.format(ALL_DATE_FORMAT))
                EventTicketTypeAvailability(dateAvailability, description, soldOut = true)
            }
            EventTicketTypeDateAvailability.AFTER_END_DATE -> {
                val description =  context.applicationContext.resources.getString(StringIds.event_ticket_purchase_select_item_description_closed, entity.dateInterval?.endDate?.format(ALL_DATE_FORMAT))

                EventTicketTypeAvailability(dateAvailability, description, soldOut = true)
            }
            EventTicketTypeDateAvailability.BETWEEN_START_END -> {
                // Uses the same "until" string as BEFORE_LIMIT_DATE, but fills it with the
                // interval end instead of limitDate.
                val description =  context.applicationContext.resources.getString(StringIds.event_ticket_purchase_select_item_description_subscriptions_until, entity.dateInterval?.endDate?.format(ALL_DATE_FORMAT))
                EventTicketTypeAvailability(dateAvailability, description, soldOut = true)
            }
            EventTicketTypeDateAvailability.UNKNOWN -> {
                // There is no date to show, so the text is empty.
                EventTicketTypeAvailability(dateAvailability, "", soldOut = true)
            }
            EventTicketTypeDateAvailability.BEFORE_LIMIT_DATE -> {
                val description =  context.applicationContext.resources.getString(StringIds.event_ticket_purchase_select_item_description_subscriptions_until, limitDate?.format(ALL_DATE_FORMAT))
                EventTicketTypeAvailability(dateAvailability, description, soldOut = true)
            }
            EventTicketTypeDateAvailability.AFTER_LIMIT_DATE -> {
                val description =  context.applicationContext.resources.getString(StringIds.event_ticket_purchase_select_item_description_closed, limitDate?.format(ALL_DATE_FORMAT))
                EventTicketTypeAvailability(dateAvailability, description, soldOut = true)
            }
        }
    }

    fun getBackgroundColor(context: Context): Int {
        // The background color is fixed, unlike the content and text colors.
        return ContextCompat.getColor(context, ColorResources.surface)
    }

    fun getContentColor(context: Context): Int {
        // Each call rebuilds the availability, including its string lookup, only to read
        // isPurchasable.
        return if (buildAvailability(context).isPurchasable()) {
            ContextCompat.getColor(context, ColorResources.on_surface)
        } else {
            ContextCompat.getColor(context, ColorResources.on_background)
        }
    }

    fun getPriceText(context: Context): String {
        // A null price counts as not zero, so the free text appears only when price or fullPrice
        // is actually zero. For example, price 0 gives the free text, price null with fullPrice 50
        // gives fullPrice's text, and both null give "".
        if (entity.price?.isZero() != true && entity.fullPrice?.isZero() != true) {
            entity.price?.let { return it.toString() }
            entity.fullPrice?.let { return it.toString() }

            return ""
        }

        return context.getString(StringIds.event_filter_item_free_to_participate)
    }

    companion object {
        /**
         * This pattern is shared by every date placed into buildDateDescription's texts, and its
         * quoted parts are literal text.
         */
        private const val ALL_DATE_FORMAT = "dd/MM/yyy '\u00e0s' HH:mm'h'"
    }
}
