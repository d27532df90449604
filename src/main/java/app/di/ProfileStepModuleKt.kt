/*
 * Registers a Koin module that builds one view model per kind of profile step. Callers pass the
 * step via parametersOf, and other constructor arguments are resolved by type from loaded modules.
 */
package app.di

import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.choices.ProfileStepChoicesViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.ProfileStepCpfViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.date.ProfileStepDateViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.number.ProfileStepPhoneNumberViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.place_of_birth.ProfileStepPlaceOfBirthViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.text.ProfileStepTextViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsViewModel

import org.koin.dsl.module

// Each step view model is created per request from the ProfileStep passed as the first parameter.
val profileModule = module {
    // The text step needs only the step, so nothing else is looked up in the graph.
    factory { (step: ProfileStep) ->
        ProfileStepTextViewModel(
            step
        )
    }

    // Each get() is resolved from the constructor's parameter type. If a type has no loaded
    // definition, creation fails at runtime.
    factory { (step: ProfileStep) ->
        ProfileStepAddressViewModel(
            step, get(), get()
        )
    }

    factory { (step: ProfileStep) ->
        ProfileStepPhoneNumberViewModel(step)
    }

    factory { (step: ProfileStep) ->
        ProfileStepChoicesViewModel(step)
    }

    factory { (step: ProfileStep) ->
        ProfileStepDateViewModel(step)
    }

    // factory rather than single, so each resolution yields a fresh instance built around the
    // given step.
    factory { (step: ProfileStep) ->
        ProfileStepCpfViewModel(step, get(), get())
    }

    factory { (step: ProfileStep) ->
        ProfileStepChurchViewModel(step, get())
    }

    factory { (step: ProfileStep) ->
        ProfileStepPlaceOfBirthViewModel(step, get())
    }

    // The upload step is the last definition and pulls one more dependency besides the step.
    factory { (step: ProfileStep) ->
        ProfileStepUploadDocumentsViewModel(step, get())
    }
}
