package br.com.velrerix.presentation.event.pages.list

import androidx.lifecycle.ViewModel

// Only the module names it (app.di.viewModelModule); no screen reads it yet.
class EventListPageViewModel : ViewModel()
