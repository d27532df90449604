package br.com.velrerix.presentation.home.pro

import android.app.Application
import androidx.lifecycle.AndroidViewModel

// Only the module names it (app.di.viewModelModule); no screen reads it yet.
class HomeProModelViewModel(application: Application) : AndroidViewModel(application)
