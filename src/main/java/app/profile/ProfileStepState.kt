package app.profile

import androidx.databinding.ObservableField

/**
 * What a step's form switches while it is filled: here, whether the address is outside Brazil.
 */
class ProfileStepState {
    val foreignAddress = ObservableField(false)
}
