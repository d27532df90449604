package br.com.velrerix.presentation.contact_support

import android.app.Application
import androidx.lifecycle.AndroidViewModel

// Only the module names it (app.di.viewModelModule): the contact form screen is not in the first commit.
class ContactUsViewModel(application: Application) : AndroidViewModel(application)
