package br.com.velrerix.presentation.event.pages.home

import androidx.lifecycle.ViewModel

/**
 * The view model the events home screen binds; its lists have view models of their own.
 */
class EventHomeViewModel : ViewModel()
