package br.com.velrerix.presentation.paymentnew.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import br.com.velrerix.R
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The payment form of a purchase: a choice of the methods the payment takes (card, bank slip,
 * Pix), each as the shared payment view model lists them; picking one selects it there; and the
 * payer's CPF, which a bank slip or Pix carries.
 */
class PaymentFragment : Fragment() {
    private val paymentViewModel: PaymentViewModel by activityViewModel()
    private lateinit var methods: RadioGroup

    private lateinit var cpf: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        methods = RadioGroup(requireContext())
        cpf = EditText(requireContext()).apply { setHint(R.string.guardian_form_cpf_label) }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(methods)
            addView(cpf)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cpf.doAfterTextChanged { payerCpf(it.toString()) }
        paymentViewModel.paymentLiveData.observe(viewLifecycleOwner) { payment ->
            if (cpf.text.isNotBlank()) payerCpf(cpf.text.toString())
            methods.removeAllViews()
            val selected = payment?.selectedMethod?.value
            payment?.enabledMethods?.filterValues { it }?.keys?.forEach { method -> methods.addView(option(method, method == selected)) }
        }
    }

    /** The payer's CPF, which a bank slip or Pix payment carries. */
    private fun payerCpf(value: String) {
        paymentViewModel.paymentLiveData.value?.let {
            it.pixHandler.cpf.set(value)
            it.billetHandler.cpf.set(value)
        }
    }

    private fun option(method: PaymentMethod, checked: Boolean) = RadioButton(requireContext()).apply {
        id = View.generateViewId()
        text = method.name
        isChecked = checked
        setOnClickListener { paymentViewModel.selectMethod(method) }
    }
}
