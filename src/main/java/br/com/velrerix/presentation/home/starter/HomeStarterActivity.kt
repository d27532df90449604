/*
 * Abstract home screen that ties a navigation drawer, a tabbed pager (a home tab plus
 * institutional pages), a notification badge, a user header and several dialogs to
 * HomeStarterViewModel and InstitutionalPageViewModel. onCreate builds the toolbar, listeners,
 * pager and drawer before it starts observing LiveData, so every observer finds its views and
 * adapter ready; it then handles the launch intent, and onNewIntent repeats that step. Menu state
 * switches between loading, error and drawer content, and drawer items are keyed by position so a
 * tap can be mapped back to its menu entry. When the home view model's refresh state enters
 * Processing, the institutional view model reloads, and its result replaces the pager's
 * institutional tabs. onResume rebinds the header and sends the user to login when their tertiary
 * group is no longer active.
 */
package br.com.velrerix.presentation.home.starter

import viewbinding.viewBinding

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import br.com.velrerix.VelreRixApp
import br.com.velrerix.R
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import app.databinding.HomeDrawerBindingBase
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.domain.model.home.menu.MenuActionType
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.presentation.creditcard.AddCreditCardActivity
import br.com.velrerix.presentation.creditcard.ListCreditCardActivity
import br.com.velrerix.presentation.feeling.pages.FeelingDialogManager
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageCatalogFragment
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageDetailFragment
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageViewModel
import br.com.velrerix.presentation.institutionalpage.InstitutionalPagesPagerAdapter
import br.com.velrerix.presentation.institutionalpage.InstitutionalPagesPagerAdapter.PageItem
import br.com.velrerix.presentation.membershipcard.MembershipCardListActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.notification.NotificationListActivity
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeActivity
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import br.com.velrerix.presentation.smallgroup.SmallGroupsActivity
import br.com.velrerix.presentation.user.login.LoginActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.ktx.AppUpdateResult
import dialogs.LoginDialogFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import deeplink.DeepLinkHandler
import feeling.FeelingButtonListener
import feeling.handleFeelingNotification
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import menuaction.MenuActionHandler
import menuaction.MenuActions
import messages.MessageUtils
import news.AppNewsDialog
import news.PanelNewsDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import share.ShareContentDialog
import sharing.ShareContent
import app.ui.ProcessingState
import dialog.DialogUtils
import util.tintedDrawable
import snackbar.SnackbarUtils
import validation.IdValidator

/**
 * Passes itself as the drawer item listener and as the MenuActionListener given to
 * menuActionHandler; subclasses can override the open hooks such as createHomeTab,
 * setNotificationsVisible, openProfile and onCreditCardClick.
 */
