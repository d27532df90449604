/*
 * Assembles the preach home from child fragments. Fixed sections from PreachHomeSection go into
 * their layout containers, and one PreachSeriesListFragment per category goes into a container
 * made at runtime whenever the view model's category list arrives. Retry and refreshContent
 * replace the fixed sections and fetch the categories again. Activity results are handed on to
 * every child.
 */
package br.com.velrerix.presentation.preach.pages.preach_home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.PreachHomeFragmentBinding
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.home.pro.HomeProActivity
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListFragment
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListParams
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListType
import br.com.velrerix.presentation.preach.pages.search.PreachSeriesSearchActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The preach home: the highlighted preaches, the series sections of PreachHomeSection, then one
 * section per preach category, and the way to the series search. It is a tab of the Home Pro screen, or the whole of
 * PreachHomeActivity (fromActivity), where its toolbar is the activity's and goes back.
 */
class PreachHomeFragment(fromActivity: Boolean = false) : Fragment(), HomeProActivity.HomeNavigationFragment,
    NavigationRequest {
    init {
        // Stored in the arguments so it is read back from there, and restored with the fragment
        // after recreation.
        arguments = bundleOf(FROM_ACTIVITY to fromActivity)
    }

    /**
     * The fragment hands itself over as NavigationRequest, so the view model can call
     * onRetryClick.
     */
    val viewModel: PreachHomeViewModel by viewModel { parametersOf(this as NavigationRequest) }
    private lateinit var binding: PreachHomeFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.preach_home_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.preachHomeToolbar.title = getTitle()
        if (requireArguments().getBoolean(FROM_ACTIVITY)) {
            (requireActivity() as AppCompatActivity).apply {
                setSupportActionBar(binding.preachHomeToolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            binding.preachHomeToolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        binding.preachHomeSearch.setOnClickListener { PreachSeriesSearchActivity.start(requireActivity()) }
        // After recreation the fragment manager restores the fixed sections, so they are added
        // only on a fresh start.
        if (savedInstanceState == null) addSections()
        // Category containers are made at runtime, so restored category sections are dropped and shown again.
        childFragmentManager.beginTransaction().apply {
            childFragmentManager.fragments.filter { it.tag?.startsWith(CATEGORY_TAG) == true }.forEach { remove(it) }
        }.commitNow()
        viewModel.getMappedCategories().observe(viewLifecycleOwner) { categories ->
            categories?.let { showCategorySections(it.items.map { category -> PreachSeriesListParams(PreachSeriesListType.CATEGORY, category) }) }
        }
    }

    private fun addSections() {
        val transaction = childFragmentManager.beginTransaction()
        // replace swaps out any fragment already in a section's container, so a refresh gives
        // fresh sections instead of stacking them.
        PreachHomeSection.getSections().forEach { transaction.replace(it.getSectionId(), it.getFragment()) }
        transaction.commit()
    }

    private fun showCategorySections(sections: List<PreachSeriesListParams>) {
        val transaction = childFragmentManager.beginTransaction()
        // Old category sections and their containers are removed before the new ones are added, in
        // the same transaction.
        childFragmentManager.fragments.filter { it.tag?.startsWith(CATEGORY_TAG) == true }.forEach { transaction.remove(it) }
        binding.preachHomeCategories.removeAllViews()
        sections.forEachIndexed { index, params ->
            val container = FrameLayout(requireContext()).apply { id = View.generateViewId() }
            binding.preachHomeCategories.addView(container)
            // Tagged by index, so three categories give preach_home_category_0, _1 and _2; the tag
            // is how they are found for removal.
            transaction.add(container.id, PreachSeriesListFragment.newInstance(params), CATEGORY_TAG + index)
        }
        transaction.commit()
    }

    override fun getTitle(): String = getString(StringIds.preach_home_title)

    override fun getToolbar(): Toolbar = binding.preachHomeToolbar

    /**
     * Returns false, leaving the back press to the host.
     */
    override fun handleBackPress() = false

    override fun refreshContent() {
        addSections()
        viewModel.fetchCategories()
    }

    override fun onRetryClick() = refreshContent()

    @Deprecated("Results reach this fragment through its activity")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // The sections started the screens, so they get the results.
        @Suppress("DEPRECATION")
        childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    companion object {
        private const val FROM_ACTIVITY = "br.com.velrerix.presentation.preach.pages.preach_home.from_activity"
        /**
         * Prefix shared by every category section's tag; both removal passes match on it.
         */
        private const val CATEGORY_TAG = "preach_home_category_"
    }
}
