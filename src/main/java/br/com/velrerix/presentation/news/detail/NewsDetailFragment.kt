/*
 * Builds the title, the share button and a WebView in code inside the inflated layout, and fills
 * them from the activity-scoped view model, so the news item is the one the activity holds.
 * Tapping share asks the view model to share. Its result arrives as a Response: on SUCCESS with
 * ShareContent data it becomes a plain-text send intent shown through a chooser, and on ERROR it
 * shows a message.
 */
package br.com.velrerix.presentation.news.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.NewsDetailFragmentBinding
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.model.Status
import com.google.android.material.button.MaterialButton
import messages.MessageUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import sharing.ShareContent

/**
 * The news item the activity holds: its title, its page, and a button that shares its link.
 */
class NewsDetailFragment : Fragment() {
    private val viewModel by activityViewModel<NewsDetailViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<NewsDetailFragmentBinding>(inflater, LayoutIds.news_detail_fragment, container, false)
        val title = TextView(requireContext())
        val share = MaterialButton(requireContext()).apply {
            setText(StringIds.news_detail_share)
            setOnClickListener { viewModel.share() }
        }
        val page = WebView(requireContext())
        val content = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(share)
            addView(page)
        }
        (binding.root as ViewGroup).addView(content)

        viewModel.news.observe(viewLifecycleOwner) { news ->
            title.text = news.title
            // Loads only when the URL is non-empty and differs from the page's current one, so a
            // redelivered news item does not reload the page.
            if (news.contentUrl.isNotEmpty() && page.url != news.contentUrl) page.loadUrl(news.contentUrl)
        }
        viewModel.shareResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> (result.data as? ShareContent)?.let { shared ->
                    val send = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        // Title and link go on separate lines. A null one is dropped, and when
                        // both are null the text is empty.
                        putExtra(Intent.EXTRA_TEXT, listOfNotNull(shared.title, shared.link).joinToString("\n"))
                    }
                    // The shared title also serves as the chooser's title.
                    startActivity(Intent.createChooser(send, shared.title))
                }
                Status.ERROR -> MessageUtils.showError(requireContext(), getString(StringIds.share_error))
                else -> Unit
            }
        }
        return binding.root
    }
}
