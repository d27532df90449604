package br.com.velrerix.presentation.contact_support

import androidx.lifecycle.ViewModel
import app.contactus.ContactUsUseCase

// The contact form's view model, declared in app.di.viewModelModule; no screen of the app opens the form.
class ContactUsViewModel(private val contactUsUseCase: ContactUsUseCase) : ViewModel()
