/*
 * Reads the pending terms from the intent, lists each title and text, and sends all of them as
 * accepted when the button is pressed. The accept state from TermsOfUseViewModel drives the
 * screen: Processed closes it, Error shows a generic toast, and Processing disables the button, so
 * a second tap cannot send again while one request is running.
 */
package br.com.velrerix.presentation.termsofuse

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.ProcessingState
import br.com.velrerix.R
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import br.com.velrerix.presentation.base.activity.BaseActivity
import buttons.FilledButton
import messages.MessageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppTheme

/**
 * Shows the terms the user has still to accept (extra "TERMS_OF_USE_LIST") and records the
 * acceptance; the screen closes once the backend has it.
 */
class TermsOfUseActivity : BaseActivity() {

    private val viewModel: TermsOfUseViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val terms = (intent.getSerializableExtra("TERMS_OF_USE_LIST") as? Array<TermsOfUse>)?.toList().orEmpty()

        setContent {
            AppTheme {
                val state by viewModel.acceptState.collectAsState()
                // Keyed on state, the effect reruns on each change, and once more when the
                // activity is recreated, since the view model keeps its last state. An Error then
                // toasts again.
                LaunchedEffect(state) {
                    when (state) {
                        is ProcessingState.Processed -> finish()
                        is ProcessingState.Error -> MessageUtils.showLongToast(this@TermsOfUseActivity, getString(R.string.error_internet_generic))
                        else -> {}
                    }
                }
                Column(Modifier.fillMaxSize().padding(16.dp)) {
                    // Weight 1 lets the list take the leftover height, so the button stays visible
                    // below it.
                    LazyColumn(Modifier.weight(1f)) {
                        items(terms) { term ->
                            Text(term.title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(vertical = 8.dp))
                            Text(term.text)
                        }
                    }
                    FilledButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.terms_of_use_btn_accept),
                        onClick = { viewModel.accept(terms) },
                        enabled = state !is ProcessingState.Processing,
                    )
                }
            }
        }
    }
}
