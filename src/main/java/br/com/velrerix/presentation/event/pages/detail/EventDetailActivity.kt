/*
 * Shows the detail screen for one event. The event id comes from a deep-link query parameter or
 * from an intent extra, and Koin passes it to EventDetailViewModel. On first creation, four child
 * fragments are added into the layout. The view model emits navigation requests, and
 * handleNavigation turns each one into a bottom sheet, an external intent (browser, maps, calendar
 * insert), a snackbar or a helper opener. currentSheet holds the last bottom sheet shown so that
 * later actions can dismiss it. Results from launched screens either refresh the view model or
 * replace this screen with the transaction list.
 */
package br.com.velrerix.presentation.event.pages.detail

import viewbinding.viewBinding
import org.apache.commons.lang.StringUtils
import analytics.AnalyticsEvent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import br.com.velrerix.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.fragments.event_detail.EventContactFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventDetailFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventSpeakerInfoFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventSpeakersFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventTimeScheduleFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventTimeScheduleInfoFragment
import br.com.velrerix.presentation.event.model.EventBaseModel
import br.com.velrerix.presentation.event.model.EventModel
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseActivity
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import app.databinding.EventDetailActivityBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import snackbar.SnackbarUtils
import ui.SubscriptionOpener
import intents.UrlOpener
import intents.WhatsappOpener
import intents.EmailSender
import phone.PhoneDialer
import messages.MessageUtils

class EventDetailActivity : BaseColoredStatusBarActivity() {
    companion object {
        /**
         * Starts the screen itself rather than returning an intent. setupToolbar reads the title
         * extra back, and buildParameters reads the id extra.
         */
        fun createEventDetailIntent(context: Context, eventId: Int, eventTitle: String) {
            val intent = Intent(context, EventDetailActivity::class.java).apply {
                putExtra("com.br.velrerix.param_event_id", eventId)
                putExtra("com.br.velrerix.param_event_title", eventTitle)
            }
            context.startActivity(intent)
        }
    }

    val binding: EventDetailActivityBinding by viewBinding(R.layout.event_detail_activity)
    /**
     * Resolved lazily on first access. buildParameters reads the intent at that moment, so the
     * activity must already have its intent.
     */
    val viewModel: EventDetailViewModel by viewModel { buildParameters() }

    /**
     * Holds the last bottom sheet shown. ACCESS_SITE and the else branch dismiss it, and showing
     * another sheet replaces the reference.
     */
    private var currentSheet: BottomSheetDialogFragment? = null

