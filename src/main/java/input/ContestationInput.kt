/*
 * Holds a single LiveData that the typed text is written to and observed from.
 */
package input

import androidx.lifecycle.MutableLiveData

/**
 * The text the member types in the profile chat.
 */
class ContestationInput {
    val observation = MutableLiveData<String>()
}
