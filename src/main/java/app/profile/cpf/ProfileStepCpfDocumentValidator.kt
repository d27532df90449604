/*
 * Validates a profile step that takes an identification document and its issuer, and builds that
 * step's request map. The request sends empty cpf and rg, a null rg_uf, and the country from the
 * view model.
 */
package app.profile.cpf

import androidx.databinding.ObservableField
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.ProfileStepCpfViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.DocumentEmptyThrowable

class ProfileStepCpfDocumentValidator(val viewModel: ProfileStepCpfViewModel) : ProfileStepValidation {
	val identificationDocument = ObservableField<String>()
	val documentIssuer = ObservableField<String>()

	override fun buildRequestData(): HashMap<String, Any?> = hashMapOf(
		"document_country".to(viewModel.countryField.get()),
		"cpf".to(""),
		"rg".to(""),
		"rg_uf" to null,
		"document_issuer" to documentIssuer.get(),
		"identification_document" to identificationDocument.get(),
	)

	override fun validate(): Boolean {
		if (identificationDocument.get().isNullOrBlank() || documentIssuer.get().isNullOrBlank()) {
			throw DocumentEmptyThrowable()
		} else {
			// Never returns false: failure is signalled only by the thrown DocumentEmptyThrowable.
			return true
		}
	}
}
