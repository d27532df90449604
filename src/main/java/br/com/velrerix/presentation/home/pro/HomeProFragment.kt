/*
 * Base for pro home sections that show the home's news in a list. onCreateView inflates the
 * binding, then onViewCreated has the subclass set up its list, wires the see-more button to the
 * news feed and calls loadNews. loadNews collects the use case's flow in the view's lifecycle
 * scope, turns each news item into a NewsUI and hands the list to the subclass's adapter. It then
 * shows or hides see more by the home's hasMoreNews.
 */
package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeProFragmentBinding
import app.home.Home
import br.com.velrerix.domain.usecase.home.LastPreachesByCountUseCase
import br.com.velrerix.presentation.home.ItemListAdapter
import br.com.velrerix.presentation.news.list.NewsListActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import news.NewsUI
import org.koin.android.ext.android.inject

/**
 * A section of the pro home that lists the home's news (GET v1/home/?type=pro); "see more" opens the
 * news feed. Subclasses lay out the list and give its adapter.
 */
abstract class HomeProFragment : Fragment() {
    protected lateinit var binding: HomeProFragmentBinding

    private val homeUseCase: LastPreachesByCountUseCase by inject()

    abstract fun setupRecycler()

    abstract fun showSeeMoreButton(visible: Boolean)

    abstract fun getNewsAdapter(): ItemListAdapter<Any, RecyclerView.ViewHolder>?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeProFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before loadNews so the adapter that getNewsAdapter returns is ready for the first
        // result.
        setupRecycler()
        binding.homeBtnSeeMore.setOnClickListener { NewsListActivity.start(requireActivity()) }
        loadNews()
    }

    /** Asks for the home again and shows its news; a failed request leaves the list as it is. */
    fun loadNews() {
        // Collection ends when the view is destroyed, and calling this while the fragment has no
        // view throws, since viewLifecycleOwner needs one.
        viewLifecycleOwner.lifecycleScope.launch {
            (homeUseCase() as? Flow<*>)?.catch { }?.collect { home ->
                if (home is Home) {
                    // With a null adapter the items are dropped, but the see-more button is still
                    // set on the next line.
                    getNewsAdapter()?.submitItems(home.news.map { news ->
                        NewsUI(news.id, news.title, news.summary, news.url, news.image, news.smallGroups?.mapNotNull { it.name }, news.exclusiveContent)
                    })
                    showSeeMoreButton(home.hasMoreNews)
                }
            }
        }
    }
}
