package br.com.velrerix.presentation.feeling.feeling_history.screens.home

import androidx.lifecycle.ViewModel
import feeling.HomeUseCase
import feeling.history.repository.CalroTroDao

// Only the module names it among built code (app.di.viewModelModule): the feeling history screens that read it are out of the build.
class CalroTroViewModel(
    private val manageFeelingConfigurationUseCase: HomeUseCase,
    private val calroTroDao: CalroTroDao,
) : ViewModel()
