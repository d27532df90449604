/*
 * Validates the CPF entered for a billet payment and builds a PaymentRequest from it. validate()
 * writes its result to the error LiveData under the BILLET key. createRequest does not check the
 * CPF itself, so callers should run validate first.
 */
package app.payment.form

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.R

import validator.FieldValidator

import checkout.PaymentEntity
import checkout.PaymentRequest

import java.util.EnumMap

class BilletPaymentForm(
    private val entity: PaymentEntity,
    private val _errorFields: MutableLiveData<Map<PaymentMethod, Int>>
) : PaymentForm {

    val cpf = ObservableField("")

    override fun validate(): Boolean {

        val errorList = EnumMap<PaymentMethod, Int>(PaymentMethod::class.java)
        // A null field reads as empty, so it gets the required message rather than the invalid
        // one.
        val cpf = cpf.get().orEmpty()

        if (cpf.isBlank()) {
            errorList[PaymentMethod.BILLET] = R.string.payment_warn_cpf_required
        } else if (!FieldValidator.isValidCpf(cpf)) {
            errorList[PaymentMethod.BILLET] = R.string.payment_warn_cpf_invalid
        }

        // The map is replaced as a whole, so once the CPF passes, an earlier BILLET error is
        // cleared. An empty map means the form is valid.
        _errorFields.value = errorList

        return errorList.isEmpty()
    }

    override fun createRequest(newValue: Money?): PaymentRequest {

        // A null newValue falls back to the entity amount. Only the method name, amount and CPF
        // are filled in.
        return PaymentRequest(
            "billet",
            newValue ?: entity.amount,
            cpf.get(),
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null
        )
    }

    override fun isEnabled(): Boolean {
        // The form is enabled if either billet flag is set.
        return entity.isBilletEnabled || entity.isSecondaryBilletEnabled
    }

    override fun getPaymentMethod(): PaymentMethod = PaymentMethod.BILLET
}
