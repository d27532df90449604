/*
 * Home tab that lists news in a two-column grid: setupRecycler attaches the fragment's own
 * adapter, a card tap opens the detail screen, and an exclusive-content tap reloads the feed
 * through loadNews.
 */
package app.home.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.decoration.GridSpacingItemDecoration
import br.com.velrerix.R.dimen as DimenIds
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.presentation.home.pro.HomeProFragment
import br.com.velrerix.presentation.news.detail.NewsDetailActivity2
import news.NewsUI as NewsUi

open class HomeProNewsFragment : HomeProFragment() {
    /**
     * Created once per fragment and returned by getNewsAdapter, so the recycler and base-class
     * calls work on the same adapter.
     */
    private val newsAdapter =
        NewsAdapter(onClickListener = { openNewsDetail(it) }, onExclusiveContentClicked = { reloadFeed() })

    override fun setupRecycler() {
        binding.homeRecyclerView.adapter = getNewsAdapter()
        binding.homeRecyclerView.apply {
            // The span count 2 matches the 2 passed to the spacing decoration, so spacing follows
            // the two columns.
            layoutManager = GridLayoutManager(requireContext(), 2)
            val spacing = resources.getDimension(DimenIds.padding_or_margin_micro).toInt()
            addItemDecoration(GridSpacingItemDecoration(2, spacing, true))
            setHasFixedSize(true)
            // With nested scrolling off, the list does not scroll independently of its parent.
            isNestedScrollingEnabled = false
        }
    }

    override fun showSeeMoreButton(visible: Boolean) {
        // Only shows the button; false leaves its current visibility as it is.
        if (visible) binding.homeBtnSeeMore.visible()
    }

    override fun getNewsAdapter(): NewsAdapter? = newsAdapter

    private fun openNewsDetail(news: NewsUi) {
        NewsDetailActivity2.start(
            requireActivity(),
            news.id.toInt(),
            news.title,
            news.imageUrl,
            news.contentUrl,
            news.smallGroups,
        )
    }

    private fun reloadFeed() {
        loadNews()
    }

    companion object {
        fun newInstance(): Fragment = HomeProNewsFragment().apply {
            // An empty Bundle is set so arguments is non-null.
            arguments = Bundle()
        }
    }
}
