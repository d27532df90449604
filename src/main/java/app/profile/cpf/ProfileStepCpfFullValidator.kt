/*
 * Validates a profile step built on CPF and RG, then assembles its request map. validate() checks
 * the bound fields in order and throws a specific exception for the first one that fails. It then
 * matches the selected state name against the view model's loaded state list and writes that
 * state's slug into rgUfField. buildRequestData() reads RG, issuer and state from the view model,
 * not from this class's own fields, so rg_uf holds the slug only after validate() has set it.
 */
package app.profile.cpf

import androidx.databinding.ObservableField
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.ProfileStepCpfViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidCpfThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidRgDispatcherThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidRgThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidRgUfThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.StateListErrorThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.StateNotFoundThrowable
import paging.PagedList
import app.location.State
import validation.CpfValidationDelegation

class ProfileStepCpfFullValidator(
    val viewModel: ProfileStepCpfViewModel,
    val cpfValidationDelegation: CpfValidationDelegation
) : ProfileStepValidation {
    val cpf = ObservableField<String>()
    val rg = ObservableField<String>()
    val rgIssuer = ObservableField<String>()
    val rgUf = ObservableField<String>()

    override fun buildRequestData(): HashMap<String, Any?> {
        return hashMapOf(
            // The key of the CPF entry is supplied by the view model
            viewModel.profileStep.key to cpfValidationDelegation.format(this.cpf.get() ?: ""),
            "rg".to(viewModel.rgField.get() ?: ""),
            "rg_uf".to(viewModel.rgUfField.get()),
            "document_issuer" to (viewModel.rgIssuerField.get() ?: ""),
            "identification_document" to "",
        )
    }

    override fun validate(): Boolean {
        // A non-null result from the delegate means the CPF is invalid; a missing CPF is checked
        // as the empty string.
        if (cpfValidationDelegation.validationError(cpf.get() ?: "") != null) throw InvalidCpfThrowable()
        if (rg.get().isNullOrBlank()) throw InvalidRgThrowable()
        if (rgIssuer.get().isNullOrBlank()) throw InvalidRgDispatcherThrowable()
        // Unlike the checks above, this one lets a blank but non-empty value through.
        if (rgUf.get().isNullOrEmpty()) throw InvalidRgUfThrowable()

        val response = viewModel.statesLiveData.value

        if (response == null || response.status == Status.ERROR) {
            throw StateListErrorThrowable()
        } else {
            // Looks up the loaded state matching the selected state name
            val state = (response.data as? PagedList<*>)?.items
                ?.firstOrNull { (it as State).name == viewModel.stateField.get() } as State?

            if (state != null) {
                viewModel.rgUfField.set(state.slug)
            } else {
                throw StateNotFoundThrowable()
            }
        }

        // This checks the view model's RG fields rather than the rg and rgIssuer checked above, so
        // it can return false even after every check passes.
        return !viewModel.rgField.get().isNullOrEmpty() && !viewModel.rgIssuerField.get().isNullOrEmpty()
    }
}
