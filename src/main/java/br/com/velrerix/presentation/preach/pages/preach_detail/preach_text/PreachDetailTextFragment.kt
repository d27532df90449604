/*
 * Shows the parent's preach text as HTML and keeps its size in step with the font size the view
 * model emits.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail.preach_text

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.PreachDetailTextFragmentBinding
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The text of a preach, in the font size the reader picks. */
class PreachDetailTextFragment : Fragment() {
    val viewModel: PreachDetailTextViewModel by viewModel {
        // Needs the parent's preach state to be loaded already, or the !! throws.
        parametersOf((requireParentFragment() as PreachDetailFragment).viewModel.preachState.value!!.preach)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<PreachDetailTextFragmentBinding>(inflater, LayoutIds.preach_detail_text_fragment, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val body = view.findViewById<TextView>(IdRes.preach_detail_text_body)
        // Newlines become <br /> because HTML rendering folds them into spaces; a null text shows
        // as empty.
        body.text = HtmlCompat.fromHtml(viewModel.getPreach()?.text.orEmpty().replace("\n", "<br />"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Collected while the view lives; each size goes to TextView.setTextSize(float), which
        // takes sp.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.getFontSize().collect { body.textSize = it } }
    }
}
