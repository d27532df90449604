/*
 * Shows the user's profile screen: a completion progress bar that turns to error colours when
 * there are pendencies, the user's photo, an optional feeling button and a menu from the view
 * model drawn as a two-column grid or a vertical list. ProfileViewModel holds the state; this
 * fragment registers LiveData observers and one Flow collector in onViewCreated, and each handler
 * turns a status into view visibility, colours or a dialog. onCreateView must assign binding
 * before any setup runs, and the loading dialog must exist before the feeling observer can show or
 * cancel it. The adapter field is shared by menu rendering and the live-active flag, and onResume
 * reloads the photo and progress every time the screen returns.
 */
package br.com.velrerix.presentation.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import br.com.velrerix.R.color as ColorResources
import br.com.velrerix.R.dimen as DimenIds
import br.com.velrerix.R.string as ProfileStringResources
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.presentation.home.pro.HomeProActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.menu.ProfileMenuActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.databinding.ProfileFragmentBinding
import app.ui.Response
import app.ui.ProcessingState
import app.ui.adapter.ItemSelectionModel
import app.ui.adapter.SimpleLiveListAdapter
import app.ui.adapter.SpannedLiveListAdapter
import app.ui.decoration.EdgeSpaceDecoration
import decoration.GridSpaceItemDecoration
import decoration.ItemSpaceDecoration
import app.ui.decoration.SpaceItemDecoration
import sharing.ShareContent
import share.ShareContentLauncher
import presenters.ItemPresenter
import dialog.LoadingDialog
import messages.MessageUtils
import menuaction.MenuActionHandler
import menu.MenuItem2
import menu.RefreshDispatcher
import snackbar.SnackbarUtils
import session.SessionManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as a home navigation page and as a refresh listener, but a refresh from the dispatcher
 * starts a share instead of reloading data.
 */
