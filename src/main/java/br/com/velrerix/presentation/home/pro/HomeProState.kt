package br.com.velrerix.presentation.home.pro

import androidx.lifecycle.ViewModel

// Only the module names it (app.di.viewModelModule); no screen reads it yet.
class HomeProState : ViewModel()
