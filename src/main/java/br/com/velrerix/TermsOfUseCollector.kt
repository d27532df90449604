/*
 * Receives each list of terms of use emitted by the use case and, when the list has entries, opens
 * TermsOfUseActivity with them as an extra.
 */
package br.com.velrerix

import android.content.Intent
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import br.com.velrerix.presentation.termsofuse.TermsOfUseActivity
import kotlinx.coroutines.flow.FlowCollector
import java.io.Serializable

class TermsOfUseCollector(private val app: VelreRixApp) : FlowCollector<List<TermsOfUse>> {
    override suspend fun emit(value: List<TermsOfUse>) {
        showTermsOfUse(value)
    }

    private fun showTermsOfUse(list: List<TermsOfUse>) {
        if (list.isEmpty()) return

        Intent(app.applicationContext, TermsOfUseActivity::class.java).apply {
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The list is sent as an array cast to Serializable.
            putExtra("TERMS_OF_USE_LIST", list.toTypedArray() as Serializable
            )
            app.startActivity(this)
        }
    }
}
