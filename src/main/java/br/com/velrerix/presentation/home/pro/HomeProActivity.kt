/*
 * Runs a bottom-navigation home screen that keeps five tab fragments in one container and switches
 * between them by hiding one and showing another, with the selected menu id saved and restored
 * across recreation. onCreate sets things up in a fixed order: restore the saved tab or add the
 * first tab, check pendencies, install the tab listener, observe app updates, and handle the
 * launch intent. Every intent goes through deep-link handling and notification actions, and the
 * news dialogs are skipped when the intent carries data. Subclasses can swap the first four tab
 * fragments through open factories, and showFragment casts each shown fragment to
 * HomeNavigationFragment. On each resume, a user whose tertiary group is not app-active is logged
 * out and sent to login.
 */
package br.com.velrerix.presentation.home.pro

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.velrerix.VelreRixApp
import br.com.velrerix.R
import br.com.velrerix.activities.HomeActivity
import app.databinding.HomeProActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.fragments.event_list.EventListViewModel2
import br.com.velrerix.presentation.feeling.pages.FeelingDialogManager
import br.com.velrerix.presentation.paymentnew.fragments.DonationPaymentViewModel
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeActivity
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeFragment
import br.com.velrerix.presentation.profile.ProfileFragment
import br.com.velrerix.presentation.user.login.LoginActivity
import com.google.android.play.core.ktx.AppUpdateResult
import deeplink.DeepLinkHandler
import dialog.DialogUtils
import events.EventDispatcher
import hometab.HomeTabFragment
import java.time.LocalDateTime
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import news.AppNewsDialog
import news.PanelNewsDialog
import feeling.FeelingButtonListener
import notification.NotificationUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import payment.PaymentConfiguration
import pendency.PendencyDialog
import session.SessionManager
import app.ui.ProcessingState
import viewbinding.viewBinding
import messages.MessageUtils

/**
 * Abstract, so only a subclass can be launched. The two listener interfaces let fragments trigger
 * the feeling flow and let events reach every listening fragment.
 */
abstract class HomeProActivity : BaseActivity(), FeelingButtonListener, EventDispatcher.Listener {
    // region Binding
    private val binding: HomeProActivityBinding by viewBinding(R.layout.home_pro_activity)
    // endregion

    // region ViewModel
    private val viewModel: HomeProViewModel by viewModel()
    // endregion

    // region Home Fragments
    protected var homeNavigationFragment: HomeNavigationFragment? = null
    /**
     * The fragment now visible in the container. It is null until the first add, and showFragment
     * uses it to decide whether anything must be hidden.
     */
    private var currentFragment: Fragment? = null
    /**
     * Menu item id of the active tab. It is written to the bundle under "SELECTED_POSITION" and
     * lets the listener ignore taps on the tab already shown.
     */
    private var selectedOption = R.id.home_navigation_option_one

    /**
     * These open factories run from property initializers during construction, so an override runs
     * before the subclass's own fields are initialized and must not depend on them.
     */
    protected open fun createHomeFragment(): Fragment = HomeTabFragment.newInstance()
    private val homeFragment: Fragment = createHomeFragment()

    protected open fun createPreachFragment(): Fragment = PreachHomeFragment()
    private val preachHomeFragment: Fragment = createPreachFragment()

    protected open fun createEventsFragment(): Fragment = HomeProEventsFragment.newInstance()
    private val eventsFragment: Fragment = createEventsFragment()

    protected open fun createPanelFragment(): Fragment = HomeProPanelFragment.newInstance()
    private val panelFragment: Fragment = createPanelFragment()

    /**
     * Not open, so the fifth tab is always a ProfileFragment.
     */
    protected fun createProfileFragment(): Fragment = ProfileFragment.newInstance()
    private val profileFragment: Fragment = createProfileFragment()

    /**
     * Contract for every tab fragment. showFragment and showInitialFragment cast to it, so a
     * fragment that does not implement it throws ClassCastException when shown.
     */
    interface HomeNavigationFragment {
        fun getTitle(): String
        fun getToolbar(): Toolbar
        fun handleBackPress(): Boolean
        fun refreshContent()
    }
    // endregion

    // region ViewModels
    private val eventListViewModel: EventListViewModel2 by viewModel { parametersOf(EventListType.NEXT_EVENTS) }

