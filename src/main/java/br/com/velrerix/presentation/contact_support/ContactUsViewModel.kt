package br.com.velrerix.presentation.contact_support

import androidx.lifecycle.ViewModel
import app.contactus.ContactUsUseCase

// Only the module names it (app.di.viewModelModule): the contact form screen is not in the first commit.
class ContactUsViewModel(private val contactUsUseCase: ContactUsUseCase) : ViewModel()
