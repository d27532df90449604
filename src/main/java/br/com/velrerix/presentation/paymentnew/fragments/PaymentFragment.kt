/*
 * Inflates the payment layout bound to the activity-scoped PaymentViewModel, so this form and the
 * activity's other screens share one payment state. Once the view exists it wires the saved-card
 * list and loads the member if the view model has none yet. It follows the installment options of
 * whichever payment the view model holds at the moment, checks a new card before passing it on,
 * and clears the card form once a save succeeds.
 */
package br.com.velrerix.presentation.paymentnew.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LiveListHost
import app.databinding.PaymentOptionsFragmentBinding
import app.databinding.PaymentnewCreditCardItemBinding
import app.ui.Response
import br.com.velrerix.R
import br.com.velrerix.presentation.model.Status
import messages.MessageUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import payment.CreditCardItem

/**
 * The payment form of a purchase (paymentnew_payment_core_fragment through its binding): the
 * methods the payment takes, each with its own fields as the shared payment view model holds
 * them (the payer's CPF for a bank slip or Pix; the member's saved cards, the installments and a
 * new card for a card payment), and the messages of the method's validation.
 */
class PaymentFragment : Fragment() {
    private val paymentViewModel: PaymentViewModel by activityViewModel()
    /**
     * lateinit: set in onCreateView and read in onViewCreated, so it must not be used before the
     * view is created.
     */
    private lateinit var binding: PaymentOptionsFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.paymentnew_payment_core_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(paymentViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cardsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Receives the view's lifecycle owner, so each row's bindings stop together with the view.
        binding.cardsRecyclerView.adapter = CardsAdapter(viewLifecycleOwner)
        // the member (and the saved cards) that a card payment and a new card need
        if (paymentViewModel.user == null) paymentViewModel.loadUserAndHints()
        // the installments of the payment the form holds now (a donation's is made anew as its amount is typed)
        paymentViewModel.paymentLiveData.switchMap { it?.creditCardHandler?.installmentOptions }.observe(viewLifecycleOwner) { options ->
            binding.creditCardSelectionText.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, options))
        }
        // A null cardData shows the invalid-card message; only a non-null card reaches the view
        // model.
        binding.paymentCreditCardAddConfirmButton.setOnClickListener {
            val card = binding.paymentCreditCardAddForm.cardData
            if (card == null) MessageUtils.showError(requireContext(), getString(R.string.payment_card_invalid))
            else paymentViewModel.addCreditCard(card)
        }
        // Clears the form only on SUCCESS, so after a failed save the typed card stays in it for
        // another try.
        paymentViewModel.cardSaveStatus.observe(viewLifecycleOwner) { response: Response<Boolean> ->
            if (response.status == Status.SUCCESS) binding.paymentCreditCardAddForm.clear()
        }
    }

    /** The saved cards (of the form and of the card list), each selecting or removing itself through its item's callbacks. */
    class CardsAdapter(private val owner: LifecycleOwner) : RecyclerView.Adapter<CardsAdapter.Holder>(), LiveListHost {
        /**
         * Replaced as a whole on each bindItems call; empty until the first call.
         */
        private var items: List<CreditCardItem> = emptyList()

        /**
         * The unchecked cast expects a List of CreditCardItem. A non-list throws
         * ClassCastException here, while a list of another element type fails later, in
         * onBindViewHolder.
         */
        @Suppress("UNCHECKED_CAST")
        override fun bindItems(items: Any) {
            this.items = items as List<CreditCardItem>
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(PaymentnewCreditCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Set on every bind because rows are recycled, and the item binding needs an owner for
            // any LiveData it observes.
            holder.binding.lifecycleOwner = owner
            holder.binding.item = items[position]
            // Binds at once instead of on the next frame, so a recycled row never shows its
            // previous card.
            holder.binding.executePendingBindings()
        }

        class Holder(val binding: PaymentnewCreditCardItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
