/*
 * Keeps the cards as PaymentUiModel values in one LiveData that every call replaces with the list
 * the facade returns. It exposes them to the rows as CreditCardItem values mapped back to
 * CardData. Each call runs in the view model's scope and asks for the current user's id at the
 * moment it runs.
 */
package br.com.velrerix.presentation.creditcard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.mapping.EntityMapper
import app.mapping.ListMapper
import app.payment.ui.PaymentUiModel
import br.com.velrerix.domain.model.payment.Flag
import br.com.velrerix.domain.usecase.user.CurrentUserBuilderUseCase
import br.com.velrerix.presentation.payment.FlagUI
import i8.CreditCardFacade
import kotlinx.coroutines.launch
import payment.CardData
import payment.CreditCardItem

/**
 * The member's saved cards for the card list and new-card screens: they load, grow by the card
 * typed in and lose the one removed, each change answered with the list as it stands after.
 */
class CreditCardViewModel(
    private val creditCardFacade: CreditCardFacade,
    private val getUserUseCase: CurrentUserBuilderUseCase,
    private val paymentUiListMapper: ListMapper<CardData, PaymentUiModel>,
    private val paymentDomainMapper: EntityMapper<PaymentUiModel, CardData>,
    private val flagListMapper: ListMapper<Flag, FlagUI>,
    application: Application,
) : AndroidViewModel(application) {
    /**
     * Written only by the three calls below; cardItems recomputes from it.
     */
    private val cardsData = MutableLiveData<List<PaymentUiModel>>()

    /** The cards as their rows show them: each row removes its card. */
    val cardItems: LiveData<List<CreditCardItem>> = cardsData.map { cards ->
        cards.map { CreditCardItem(paymentDomainMapper.map(it), ::removeCard, {}, null) }
    }
    /**
     * Starts false and is set true once addCard's new list has been stored, which the new-card
     * screen takes as its cue to close.
     */
    val cardSaved = MutableLiveData(false)

    fun loadCards() {
        viewModelScope.launch { cardsData.value = paymentUiListMapper.map(creditCardFacade.fetchCards(userId())) }
    }

    fun addCard(card: CardData) {
        viewModelScope.launch {
            cardsData.value = paymentUiListMapper.map(creditCardFacade.addCard(userId(), card))
            cardSaved.value = true
        }
    }

    /**
     * The row passes its card's id; a null id is sent to the facade as 0.
     */
    fun removeCard(cardId: Int?) {
        viewModelScope.launch { cardsData.value = paymentUiListMapper.map(creditCardFacade.removeCard(userId(), cardId ?: 0)) }
    }

    /**
     * Null when no current user is built; that null goes to the facade as it is.
     */
    private fun userId() = getUserUseCase.buildCurrentUser()?.id
}
