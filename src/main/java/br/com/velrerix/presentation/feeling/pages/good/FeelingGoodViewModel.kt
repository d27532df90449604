package br.com.velrerix.presentation.feeling.pages.good

import androidx.lifecycle.ViewModel
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation

/**
 * The page after a good mood, which offers a testimony; it only holds the mood.
 */
class FeelingGoodViewModel(val feelingType: FeelingTypePresentation) : ViewModel()
