/*
 * Splash screen that posts startup events, initializes the app, fades in the logo and then routes
 * the user onward. A timer is created in onCreate, started on every resume and cancelled on stop.
 * Routing sends a signed-out user to login when splash is enabled and otherwise restarts the pro
 * home, opening any deep link passed in the intent afterward. observePendingPaymentState feeds the
 * view model's pending-payment state into handleState, which can divert to the pending-payment
 * screen before normal routing happens.
 */
package br.com.velrerix.presentation.base.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import br.com.velrerix.R.anim as AnimIds
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.presentation.home.pro.HomeProActivity
import br.com.velrerix.presentation.pendingpayment.PendingPaymentActivity
import br.com.velrerix.presentation.pendingpayment.enum_.PendingPaymentAppStatusEnum
import br.com.velrerix.presentation.user.login.LoginActivity
import events.AppInitEvent
import events.SubgroupChangedEvent
import events.UnknownEvent
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import payment.PendingPaymentStatus
import org.greenrobot.eventbus.EventBus
import app.ui.ProcessingState
import util.AppInitializer
import session.SessionManager
import org.apache.commons.lang.StringUtils

open class BaseSplashActivity : BaseActivity(), KoinComponent {

    private val viewModel: BaseSplashViewModel by viewModel()
    private var logoView: ImageView? = null

    private var timer: CountDownTimer? = null

    companion object {
        private val splashActivityName = SplashActivity::class.java.canonicalName

        /**
         * Starts SplashActivity as the root of a new task, clearing the existing task, so the
         * whole startup flow runs again.
         */
        fun restart(context: Context) {
            context.startActivity(
                Intent.makeRestartActivityTask(
                    Intent(context, SplashActivity::class.java).component
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_splash)

        initLogoView()
        setupEventBus()
        initTimer()
    }

    fun initLogoView() {
        logoView = findViewById(IdRes.splash_img_logo)
    }

    /**
     * Opens the URI from the DEEP_LINK_URI extra with ACTION_VIEW; a missing or empty extra does
     * nothing, and a URI no app can handle is ignored.
     */
    open fun handleDeepLink() {
        val deepLink = intent.getStringExtra("DEEP_LINK_URI")

        if (StringUtils.isNotEmpty(deepLink)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
            try {
                startActivity(intent)
            } catch (exc: ActivityNotFoundException) {
                // ignore
            }
            // Drops the extras once the link is used, so a later call on the same intent finds no
            // link and opens nothing.
            this.intent.extras?.let { this.intent.replaceExtras(Bundle()) }
        }
    }

    open fun initTimer() {
        // Total of 2000 ms with 1000 ms ticks, given this activity.
        timer = SplashTimer(2000, 1000, this)
    }

    override fun onResume() {
        super.onResume()

        startLogoAnimation()
        // Each start begins the full countdown again, and onStop cancels it, so the splash delay
        // restarts whenever the activity returns.
        timer?.start()
    }

    override fun onStop() {
        super.onStop()

        timer?.cancel()
    }

    fun startLogoAnimation() {
        logoView?.let {
            val animation = AnimationUtils.loadAnimation(this, AnimIds.fade_in_logo)
            it.startAnimation(animation)
        }
    }

    /**
     * A stored pending-term flag stops here with no navigation; a missing user with splash enabled
     * goes to login and closes the splash; anything else restarts the pro home, then handles the
     * deep link.
     */
    open fun navigateNext() {
        val person = SessionManager.getInstance().user
        if (SessionManager.getInstance().getBoolean("IS_THERE_A_PENDING_TERM", false)) {
            return
        } else if (person == null && viewModel.isSplashEnabled) {
            LoginActivity.launch(this, null)
            finish()
        } else {
            HomeProActivity.restart(this)
            handleDeepLink()
        }
    }

    open fun setupEventBus() {
        // Posts the startup events on the app's event bus
        EventBus.getDefault().post(
            AppInitEvent(application)
        )
        EventBus.getDefault().post(
            SubgroupChangedEvent()
        )
        EventBus.getDefault().post(UnknownEvent())
        AppInitializer.init(this)
    }

    fun observePendingPaymentState() {
        // repeatOnLifecycle restarts collection each time the activity reaches STARTED and cancels
        // it below that, so states are only handled while visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pendingPaymentState.collect { handleState(it) }
            }
        }
    }

    /**
     * Processing and Idle do nothing, an error falls back to normal routing, and a processed
     * result routes by its app status.
     */
    private fun handleState(state: ProcessingState<*>) {
        when (state) {
            is ProcessingState.Processing -> {}
            is ProcessingState.Error -> navigateNext()
            is ProcessingState.Processed -> {
                // The processed payload must be a PendingPaymentStatus for this cast to succeed.
                val appStatus = (state.data as PendingPaymentStatus).appStatus
                when (appStatus) {
                    // LOGOUT and SHOWWARNING both open the pending-payment screen and close the
                    // splash instead of routing normally.
                    PendingPaymentAppStatusEnum.LOGOUT,
                    PendingPaymentAppStatusEnum.SHOWWARNING -> {
                        PendingPaymentActivity.start(this)
                        finish()
                    }
                    else -> navigateNext()
                }
            }
            is ProcessingState.Idle -> {}
        }
    }
}