    private val eventHighlightedViewModel: EventHighlightedViewModel by viewModel()

    private val eventCalendarViewModel: EventCalendarViewModel by viewModel()

    private val paymentViewModel: PaymentViewModel by viewModel {
        parametersOf(
            null,
            DonationPaymentViewModel(PaymentConfiguration()),
        )
    }
    // endregion

    // region OnClickListener
    private val onClickListener: View.OnClickListener =
        View.OnClickListener { viewModel.onDeepLinkFallback() }
    // endregion

    // region Private Events
    private fun onNavigationItemSelectedInternal() {
        // Registers the view model for this activity's lifecycle callbacks. It happens once,
        // because this method is only called from onCreate.
        lifecycle.addObserver(viewModel)
        binding.homeProBottomNavigationView.setOnItemSelectedListener { item ->
            if (selectedOption == item.itemId) {
                // Returning false on reselection leaves the bar unchanged and avoids hiding and
                // showing the same fragment again.
                false
            } else {
                selectNavigationOption(item.itemId)
                true
            }
        }
    }
    // endregion

    protected fun restoreState(savedInstanceState: Bundle) {
        // Removes the fragments the FragmentManager recreated. The fresh instances held in this
        // activity's fields are then added, because findFragmentByTag returns null and
        // currentFragment is still null.
        clearFragments()

        // Restore the selected option
        val selectedOption = savedInstanceState.getInt("SELECTED_POSITION")
        selectNavigationOption(selectedOption)
        // The item listener is installed later in onCreate, so setting the id here only syncs the
        // bar and does not select the tab a second time.
        binding.homeProBottomNavigationView.selectedItemId = selectedOption
    }

    protected fun selectNavigationOption(navigationOption: Int) {
        selectedOption = navigationOption

        // An id matching no branch still overwrites selectedOption, but nothing is shown.
        when (navigationOption) {
            R.id.home_navigation_option_one -> {
                showFragment(homeFragment, navigationOption.toString())
            }

            R.id.home_navigation_option_two -> {
                showFragment(preachHomeFragment, navigationOption.toString())
            }

            R.id.home_navigation_option_three -> {
                showFragment(eventsFragment, navigationOption.toString())
            }

            R.id.home_navigation_option_four -> {
                showFragment(panelFragment, navigationOption.toString())
            }

            R.id.home_navigation_option_five -> {
                showFragment(profileFragment, navigationOption.toString())
            }
        }
    }

    /**
     * The tag decides the path. On a first tap on option three the tag is missing and home is
     * current, so events is added and home hidden. A later tap on option one finds its tag, so
     * events is hidden, home is shown, and its toolbar, title and refresh are applied.
     */
    protected fun showFragment(fragment: Fragment, tag: String) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragmentTag = fragmentManager.findFragmentByTag(tag)

