/*
 * Holds only the success outcome that the screen displays.
 */
package br.com.velrerix.presentation.feeling.pages.success

import androidx.lifecycle.ViewModel

class FeelingSuccessViewModel(
    val feelingSuccessPresentation: FeelingSuccessPresentation
) : ViewModel()
