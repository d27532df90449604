package br.com.velrerix.presentation.feeling.pages.content

import androidx.lifecycle.ViewModel
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation

/**
 * The page after a hard mood, which offers prayer or a preaching; it only holds the mood.
 */
class FeelingContentViewModel(val feelingType: FeelingTypePresentation) : ViewModel()