        if (fragmentTag == null) {
            if (currentFragment == null) { // initializing fragments
                fragmentTransaction.add(
                    R.id.home_fragment_container,
                    fragment,
                    tag,
                ).commit()
            } else {
                fragmentTransaction.add(
                    R.id.home_fragment_container,
                    fragment,
                    tag,
                ).hide(currentFragment!!).commit()
            }
            currentFragment = fragment
            homeNavigationFragment = fragment as HomeNavigationFragment
        } else {
            // This path needs currentFragment to be non-null, which holds once any fragment has
            // been added.
            fragmentTransaction
                .hide(currentFragment!!)
                .show(fragment)
                .commit()
            currentFragment = fragment
            homeNavigationFragment = fragment as HomeNavigationFragment
            setSupportActionBar(homeNavigationFragment!!.getToolbar())
            title = homeNavigationFragment!!.getTitle()
            homeNavigationFragment?.refreshContent()
        }
    }

    // region START AppNews
    private fun setupAppNewsDialog(intent: Intent) {
        if (intent.data != null) {
            // There is a deep link, no need to check AppNews now.
            return
        }

        // Collected in lifecycleScope, so collection stops when the activity is destroyed. Each
        // Processed emission with data opens a new dialog.
        lifecycleScope.launch {
            viewModel.getAppNews()
                .collectLatest { processingState ->
                    if (processingState is ProcessingState.Processed) {
                        if (processingState.data.isNotEmpty()) {
                            AppNewsDialog.new(processingState.data)
                                .show(supportFragmentManager, "app_news")
                        }
                    }
                }
        }
    }
    // endregion

    // region START HandleIntent
    protected fun handleIntent(intent: Intent) {
        // Deep links are handled first, then notification actions, then the two news checks, which
        // return early when the intent has data.
        handleDeepLink(intent)

        NotificationUtils.handleAction(this, intent)

        setupAppNewsDialog(intent)

        setupPanelNewsDialog(intent)
    }

    private fun handleDeepLink(intent: Intent?) {
        // Falls back to the click listener, which routes to viewModel.onDeepLinkFallback. The
        // intent's data may be null.
        DeepLinkHandler(
            this,
            intent?.data,
            onClickListener,
        ).handle()
    }
    // endregion

    // region START Panel News
    private fun setupPanelNewsDialog(intent: Intent) {
        if (intent.data != null) {
            // There is a deep link, no need to check PanelNews now.
            return
        }

        lifecycleScope.launch {
            viewModel.getPanelNews()
                .collectLatest { processingState ->
                    if (processingState is ProcessingState.Processed) {
                        if (processingState.data.isNotEmpty()) {
                            PanelNewsDialog
                                .new(processingState.data)
                                .show(supportFragmentManager, "panel_news")
                        }
                    }
                }
        }
    }
    // endregion

    // region START Pendencies
    private fun checkPendencies() {
        // Every day, at 9 a.m., inform that the user has pendencies.
        val prefs = SessionManager.getInstance()

        // With no user in the session, nothing is checked.
        prefs.user?.let {
            // Stores the day of year the dialog last appeared; -1 means never.
            val lastTimeDialogWasSeen = prefs.getInt("LAST_EXECUTION_TIME_PENDENCY_DIALOG", -1)
            val now = LocalDateTime.now()

            val pendencies = it.pendencies?.refused_fields

            // Example: at 9:15 on day 40, with refused fields present and 39 stored, the dialog
            // shows and 40 is stored; at 9:40 the same day it is skipped. Outside the 9 o'clock
            // hour nothing happens, and this runs only from onCreate.
            when {
                pendencies.isNullOrEmpty() -> Unit
                now.hour == 9 -> {
                    if (lastTimeDialogWasSeen != now.dayOfYear) {
                        showPendencyDialog()
                        prefs.putInt("LAST_EXECUTION_TIME_PENDENCY_DIALOG", now.dayOfYear)
                    }
                }
            }
        }
    }
    // endregion

    // region START Update
    private fun observeAppUpdates() {
        // Observed with this activity as owner. Available starts a flexible update with request
        // code 1045, Downloaded asks to finish it, and other results are ignored.
        viewModel.getAppUpdateResult().observe(this) { result ->
            when (result) {
                is AppUpdateResult.Available -> result.startFlexibleUpdate(this, 1045)
                is AppUpdateResult.Downloaded -> showUpdateFinishedDialog(result)
                else -> Unit
            }
        }
    }

    fun showUpdateFinishedDialog(appUpdateResult: AppUpdateResult.Downloaded) {
        // Cancel only dismisses the dialog; OK dismisses it and hands the downloaded result to the
        // view model to complete the update.
        DialogUtils.buildConfirmDialog(
            this,
            getString(R.string.home_dialog_update_finished_title),
            getString(R.string.home_dialog_update_finished_message),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            },
            getString(R.string.home_dialog_update_finished_button_cancel),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                viewModel.completeUpdate(appUpdateResult)
            },
            getString(R.string.home_dialog_update_finished_button_ok),
        )
            .show()
    }
    // endregion

    // region START Profile
    private fun onActivityResultProfile(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only ProfileFragment instances currently in the FragmentManager get the result from
        // here.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is ProfileFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
    // endregion

    override fun onEvent() {
        // Fans the event out to every attached fragment that implements the listener.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is EventDispatcher.Listener) {
                fragment.onEvent()
            }
        }
    }

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Touching the lazy view-model delegates creates these view models at activity scope
        // during onCreate.
        eventListViewModel
        eventHighlightedViewModel
        eventCalendarViewModel
        paymentViewModel

        // A saved bundle means recreation, so the saved tab is rebuilt. Otherwise the first tab is
        // added synchronously.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        } else {
            showInitialFragment()
        }

        checkPendencies()

        onNavigationItemSelectedInternal()

        observeAppUpdates()

        // On recreation this runs again with the same launch intent.
        handleIntent(intent)

        onStartupComplete()
    }

    /**
     * Called last in onCreate. It is not open, so subclasses cannot override it.
     */
    fun onStartupComplete() {
        // No-op.
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so deactivation is caught when the user returns to the screen.
        checkChurchActive()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The new intent is processed directly; getIntent is not replaced here.
        handleIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Save the selected option
        outState.putInt("SELECTED_POSITION", selectedOption)
    }

    override fun onBackPressed() {
        // Before any tab is shown, the default back behaviour applies. Otherwise the tab gets the
        // first chance to consume the press.
        val homeNavigationFragment = homeNavigationFragment ?: return super.onBackPressed()

        if (homeNavigationFragment.handleBackPress()) return

        super.onBackPressed()
    }

    private fun showPendencyDialog() {
        PendencyDialog.new().show(supportFragmentManager, "pendency")
    }

    override fun showFeelingDialog(intent: Intent, afterFeelingSent: () -> Unit) {
        // Selects the tab that hosts the preach module, or opens it as a separate screen.
        fun openPreachModule() {
            // Calls the factories again, creating throwaway instances only to test their type.
            // With the defaults, createPreachFragment yields a PreachHomeFragment, so option two
            // is picked.
            val (fragment, navigationOption) = when {
                createPreachFragment() is PreachHomeFragment ->
                    createPreachFragment() to R.id.home_navigation_option_two
                createEventsFragment() is PreachHomeFragment ->
                    createEventsFragment() to R.id.home_navigation_option_three
                createPanelFragment() is PreachHomeFragment ->
                    createPanelFragment() to R.id.home_navigation_option_four
                else -> null to null
            }

            if (fragment != null && navigationOption != null) {
                // Setting the id fires the item listener, which shows the held tab instance unless
                // that tab is already selected.
                binding.homeProBottomNavigationView.selectedItemId = navigationOption
            } else {
                // No tab hosts the preach module, so it opens as its own activity.
                startActivity(Intent(this, PreachHomeActivity::class.java))
            }
        }

        // Without this extra set to true, nothing happens and afterFeelingSent is not called from
        // here.
        if (intent.getBooleanExtra("br.com.velrerix.presentation.feeling.bundle_feeling_notification", false)) {
            FeelingDialogManager(
                supportFragmentManager,
                afterFeelingSent,
                ::openPreachModule,
            ).show()
        }
    }

    protected fun checkChurchActive() {
        // With no user person or no tertiary group, the check passes silently.
        val userPerson = viewModel.getUserPerson() ?: return

        val tertiaryGroup = userPerson.tertiaryGroup ?: return

        if (!tertiaryGroup.isAppActive) {
            // Clears the session, tells the user why, opens login and finishes this screen, in
            // that order.
            VelreRixApp.clearSession()

            MessageUtils.showMessage(
                this,
                getString(R.string.login_msg_church_inactive_logout),
            )

            LoginActivity.launch(this)

            finish()
        }
    }

    protected fun clearFragments() {
        // commitNow removes each fragment synchronously, so later tag lookups no longer find it.
        val delete: (Fragment) -> Unit = {
            supportFragmentManager
                .beginTransaction()
                .remove(it)
                .commitNow()
        }

        supportFragmentManager
            .fragments
            .forEach(delete)
    }

    private fun showInitialFragment() {
        // commitNow attaches the first tab before the rest of onCreate runs. Its tag matches the
        // one selectNavigationOption uses, so later taps find it.
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.home_fragment_container,
                homeFragment,
                R.id.home_navigation_option_one.toString(),
            )
            .commitNow()

        currentFragment = homeFragment
        homeNavigationFragment = homeFragment as HomeNavigationFragment
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // The base handling runs first, then results are forwarded to profile fragments.
        onActivityResultProfile(requestCode, resultCode, data)
    }
    // endregion

    // region HomeActivity Launcher
    companion object {
        @JvmStatic
        fun restart(activity: Activity) {
            val intent = Intent(activity, HomeActivity::class.java)
            // makeRestartActivityTask builds an intent that clears the current task and starts
            // HomeActivity as its new root.
            val newIntent = Intent.makeRestartActivityTask(intent.component)
            activity.startActivity(newIntent)
        }
    }
    // endregion
}
