package br.com.velrerix.presentation.paymentnew.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The payment form of a purchase: a choice of the methods the payment takes (card, bank slip,
 * Pix), each as the shared payment view model lists them; picking one selects it there.
 */
class PaymentFragment : Fragment() {
    private val paymentViewModel: PaymentViewModel by activityViewModel()
    private lateinit var methods: RadioGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        methods = RadioGroup(requireContext())
        return methods
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentViewModel.paymentLiveData.observe(viewLifecycleOwner) { payment ->
            methods.removeAllViews()
            val selected = payment?.selectedMethod?.value
            payment?.enabledMethods?.filterValues { it }?.keys?.forEach { method -> methods.addView(option(method, method == selected)) }
        }
    }

    private fun option(method: PaymentMethod, checked: Boolean) = RadioButton(requireContext()).apply {
        id = View.generateViewId()
        text = method.name
        isChecked = checked
        setOnClickListener { paymentViewModel.selectMethod(method) }
    }
}
