package br.com.velrerix.presentation.confirm_password

import androidx.lifecycle.ViewModel

// Only the module names it (app.di.viewModelModule); no screen reads it yet.
class ConfirmPasswordPresentation : ViewModel()