    /**
     * The payload in data.data is cast differently per option: a String for site, map, URL and
     * contact actions, and an EventModel for the calendar action.
     */
    private fun handleNavigation(data: EventDetailNavigation) {
        when (data.option) {
            EventDetailNavigationOptions.SEE_MORE_SPEAKER_INFO -> {
                currentSheet = EventSpeakerInfoFragment.newInstance()
                currentSheet?.show(supportFragmentManager, null)
            }
            EventDetailNavigationOptions.SEE_MORE_SCHEDULE_INFO -> {
                currentSheet = EventTimeScheduleInfoFragment.newInstance()
                currentSheet?.show(supportFragmentManager, null)
            }
            EventDetailNavigationOptions.ACCESS_SITE -> {
                try {
                    requireNotNull(data.data)
                    // requireNotNull throws IllegalArgumentException when the payload is missing
                    // or not a String. The catch below turns that into an error message.
                    var url = requireNotNull(data.data as? String)
                    if (!url.contains("http")) url = "https://$url"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    val message = getString(R.string.event_detail_access_site_error_message)
                    MessageUtils.showError(this, message)
                } finally {
                    // Runs whether the browser opened or the error was shown, so the sheet that
                    // offered the link always closes.
                    currentSheet?.dismiss()
                }
            }
            EventDetailNavigationOptions.OPEN_MAP -> {
                try {
                    requireNotNull(data.data)
                    val url = requireNotNull(data.data as? String)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Restricts the intent to the maps app. If that app is absent, startActivity
                    // throws ActivityNotFoundException, which the catch below reports as an error.
                    intent.setPackage("com.google.android.apps.maps")
                    startActivity(intent)
                } catch (e: Exception) {
                    val message = getString(R.string.event_detail_open_map_error_message)
                    MessageUtils.showError(this, message)
                }
            }
            EventDetailNavigationOptions.CALENDAR -> {
                try {
                    requireNotNull(data.data)
                    val event = requireNotNull(data.data as? EventModel)

                    // Pre-fills the calendar's insert screen with begin and end times in epoch
                    // milliseconds, the title, the notes and a busy status. The user still
                    // confirms the save inside the calendar app.
                    val intent = Intent(Intent.ACTION_INSERT)
                        .setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra(
                            CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                            event.startDateTime.timeInMillis
                        )
                        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.endDateTime.timeInMillis)
                        .putExtra(CalendarContract.Events.TITLE, event.title)
                        .putExtra(CalendarContract.Events.DESCRIPTION, event.getNotes())
                        .putExtra(
                            CalendarContract.Events.AVAILABILITY,
                            CalendarContract.Events.AVAILABILITY_BUSY
                        )
                    // The location is added only when the name is non-empty.
                    // StringUtils.isNotEmpty treats null and "" alike.
                    if (StringUtils.isNotEmpty(event.getLocationName()))
                        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, event.getLocationName())
                    startActivity(intent)
                } catch (ignored: Exception) {
                    val message = getString(R.string.event_detail_save_calendar_error_message)
                    MessageUtils.showError(this, message)
                }
            }
            EventDetailNavigationOptions.ACCESS_EVENT_SITE -> {
                // Unlike OPEN_URL, the payload is converted with toString instead of being cast,
                // so a non-String payload is passed as its text form.
                openUrl(data.data.toString())
            }
            EventDetailNavigationOptions.TICKET_PURCHASE -> {
                // Reads the loaded event state, not the navigation payload. If the state is absent
                // or not an EventModel, event is null, the comparison fails and the snackbar
                // branch runs.
                val eventState = viewModel.eventState.value
                val event = eventState?.data as? EventModel
                if (event?.inscriptionStatus == EventBaseModel.EventBaseInscriptionStatus.OPEN) {
                    // Hands the entity to the view model before the purchase screen opens.
                    viewModel.purchaseEvent(event.entity)
                    EventTicketPurchaseActivity.start(this)
                } else {
                    SnackbarUtils.show(
                        this,
                        binding.eventDetailCoordinatorLayoutToHoldSnackbar,
                        R.string.event_detail_tickets_not_available
                    )
                }
            }
            EventDetailNavigationOptions.TICKET_PURCHASE_FAIL_USER_NOT_LOGGED_IN -> {
                SnackbarUtils.show(
                    this,
                    binding.eventDetailCoordinatorLayoutToHoldSnackbar,
                    R.string.event_detail_user_not_logged_in
                )
            }
            EventDetailNavigationOptions.OPEN_URL -> {
                openUrl(data.data as? String)
            }
            EventDetailNavigationOptions.OPEN_WHATSAPP_CHAT -> {
                openWhatsapp(data.data as? String)
            }
            EventDetailNavigationOptions.SEND_EMAIL -> {
                sendEmail(data.data as? String)
            }
            EventDetailNavigationOptions.PHONE_CALL -> {
                dialPhone(data.data as? String)
            }
            EventDetailNavigationOptions.EXTERNAL_SUBSCRIPTION -> {
                openExternalSubscription(data.data as? String)
            }
            else -> {
                // Every option not matched above only closes the open sheet, if there is one.
                currentSheet?.dismiss()
            }
        }
    }

    private fun openUrl(url: String?) {
        UrlOpener(this).open(url)
    }

    private fun openWhatsapp(phone: String?) {
        WhatsappOpener(this).open(phone)
    }

    private fun sendEmail(email: String?) {
        EmailSender(this).open(email)
    }

    fun openExternalSubscription(urlSubscription: String?) {
        // Null or blank URLs are ignored without any message.
        if (!urlSubscription.isNullOrBlank()) {
            SubscriptionOpener.open(this, urlSubscription, "")
        }
    }

    fun dialPhone(phone: String?) {
        PhoneDialer(this).open(phone)
    }

    /**
     * Called from onResume, so every return to this screen logs another screen_view, with the view
     * model's event id as content_id.
     */
    private fun trackScreenView() {
        AnalyticsEvent().apply {
            putString("screen_name", "event_detail")
            putInt("content_id", viewModel.eventId)
            send(this@EventDetailActivity, "screen_view")
        }
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = binding.toolbarLayout.toolbar

        setupToolbar(toolbar)

        // Falls back to a default title when no title extra is present, for example when the
        // screen is opened from a deep link.
        title = intent.getStringExtra("com.br.velrerix.param_event_title")
            ?: getString(R.string.event_detail_toolbar_title)
    }

    /**
     * The deep-link id takes priority over the extra. With neither present, the view model
     * receives 0.
     */
    private fun buildParameters() = parametersOf(
        getEventIdFromUri() ?: intent.getIntExtra("com.br.velrerix.param_event_id", 0)
    )

    fun observeNavigation() {
        viewModel.navigation.observe(this, Observer(::handleNavigation))
    }

    fun getEventIdFromUri(): Int? {
        return try {
            // Example: a data URI ending in "?id=42" yields 42. A missing URI, a missing parameter
            // or a non-numeric value throws, and the catch returns null.
            intent.data!!.getQueryParameter("id")!!.toInt()
        } catch (e: Exception) {
            null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only resultCode is checked, and requestCode is ignored. 99 reloads the event data, and
        // 98 leaves this screen for the transaction list.
        when (resultCode) {
            99 -> {
                viewModel.fetchData()
            }
            98 -> {
                // finish only schedules the activity's end, so it can still be used as the context
                // for the start call on the next line.
                finish()
                EventTransactionListActivity.start(this)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that fragments restored from saved state are also created
        // through this factory.
        supportFragmentManager.fragmentFactory = EventDetailFragmentFactory()
        super.onCreate(savedInstanceState)
        setupToolbar()

        observeNavigation()

        // Lets the data-bound layout observe the view model's LiveData with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // On recreation, the fragment manager restores the children itself. Adding them again
        // would put duplicates into the same containers.
        if (savedInstanceState == null) {
            addFragments()
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }
    // endregion

    fun addFragments() {
        // Each child gets its own transaction with an empty argument Bundle. commit is
        // asynchronous, so the fragments attach after onCreate returns.
        with(supportFragmentManager) {
            beginTransaction().add(
                R.id.event_detail_fragment,
                EventDetailFragment::class.java,
                Bundle()
            )
                .commit()

            beginTransaction().add(
                R.id.event_speakers_fragment,
                EventSpeakersFragment::class.java,
                Bundle()
            )
                .commit()

            beginTransaction().add(
                R.id.event_time_schedule_fragment,
                EventTimeScheduleFragment::class.java,
                Bundle()
            )
                .commit()

            beginTransaction().add(
                R.id.event_contact_fragment,
                EventContactFragment::class.java,
                Bundle()
            )
                .commit()
        }
    }

}
