/*
 * Shows a paged news list that can be filtered by category, using a NewsViewModel scoped to the
 * host activity. onViewCreated sets up the listeners, the RecyclerView and the LiveData observers
 * in that order. It then fills the category bar with a single "all" entry until the real
 * categories arrive. Category taps, error taps and scrolling call into the view model, which
 * publishes ProcessingState values. handleNewsState and handleCategoriesState turn those values
 * into visible states and adapter updates.
 */
package br.com.velrerix.presentation.news.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import br.com.velrerix.R.anim as AnimIds
import br.com.velrerix.R.dimen as DimenIds
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.models.News
import br.com.velrerix.presentation.base.components.CategoryButtonView
import br.com.velrerix.presentation.base.components.CategoryClickEvent
import br.com.velrerix.presentation.news.detail.NewsDetailActivity2
import app.databinding.FragmentNewsBinding
import app.ui.decoration.EdgeSpaceDecoration
import decoration.ItemSpaceDecoration
import app.ui.decoration.VerticalSpacingDecoration
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import paging.PagedList
import pagination.EndlessScrollListener
import app.ui.ProcessingState

open class NewsFragment : BaseFragment() {
    lateinit var binding: FragmentNewsBinding
    /**
     * Scoped to the host activity, so loaded state survives view recreation and LiveData
     * redelivers the latest state to the new observers.
     */
    private val viewModel by activityViewModel<NewsViewModel>()

    /**
     * Created in setupRecyclerView; the category click listener and the news handler reach it
     * through safe calls.
     */
    private var adapter: NewsListAdapter? = null

    private lateinit var pagedScrollListener: EndlessScrollListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, LayoutIds.fragment_news,container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupRecyclerView()
        observeViewModel()

        // Id 0L is the "all" entry, and index 0 marks it as selected; handleCategoriesState
        // replaces this list once categories load.
        binding.categories.setCategories(listOf(CategoryClickEvent(0L, null, StringIds.news_list_filter_all)), 0)
    }

    private fun setupRecyclerView() {
        // The first lambda opens the detail screen for the tapped item; the second requests the
        // next page, which loadNextPage ignores when hasNextPage is false.
        adapter = NewsListAdapter({ news->
            NewsDetailActivity2.start(
                requireActivity(),
                news.id.toInt(),
                news.page.title,
                news.page.image,
                news.page.url,
                news.smallGroupsNames
            )
        }, {
            viewModel.loadNextPage()
        })


        val layoutManager = LinearLayoutManager(requireContext())

        binding.news.apply {
            setLayoutManager(layoutManager)
            setAdapter(this@NewsFragment.adapter)
        }

        addItemDecorations()

        pagedScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onScrolled(dx: Int, dy: Int) {
                // Pages only when more pages remain and the current state is not equal to a
                // Processing instance, to avoid repeat requests while one is loading.
                if (viewModel.hasNextPage()) {
                    if (viewModel.newsState.value != ProcessingState.Processing())
                        viewModel.loadNextPage()
                }
            }
        }

        binding.news.recyclerView.addOnScrollListener(pagedScrollListener)

        binding.news.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(binding.news.context, AnimIds.layout_animation_from_bottom)

        binding.news.setOnEmptyInflate { view ->
            showEmptyState(view)
        }
    }

    private fun setupListeners() {
        // Order matters: the offset is reset before retrieveNews reads it, so a new category
        // starts at offset 0, and id 0L maps to null, meaning no filter.
        binding.categories.setOnClickListener {
            viewModel.resetPage()
            viewModel.retrieveNews(if (it.id == 0L) null else it)
            adapter?.clearNews()
        }

        binding.news.setOnErrorInflate { view ->
            view.setOnClickListener {
                viewModel.refresh()
            }
        }

        // Hides the error and retries both requests; refresh fetches categories again only if they
        // are not yet processed.
        binding.error.setOnClickListener {
            binding.hideError()
            viewModel.retrieveNewsCategories()
            viewModel.refresh()
        }
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observers are dropped with the view and added again
        // on the next onViewCreated.
        viewModel.categoriesState.observe(viewLifecycleOwner, Observer {
            handleCategoriesState(it)
        })

        viewModel.newsState.observe(viewLifecycleOwner, Observer {
            handleNewsState(it)
        })
    }

    private fun showEmptyState(view: View) {
        view.findViewById<TextView>(IdRes.txt_empty).setText(StringIds.news_list_empty)
    }

    private fun handleCategoriesState(state: ProcessingState<*>) {
        when {
            state is ProcessingState.Processed<*> -> {
                binding.hideError()
                // Selection always returns to index 0 whenever categories are (re)delivered.
                binding.categories.setCategories(state.data as List<CategoryClickEvent>, 0)
            }
            state is ProcessingState.Error -> {
                binding.showCategoriesError()
            }
        }
    }

    private fun handleNewsState(state: ProcessingState<*>) {
        when {
            state is ProcessingState.Processed<*> -> {
                val recyclerView = binding.news

                binding.showNews()
                recyclerView.recyclerView.scheduleLayoutAnimation()

                val list = state.data as PagedList<News>

                // Each Processed value carries one page of items, fetched at the offset the view
                // model requested.
                adapter?.submitNews(list.items)

                // First page: jump back to the top and let the scroll listener page again
                if (list.pagination.offset == 0L) {
                    recyclerView.recyclerView.scrollToPosition(0)
                    pagedScrollListener.loading = false
                }
            }
            state is ProcessingState.Error -> {
                binding.showNewsError()
            }
            state is ProcessingState.Processing -> {
                // currentPage is the offset being fetched, because the view model advances it only
                // after a success; 0 means the first page.
                binding.showNewsLoading(viewModel.currentPage)
            }
        }
    }

    /**
     * Open so subclasses can change the spacing; toInt truncates each dimension to whole pixels.
     */
    open fun addItemDecorations() {
        binding.news.recyclerView.addItemDecoration(
            ItemSpaceDecoration(resources.getDimension(DimenIds.space_2x).toInt(), 0)
        )
        binding.news.recyclerView.addItemDecoration(
            VerticalSpacingDecoration(bottom = resources.getDimension(DimenIds.padding_or_margin_micro).toInt())
        )
        binding.news.recyclerView.addItemDecoration(
            EdgeSpaceDecoration(resources.getDimension(DimenIds.padding_or_margin_small).toInt(), true)
        )
    }

    companion object {
        fun newInstance(): Fragment =
            NewsFragment().apply {
                arguments = Bundle()
            }
    }
}