abstract class HomeStarterActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener,
    FeelingButtonListener, MenuActions.MenuActionListener {

    /**
     * Every view access in this class goes through this binding, including the nested content,
     * loading and error bindings.
     */
    val binding: HomeDrawerBindingBase by viewBinding(R.layout.home_activity)
    /**
     * Open so a subclass can supply its own handler; onNavigationItemSelected sends each tapped
     * drawer entry to it.
     */
    open val menuActionHandler = MenuActionHandler()

    /**
     * Also registered as a lifecycle observer in observeViewModels, so it receives this activity's
     * lifecycle events.
     */
    open val viewModel by viewModel<HomeStarterViewModel>()
    val institutionalViewModel by viewModel<InstitutionalPageViewModel>()

    /**
     * Created on first use, which is setupViewPager during onCreate; the same adapter instance
     * later receives the institutional pages.
     */
    val pagerAdapter by lazy { createInstitutionalAdapter() }
    private fun createInstitutionalAdapter() = InstitutionalPagesPagerAdapter(supportFragmentManager)

    /**
     * Given to DeepLinkHandler; a click asks the view model to retry sending the navigation to
     * configs.
     */
    private val clickListener = View.OnClickListener {
        onRefreshClick(it)
    }

    /**
     * Header taps close the drawer first, so the profile screen or the login prompt opens over a
     * settled layout.
     */
    private fun onHeaderClick(view: View) {
        with(binding) {
            drawerLayout.closeDrawers()
            openProfile()
        }
    }

    /**
     * SUCCESS casts its data to ShareContent and opens a share dialog; ERROR shows a snackbar;
     * every other status is ignored.
     */
    private fun observeShareContent() {
        viewModel.shareContent.observe(this, FunctionObserver {
            with(it) {
                when (status) {
                    Status.SUCCESS -> {
                        with(data as ShareContent) {
                            val shareContentDialog = ShareContentDialog(this@HomeStarterActivity, this)
                            // The donation section gets its own sharing flow; any other section
                            // value falls through to the generic share.
                            if (section == ShareSection.DONATION.value) {
                                shareContentDialog.shareDonation()
                            } else {
                                shareContentDialog.share()
                            }
                        }
                    }

                    Status.ERROR -> {
                        SnackbarUtils.show(
                            this@HomeStarterActivity,
                            binding.root,
                            R.string.share_error
                        )
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * Index 0 is the home tab, because setupViewPager adds it before any institutional page.
     */
    private fun onFeedTabClick(view: View) {
        binding.homeContentBinding.homeContentPagerContent.setCurrentItem(0)
    }

    private fun onNotificationClick(view: View) {
        NotificationListActivity.start(this)
    }

    /**
     * Returning false leaves the long press unconsumed, so the framework may still deliver the
     * logo's click after it and switch to the first tab.
     */
    private fun onVersionLongClick(view: View): Boolean {
        DialogUtils.buildMessageDialog(
            this,
            "Versão App",
            "Nome: 34.3.0\n\nCódigo: 13403000",
            { di, _ -> di.dismiss() },
            getString(R.string.label_ok)
        ).show()
        return false
    }

    /**
     * The collector lives in lifecycleScope, so it stops with the activity; collectLatest shows a
     * dialog for each Processed state with a non-empty list.
     */
    private fun setupAppNewsDialog(intent: Intent) {
        // Don't show dialog when opened from deep link
        if (intent.data == null) {
            lifecycleScope.launch {
                viewModel.appNews.collectLatest { state ->
                    if (state is ProcessingState.Processed && state.data.isNotEmpty()) {
                        AppNewsDialog.new(state.data).show(supportFragmentManager, "app_news")
                    }
                }
            }
        }
    }

    /**
     * The intent's data may be null when the activity was not opened from a link; the handler
     * receives it as is.
     */
    private fun handleDeepLink(intent: Intent) {
        DeepLinkHandler(this, intent.data, clickListener)
            .handle()
    }

    private fun setupPanelNewsDialog(intent: Intent) {
        // Don't show dialog when opened from deep link
        if (intent.data == null) {
            lifecycleScope.launch {
                viewModel.panelNews.collectLatest { state ->
                    if (state is ProcessingState.Processed && state.data.isNotEmpty()) {
                        PanelNewsDialog.new(state.data).show(supportFragmentManager, "panel_news")
                    }
                }
            }
        }
    }

    /**
     * Clearing the title keeps the toolbar from showing the activity label next to the logo.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.homeContentBinding.homeContentToolbar)
        title = null
    }

    private fun onRefreshClick(view: View) {
        viewModel.retrySendNavigateToConfigs()
    }

    /**
     * Cancel only closes the dialog; confirm passes the Downloaded result back to the view model
     * to finish installing the update.
     */
    private fun showUpdateFinishedDialog(updateResult: AppUpdateResult.Downloaded) {
        DialogUtils.buildConfirmDialog(
            this,
            getString(R.string.home_dialog_update_finished_title),
            getString(R.string.home_dialog_update_finished_message),
            { di, _ -> di.dismiss() },
            getString(R.string.home_dialog_update_finished_button_cancel),
            { di, _ ->
                di.dismiss()
                viewModel.completeUpdate(updateResult)
            },
            getString(R.string.home_dialog_update_finished_button_ok)
        ).show()
    }

    private fun doNothingReleaseMethod() {}

    private fun onErrorRetry(view: View) {
        viewModel.retryMenu()
    }

    /**
     * Given to FeelingDialogManager as the follow-up action after a feeling is sent from a
     * notification.
     */
    private fun openPreachModule() {
        startActivity(Intent(this, PreachHomeActivity::class.java))
    }

    /**
     * bindUserInfo calls this on every resume; the null checks make the lookups and listener
     * attachment happen once, on the first call that finds a header.
     */
    fun setupHeaderViews() {
        val headerView = binding.navigationView.getHeaderView(0)
        if (headerView != null && userName == null && userPhoto == null) {
            userName = headerView.findViewById(R.id.user_name)
            userPhoto = headerView.findViewById(R.id.user_photo)
            userEmail = headerView.findViewById(R.id.user_email)
            userChurch = headerView.findViewById(R.id.user_church)

            val listener = View.OnClickListener { onHeaderClick(it) }
            userPhoto?.setOnClickListener(listener)
            userName?.setOnClickListener(listener)
            userEmail?.setOnClickListener(listener)
            userChurch?.setOnClickListener(listener)
        }
    }

    /**
     * The toggle links the drawer to the toolbar's navigation button; syncState aligns the
     * indicator with the drawer's current open or closed state.
     */
    fun setupDrawer() {
        with(binding) {
            val drawerToggle = ActionBarDrawerToggle(
                this@HomeStarterActivity,
                drawerLayout,
                homeContentBinding.homeContentToolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            )
            drawerLayout.addDrawerListener(drawerToggle)
            drawerToggle.syncState()
            navigationView.setNavigationItemSelectedListener(this@HomeStarterActivity)

            bindUserInfo()
        }
    }

    /**
     * The error container is clickable as a whole, and a tap re-requests the menu.
     */
    fun showErrorState() {
        binding.viewLoadBinding.viewContainerLoad.gone()
        binding.viewErrorStateBinding.viewContainerError.visible()
        binding.viewErrorStateBinding.viewContainerError.setOnClickListener {
            onErrorRetry(it)
        }
    }

    fun showLoadingState() {
        binding.viewErrorStateBinding.viewContainerError.gone()
        binding.viewLoadBinding.viewContainerLoad.visible()
    }

    /**
     * The two news setups skip intents that carry data, so a launch from a deep link opens only
     * the link target, with no news dialogs.
     */
    fun handleIntent(intent: Intent) {
        handleDeepLink(intent)
        handleFeelingNotification(intent)
        setupAppNewsDialog(intent)
        setupPanelNewsDialog(intent)
    }

    /**
     * Without a user, a login dialog opens with request code 10004, and onActivityResult calls
     * this method again when that login returns RESULT_OK.
     */
    open fun openProfile() {
        val user = viewModel.getUser()
        if (user == null) {
            LoginDialogFactory.create(this, 10004)
                .show()
        } else {
            startActivity(Intent(this, ProfileHomeActivity::class.java))
        }
    }

    /**
     * Each entry is added with itemId and order equal to its list index, which is how
     * onNavigationItemSelected finds the entry again. Example: [Home, LOGOUT] gives Home id 0 in
     * group 0 with an icon and Logout id 1 in group 1 without one.
     */
    fun populateMenu(menu: Menu) {
        binding.viewLoadBinding.viewContainerLoad.gone()
        binding.viewErrorStateBinding.viewContainerError.gone()
        // Entries with these action types are placed in group 1 and receive no icon.
        val faviconBlacklist = listOf(
            MenuActionType.PRIVACY_POLICY,
            MenuActionType.DELETE_ACCOUNT,
            MenuActionType.LOGOUT
        )
        with(binding.navigationView.menu) {
            menu.items.forEachIndexed { index, menuItem ->
                val group = if (faviconBlacklist.contains(menuItem.actionType)) 1 else 0
                add(group, index, index, menuItem.title)

                if (group != 1) {
                    getItem(index).setIcon(menuItem.icon)
                }
            }
        }
    }

    fun addInstitutionalPages(menuGroup: List<InstitutionalPageGroupMenu>) {
        // A reload replaces the institutional pages of the last one; the home tab stays.
        pagerAdapter.pages.removeAll { it.fragment is InstitutionalPageCatalogFragment || it.fragment is InstitutionalPageDetailFragment }
        // A group with a submenu becomes a catalog tab; a group without one becomes a detail tab,
        // with the group title as the tab label in both cases.
        menuGroup.forEach { menu ->
            if (menu.hasSubMenu()) {
                pagerAdapter.addPage(
                    PageItem(
                        menu.getTitle(),
                        InstitutionalPageCatalogFragment.createSubMenuFragment(menu)
                    )
                )
            } else {
                pagerAdapter.addPage(
                    PageItem(
                        menu.getTitle(),
                        InstitutionalPageDetailFragment.createMenuFragment(menu)
                    )
                )
            }
        }

        // Needed so the pager and the tab layout linked to it redraw with the new page list.
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * Available starts a flexible update with request code 1045; Downloaded asks the user to
     * finish installing; other results are ignored.
     */
    private fun handleUpdateResult(updateResult: AppUpdateResult) {
        when (updateResult) {
            is AppUpdateResult.Available -> {
                updateResult.startFlexibleUpdate(this, 1045)
            }
            is AppUpdateResult.Downloaded -> {
                showUpdateFinishedDialog(updateResult)
            }
            else -> {}
        }
    }

    /**
     * Assumes the institutional view model's Processed state carries a list of menu groups; other
     * states leave the pager unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleInstitutionalPages(state: ProcessingState<*>) {
        if (state is ProcessingState.Processed) {
            addInstitutionalPages(state.data as List<InstitutionalPageGroupMenu>)
        }
    }

    /**
     * Processing shows the spinner, Processed fills the drawer, Error shows the retry view; any
     * other state changes nothing.
     */
    private fun handleMenuState(state: ProcessingState<*>) {
        if (state is ProcessingState.Processing) {
            showLoadingState()
        } else if (state is ProcessingState.Processed) {
            populateMenu(state.data as Menu)
        } else if (state is ProcessingState.Error) {
            showErrorState()
        }
    }

    /**
     * The count is written even when it is zero; whether the badge shows is left to
     * setNotificationsVisible. Example: 3 sets the text "3" and passes true.
     */
    private fun handleNotificationCount(count: Int) {
        binding.homeContentBinding.homeContentTextTotalNotifications.text = count.toString()
        setNotificationsVisible(count > 0)
    }

    /**
     * Only the Processing state triggers the reload; the new pages arrive later through menuState
     * and handleInstitutionalPages.
     */
    private fun refreshInstitutionalPages(state: ProcessingState<*>) {
        if (state is ProcessingState.Processing) {
            institutionalViewModel.refreshMenu()
        }
    }

    /**
     * Every observer is bound to this activity, so LiveData delivers values only while it is at
     * least started.
     */
    private fun observeViewModels() {
        lifecycle.addObserver(viewModel)

        viewModel.menu.observe(this, FunctionObserver(::handleMenuState))

        viewModel.notificationCount.observe(this, FunctionObserver(::handleNotificationCount))

        viewModel.refreshState.observe(this, FunctionObserver(::refreshInstitutionalPages))

        institutionalViewModel.menuState.observe(this, FunctionObserver(::handleInstitutionalPages))

        viewModel.appUpdateResult.observe(this, FunctionObserver(::handleUpdateResult))
    }

    /**
     * The home tab goes in first so it sits at index 0, which onFeedTabClick and onBackPressed
     * rely on; setupWithViewPager takes the tab labels from the adapter's pages.
     */
    fun setupViewPager() {
        with(binding.homeContentBinding) {
            pagerAdapter.addPage(createHomeTab())
            homeContentPagerContent.adapter = pagerAdapter
            // Keeps up to two pages on each side of the current page alive, so switching between
            // nearby tabs does not rebuild them.
            homeContentPagerContent.offscreenPageLimit = 2
            homeContentTabsInstitutionalPages.setupWithViewPager(homeContentPagerContent)
        }
    }

    /**
     * Open so a subclass can supply a different first page and label.
     */
    open fun createHomeTab(): PageItem {
        return PageItem("Principal", HomeMainFragment.newInstance())
    }

    /**
     * Does nothing here, so the badge keeps its layout visibility unless a subclass overrides this
     * method.
     */
    open fun setNotificationsVisible(visible: Boolean) {
    }

    fun setupListeners() {
        with(binding) {
            homeContentBinding.homeContentImageLogo.setOnClickListener {
                onFeedTabClick(it)
            }

            homeContentBinding.homeContentImageBadgeNotification.setOnClickListener {
                onNotificationClick(it)
            }

            homeContentBinding.homeContentImageLogo.setOnLongClickListener {
                onVersionLongClick(it)
            }
        }
    }

    override fun onRetry() {
        viewModel.retry()
    }

    /**
     * A user whose id passes IdValidator goes to the card list; any other case, including no user,
     * goes to the add-card screen.
     */
    open fun onCreditCardClick() {
        if (IdValidator.isValid(viewModel.getUser()?.id)) {
            ListCreditCardActivity.start(this)
        } else {
            AddCreditCardActivity.start(this)
        }
    }

    /**
     * With a user, the header shows the name, email, church and a circle-cropped photo with a
     * tinted placeholder; without one, the texts are cleared and the untinted placeholder is
     * shown.
     */
    fun bindUserInfo() {
        setupHeaderViews()

        viewModel.getUser()?.let { user ->
            userName?.text = user.fullName
            userEmail?.text = user.user?.email
            userChurch?.text = user.tertiaryGroup?.name

            Glide.with(this)
                .load(user.photo)
                .placeholder(
                    tintedDrawable(
                        applicationContext,
                        R.drawable.img_placeholder_profile,
                        R.color.on_primary_variant
                    )
                )
                .apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(userPhoto!!)
        } ?: run {
            userName?.text = null
            userEmail?.text = null
            userChurch?.text = null

            userPhoto?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.img_placeholder_profile))
        }
    }

    /**
     * The email becomes the Crashlytics user id; nothing is set when the user or their email is
     * missing.
     */
    fun setCrashlyticsUser() {
        val user = viewModel.getUser()

        if (user != null && user.user != null) {
            FirebaseCrashlytics.getInstance().apply {
                user.user?.email?.let { setUserId(it) }
            }
        }
    }

    /**
     * Only a non-blank logo URL replaces the toolbar logo; otherwise the image from the layout
     * stays.
     */
    open fun loadTertiaryGroupLogo() {
        viewModel.getUser()?.let {
            if (it.tertiaryGroup?.logo.isNullOrBlank().not()) {
                Glide.with(this)
                    .load(it.tertiaryGroup?.logo)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.homeContentBinding.homeContentImageLogo)
            }
        }
    }

    open fun onResumeRefresh() {
        bindUserInfo()
    }

    /**
     * Only RESULT_OK is handled. 10000 restarts this activity with its current intent and no
     * transition; 10004 to 10007 resume the screen that needed login; any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                10000 -> {
                    startActivity(intent)
                    finish()
                    overridePendingTransition(0, 0)
                }
                10004 -> openProfile()
                10005 -> onCreditCardClick()
                10006 -> SmallGroupsActivity.start(this)
                10007 -> {
                    MembershipCardListActivity.start(this)
                }
            }
        }
    }

    /**
     * Back first closes an open drawer, then returns to the home tab from any other tab, and only
     * then leaves the activity.
     */
    override fun onBackPressed() {
        with(binding) {
            when {
                drawerLayout.isDrawerOpen(GravityCompat.START) -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                }
                homeContentBinding.homeContentPagerContent.currentItem > 0 -> {
                    homeContentBinding.homeContentPagerContent.setCurrentItem(0)
                }

                else -> super.onBackPressed()
            }
        }
    }

    /**
     * Views and the adapter are set up before observers are attached, so the first LiveData values
     * have somewhere to render.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setupListeners()
        setupViewPager()
        setupDrawer()
        loadTertiaryGroupLogo()
        setCrashlyticsUser()

        observeViewModels()
        observeShareContent()

        handleIntent(intent)

        doNothingReleaseMethod()
    }

    /**
     * itemId is the list index set in populateMenu; if the menu is not in the Processed state, the
     * tap only closes the drawer. Returning true marks the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        binding.drawerLayout.closeDrawer(GravityCompat.START)

        viewModel.menu.value?.let {
            if (it is ProcessingState.Processed) {
                val menuItem = (it.data as Menu).items[item.itemId]
                menuActionHandler.execute(menuItem, this)
            }
        }
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleIntent(intent)
    }

    /**
     * Runs on every resume, so profile edits and a church switched off in the meantime are picked
     * up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        onResumeRefresh()

        checkChurchStatus()
    }

    /**
     * An inactive church clears the session, tells the user why, opens login and closes this
     * screen.
     */
    private fun checkChurchStatus() {
        viewModel.getUser()?.tertiaryGroup?.let { tertiaryGroup ->
            if (tertiaryGroup.isAppActive.not()) {
                VelreRixApp.clearSession()
                MessageUtils.showMessage(
                    this,
                    getString(R.string.login_msg_church_inactive_logout)
                )
                LoginActivity.launch(this)
                finish()
            }
        }
    }

    /**
     * The dialog opens only when the intent carries the feeling-notification flag; otherwise the
     * call does nothing.
     */
    override fun showFeelingDialog(
        intent: Intent,
        afterFeelingSent: () -> Unit
    ) {
        if (intent.getBooleanExtra("br.com.velrerix.presentation.feeling.bundle_feeling_notification", false)) { // called from notification
            FeelingDialogManager(supportFragmentManager, afterFeelingSent, { openPreachModule() }).show()
        }
    }

    /**
     * Wraps a function reference as a LiveData Observer; equality and hash delegate to the wrapped
     * function, so two wrappers of equal function values compare equal.
     */
    class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(t: T) = function(t)

        override fun equals(other: Any?): Boolean {
            return other is FunctionObserver<*> && function == other.function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    /**
     * Header views stay null until setupHeaderViews finds the drawer header; bindUserInfo writes
     * through them with safe calls.
     */
    var userPhoto: ImageView? = null
    var userName: TextView? = null
    var userEmail: TextView? = null
    var userChurch: TextView? = null

    companion object
}