class ProfileFragment :
    Fragment(),
    HomeProActivity.HomeNavigationFragment,
    RefreshDispatcher.RefreshListener {
    /**
     * Assigned in onCreateView; every view access below depends on it, so nothing may touch it
     * before then.
     */
    private lateinit var binding: ProfileFragmentBinding
    /**
     * Built in setupLoadingDialog, which runs first in onViewCreated so it exists before the
     * feeling observer calls show or cancel.
     */
    private lateinit var mLoadingDialog: LoadingDialog
    /**
     * Null until the first menu is shown and replaced by a new adapter on each showMenu; only
     * updateAdapterFlag calls setLiveActive on it.
     */
    private var adapter: ItemSelectionModel? = null
    private val viewModel: ProfileViewModel by viewModel()
    private val actionHandler = MenuActionHandler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Installs the factory on the activity's fragment manager before the view is inflated.
        requireActivity().supportFragmentManager.fragmentFactory = ProfileFragmentFactory()

        binding = ProfileFragmentBinding.inflate(inflater)
        // Lets data-binding expressions in the layout observe the view model's LiveData for as
        // long as the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog is built first because the observers registered in setupObservers use it.
        setupLoadingDialog()
        setupToolbar()
        // Runs before bindFeelingButton, so a disabled module is hidden before any feeling state
        // is collected.
        setupFeelingModule()
        setupObservers()
        setupFeelingButtonListener()
    }

    override fun onResume() {
        super.onResume()

        // Reloads the photo and progress on every resume, including the return from other screens.
        refreshData()
        viewModel.loadProgress()
    }

    /**
     * Left as a no-op; content is reloaded in onResume instead.
     */
    override fun refreshContent() = Unit

    /**
     * Returning false leaves the back press for the host to handle.
     */
    override fun handleBackPress(): Boolean = false

    override fun getTitle(): String = getString(ProfileStringResources.profile_home_toolbar_title)

    override fun getToolbar(): Toolbar = binding.profileFragmentToolbar.toolbar

    override fun onRefresh() = viewModel.share()

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 10000 with RESULT_OK reloads progress; any other result code for that
        // request is ignored.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            viewModel.loadProgress()
        } else if (requestCode == 97) {
            // Returning from the profile menu: refresh the progress if pendencies were updated
            val profileUpdated = data?.getBooleanExtra("br.com.velrerix.args_pendency", false) ?: false

            if (profileUpdated) {
                // Redraws the bar in default colours with the current value before the view model
                // resets its state; progress must already hold a value here.
                showDefaultState(viewModel.progress.value!!.value)

                viewModel.showDefaultProgress()
            }
        }
    }

    private fun observeShareContent() {
        viewModel.shareState.observe(viewLifecycleOwner) { handleShareState(it) }
    }

    private fun handleShareState(response: Response<*>) {
        when (response.status) {
            Status.SUCCESS -> {
                // The cast assumes a SUCCESS response carries ShareContent and throws if it does
                // not.
                val data = response.data as ShareContent
                ShareContentLauncher(requireContext(), data).launch()
            }

            // LOADING and any other status cause no visible change.
            Status.ERROR -> SnackbarUtils.show(requireContext(), binding.root, ProfileStringResources.share_error)
            else -> Unit
        }
    }

    /**
     * Reloading the menu makes menuState emit again, so handleMenuState swaps the error view for
     * the loading view.
     */
    private fun onRetryClick(view: View) {
        viewModel.refreshMenu()
    }

    private fun showErrorState(percentage: Float) {
        // Progress Bar
        binding.profileFragmentProgress.progress = percentage
        // false puts the bar into its error look, paired with the error text colour below.
        binding.profileFragmentProgress.setStatus(false)

        // Progress Text
        binding.profileFragmentProgressText.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.error))
    }

    private fun showDefaultState(percentage: Float) {
        // Progress Bar
        binding.profileFragmentProgress.progress = percentage
        // true restores the normal bar look, paired with the on_surface text colour.
        binding.profileFragmentProgress.setStatus(true)

        // Progress Text
        binding.profileFragmentProgressText.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.on_surface))
    }

    /**
     * The cast requires the host to be an AppCompatActivity; the activity title uses
     * profile_menu_toolbar_title, while getTitle returns profile_home_toolbar_title.
     */
    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.profileFragmentToolbar.toolbar)

        // Activity Title
        requireActivity().title = getString(ProfileStringResources.profile_menu_toolbar_title)
    }

    private fun setupLoadingDialog() {
        // Not cancelable, so the user cannot dismiss it; only handleLoadingState closes it.
        mLoadingDialog =
            LoadingDialog.Builder(requireContext())
                .setCancelable(false)
                .setTitleAndSubtitle(
                    title = ProfileStringResources.profile_home_update_image_title_request,
                    subtitle = ProfileStringResources.profile_home_update_image_subtitle_request
                ).build()
    }

    private fun setupFeelingButtonListener() {
        binding.profileFragmentFeelingButton.setOnClickAction {
            onFeelingClick()
        }
    }

    /**
     * A tap asks the view model to retry loading the feeling, and the result returns through
     * feeling and feelingFlow.
     */
    private fun onFeelingClick() {
        viewModel.retryLoadFeeling()
    }

    private fun setupFeelingModule() {
        // The feeling module is enabled by a feature flag
        if (SessionManager.getInstance().getBoolean("FEELING_MODULE_ENABLED", false)) {
            viewModel.loadLatestFeeling()
        } else {
            // With the flag off, no feeling is loaded, but bindFeelingButton still collects
            // feelingFlow into the hidden button.
            binding.profileFragmentFeelingButton.gone()
        }
    }

    /**
     * All observers use viewLifecycleOwner except the feeling collector, which runs in the
     * fragment's lifecycleScope.
     */
    private fun setupObservers() {
        observeMenuState()
        observeNavigation()
        observeLoadingState()
        observeFavorite()
        observeProfileState()
        observeShareContent()
        bindFeelingButton()
    }

    fun bindFeelingButton() {
        lifecycleScope.launch {
            // collectLatest cancels the block for an older value as soon as a newer one arrives,
            // so the button shows only the most recent state.
            viewModel.feelingFlow.collectLatest { ui ->
                binding.profileFragmentFeelingButton.setFeelingState(ui)
            }
        }
    }

    private fun observeLoadingState() {
        // The loading dialog follows the feeling request, not the menu or progress.
        viewModel.feeling.observe(viewLifecycleOwner) { handleLoadingState(it) }
    }

    /**
     * LOADING shows the dialog; every other status closes it, and ERROR also shows the error
     * message, or an empty string when there is none.
     */
    private fun handleLoadingState(response: Response<*>) {
        when (response.status) {
            Status.LOADING -> mLoadingDialog.show()
            Status.SUCCESS -> mLoadingDialog.cancel()
            Status.ERROR -> {
                mLoadingDialog.cancel()
                MessageUtils.showMessage(requireContext(), response.error?.message ?: "")
            }

            else -> mLoadingDialog.cancel()
        }
    }

    private fun observeProfileState() {
        viewModel.progress.observe(viewLifecycleOwner) { handleProfileState(it) }
    }

    /**
     * Only HasPendencies switches to error colours; a null error or any other error value renders
     * the default state.
     */
    private fun handleProfileState(state: ProfileViewModel.ProgressUiState) {
        when (state.error) {
            ProfileViewModel.ProgressUiState.ProgressError.HasPendencies -> showErrorState(state.value)
            else -> showDefaultState(state.value)
        }
    }

    private fun observeNavigation() {
        viewModel.navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
    }

    /**
     * A null navigation or any option other than these two does nothing.
     */
    private fun handleNavigation(navigation: ProfileNavigation?) {
        when (navigation?.options) {
            ProfileNavigationOptions.EXECUTE_MENU_ACTION -> handleMenuAction(navigation.payload)
            ProfileNavigationOptions.EDIT_PROFILE -> openProfileMenu()
            else -> Unit
        }
    }

    private fun observeMenuState() {
        viewModel.menuState.observe(viewLifecycleOwner) { handleMenuState(it) }
    }

    /**
     * Processed data is cast to Menu; any state other than these three is ignored.
     */
    private fun handleMenuState(state: ProcessingState<*>) {
        when (state) {
            is ProcessingState.Processing -> showLoading()
            is ProcessingState.Processed -> showMenu(state.data as Menu)
            is ProcessingState.Error -> showError()
            else -> Unit
        }
    }

    fun observeFavorite() {
        viewModel.isLiveActiveState.observe(viewLifecycleOwner) { isLiveActive ->
            updateAdapterFlag(isLiveActive)
        }
    }

    /**
     * Does nothing while no menu has been shown yet.
     */
    private fun updateAdapterFlag(isLiveActive: Boolean) {
        adapter?.setLiveActive(isLiveActive)
    }

    private fun loadUserImage() {
        // Glide ties the request to this fragment's lifecycle; disk caching is off, so each resume
        // fetches the photo again instead of serving a stored copy.
        Glide
            .with(this)
            .asBitmap()
            .load(viewModel.basicUser?.photo)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .circleCrop()
            .into(binding.profileFragmentImgPhoto)
    }

    /**
     * All three spacings read the same padding_or_margin_micro dimension.
     */
    fun showGridMenu(list: List<ItemPresenter>) {
        adapter = SpannedLiveListAdapter(viewLifecycleOwner, items = list).also { adapter ->
            binding.profileFragmentMenuRecyclerView.apply {
                setHasFixedSize(false)
                setNestedScrollingEnabled(false)
                // Two columns laid out vertically; items may have different heights.
                layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)

                val sectionMarginHorizontal = resources.getDimension(DimenIds.padding_or_margin_micro).toInt()
                val sectionMarginVertical = resources.getDimension(DimenIds.padding_or_margin_micro).toInt()
                val sectionGap = resources.getDimension(DimenIds.padding_or_margin_micro).toInt()

                addItemDecoration(
                    GridSpaceItemDecoration(
                        itemSpace = sectionMarginHorizontal,
                        top = sectionMarginVertical,
                        left = sectionGap
                    )
                )

                setAdapter(adapter)
            }
        }
    }

    /**
     * Vertical gaps use padding_or_margin_tiny and horizontal ones padding_or_margin_micro;
     * SpaceItemDecoration leaves out the gap after the last item.
     */
    fun showListMenu(list: List<ItemPresenter>) {
        adapter =
            SimpleLiveListAdapter(requireContext(), viewLifecycleOwner, items = list).also { adapter ->

                val sectionMarginHorizontal = resources.getDimension(DimenIds.padding_or_margin_micro).toInt()
                val sectionMarginVertical = resources.getDimension(DimenIds.padding_or_margin_tiny).toInt()

                binding.profileFragmentMenuRecyclerView.apply {
                    layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)

                    addItemDecoration(
                        SpaceItemDecoration(
                            spaceHeight = sectionMarginVertical,
                            includeLast = false
                        )
                    )

                    addItemDecoration(
                        ItemSpaceDecoration(
                            horizontal = sectionMarginHorizontal,
                            vertical = 0
                        )
                    )

                    addItemDecoration(
                        EdgeSpaceDecoration(
                            sectionMarginVertical = sectionMarginHorizontal,
                            includeHeader = true
                        )
                    )

                    setAdapter(adapter)
                }
            }
    }

    fun showMenu(menu: Menu) {
        // Each presenter forwards clicks to the view model, and the clicked item must be a
        // MenuItem2 or the cast throws.
        val presenters =
            menu.items.map {
                ItemPresenter(it, requireContext()).also { presenter ->
                    presenter.setAction { item -> viewModel.onMenuItemClick(item as MenuItem2) }
                }
            }

        // Only Menu.Type.GRID picks the grid; every other type uses the list layout.
        if (menu.type == Menu.Type.GRID) showGridMenu(presenters) else showListMenu(presenters)

        // Hides the loading and error views only after the adapter is set, then shows the list.
        binding.profileFragmentLoading.viewContainerLoad.gone()
        binding.profileFragmentError.viewContainerError.gone()
        binding.profileFragmentMenuRecyclerView.visible()
    }

    fun showLoading() {
        binding.profileFragmentLoading.viewContainerLoad.visible()
        binding.profileFragmentMenuRecyclerView.gone()
        binding.profileFragmentError.viewContainerError.gone()
    }

    fun showError() {
        binding.profileFragmentMenuRecyclerView.gone()
        binding.profileFragmentLoading.viewContainerLoad.gone()
        binding.profileFragmentError.viewContainerError.visible()
        // The retry listener is set again on each error, replacing the previous one.
        binding.profileFragmentError.viewContainerError.setOnClickListener { onRetryClick(it) }
    }

    /**
     * A payload that is not a MenuItem2 is ignored; an IllegalArgumentException from the handler
     * becomes a message, while other exceptions propagate.
     */
    private fun handleMenuAction(payload: Any?) {
        try {
            (payload as? MenuItem2)?.let {
                actionHandler.execute(it, requireContext())
            }
        } catch (ex: IllegalArgumentException) {
            MessageUtils.showMessage(requireContext(), ex.message ?: "")
        }
    }

    /**
     * Started with no extras and no request code.
     */
    fun openProfileMenu() {
        startActivity(
            Intent(
                this.getActivity(),
                ProfileMenuActivity::class.java
            )
        )
    }

    /**
     * Only the photo is reloaded here; progress is reloaded separately in onResume.
     */
    fun refreshData() {
        loadUserImage()
    }

    companion object {
        /**
         * Gives the fragment an empty arguments Bundle.
         */
        fun newInstance(): Fragment =
            ProfileFragment().apply {
                arguments = Bundle()
            }
    }
}
