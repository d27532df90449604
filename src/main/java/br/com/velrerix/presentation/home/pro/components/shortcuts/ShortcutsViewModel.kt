package br.com.velrerix.presentation.home.pro.components.shortcuts

import android.app.Application
import androidx.lifecycle.AndroidViewModel

// Only the module names it (app.di.viewModelModule); no screen reads it yet.
class ShortcutsViewModel(application: Application) : AndroidViewModel(application)
