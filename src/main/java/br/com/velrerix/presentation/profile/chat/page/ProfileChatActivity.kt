/*
 * Shows a member's chat history from the intent and appends messages sent through
 * ProfileChatViewModel, then returns those new messages when the user goes back. onCreate sets up
 * the binding, recycler and adapter, fills the adapter from the intent and from saved state, and
 * only then observes the view model. Each Processed state adds an Observation to both the messages
 * list and the adapter, while Error shows a message.
 */
package br.com.velrerix.presentation.profile.chat.page

import viewbinding.viewBinding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.R
import app.databinding.ActivityProfileChatBinding
import br.com.velrerix.domain.model.member_profile.Observation
import br.com.velrerix.presentation.base.activity.BaseActivity
import chatlist.ProfileChatAdapter
import messages.MessageUtils
import utils.KeyboardUtils
import model.Message
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.ProcessingState

class ProfileChatActivity : BaseActivity() {
    companion object {
        /**
         * Starts this activity for a result. The extra keys used here are the same ones that
         * readIntentExtras and showInfoTitle read back.
         */
        fun launch(
            activity: Activity,
            messagesExtra: ArrayList<Observation>,
            userName: String?,
            requestCode: Int
        ) {
            with(Intent(activity, ProfileChatActivity::class.java)) {
                putParcelableArrayListExtra("br.com.velrerix.pendency", messagesExtra)
                putExtra("br.com.velrerix.user_name", userName)
                activity.startActivityForResult(this, requestCode)
            }
        }
    }

    val binding: ActivityProfileChatBinding by viewBinding(R.layout.activity_profile_chat)
    val viewModel: ProfileChatViewModel by viewModel()

    /**
     * Holds only the messages sent or restored in this activity, not the history from the intent.
     * It is saved on recreation and returned from onBackPressed.
     */
    private val messages = arrayListOf<Observation>()

    private fun handleContestationState(
        activity: ProfileChatActivity,
        state: ProcessingState<Message>
    ) {
        with(activity) {
            when (state) {
                is ProcessingState.Processed -> {
                    // Converts the sent Message into the Observation type that the adapter and the
                    // result list use, turning id and timestamp into strings.
                    val message = Observation(
                        state.data.id.toString(),
                        state.data.text,
                        state.data.timestamp.toString()
                    )

                    messages.add(message)

                    adapter?.add(message)

                    scrollToLatest()

                    KeyboardUtils.hide(this)
                }

                is ProcessingState.Error -> {
                    MessageUtils.showMessage(this, getString(R.string.profile_chat_send_error))
                }

                else -> Unit
            }
        }
    }

    /**
     * Stays null until setupRecycler runs, and every adapter?. call before then does nothing, so
     * setupRecycler must come first in onCreate.
     */
    private var adapter: ProfileChatAdapter? = null

    private fun setupToolbar() {
        binding.toolbarLayout.toolbar.let {
            setupToolbar(it)
            title = getString(R.string.profile_chat_title)
        }
    }

    private fun setupRecycler() {
        with(binding.messageList) {
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)

            this@ProfileChatActivity.adapter = ProfileChatAdapter()

            this.adapter = this@ProfileChatActivity.adapter
        }
    }

    private var userName: String? = null

    fun readIntentExtras() {
        userName = intent.getStringExtra("br.com.velrerix.user_name")
        val allMessages =
            intent.getParcelableArrayListExtra<Observation>("br.com.velrerix.pendency")

        adapter?.setData(allMessages?.toList() ?: listOf(), userName)

        scrollToLatest()
    }

    fun scrollToLatest() {
        adapter?.let {
            val itemCount = it.itemCount

            // An empty list has no position to scroll to
            if (itemCount > 0) {
                // With five items this scrolls to position 4, the last message.
                binding.messageList.smoothScrollToPosition(itemCount - 1)
            }
        }
    }

    fun observeState() {
        // The state already held when observing starts was handled by an earlier instance.
        val retained = viewModel.stateLiveData.value
        viewModel.stateLiveData.observe(this) {
            // Compared by identity, so any new state object emitted after observing starts is
            // handled.
            if (it !== retained) handleContestationState(this, it)
        }
    }

    fun showInfoTitle() {
        userName = intent.getStringExtra("br.com.velrerix.user_name")

        val infoTitle = resources.getString(R.string.profile_chat_info_title, userName)

        binding.infoTitle.text = infoTitle
    }

    override fun onBackPressed() {
        val intent = Intent().apply {
            // The result carries only this session's messages, so with two sent the caller gets
            // those two and code 104.
            putParcelableArrayListExtra("br.com.velrerix.chat", messages)
        }
        // 105 when nothing was sent in this session, 104 otherwise
        val resultCode = when (messages.isEmpty()) {
            true -> 105
            false -> 104
        }

        setResult(resultCode, intent)

        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the sent messages are saved, because the history is read again from the intent on
        // recreation.
        outState.putParcelableArrayList("br.com.velrerix.chat", messages)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading the delegated property creates the view model before it is passed to the
        // binding.
        viewModel

        with(binding) {
            lifecycleOwner = this@ProfileChatActivity
            setViewModel(this@ProfileChatActivity.viewModel)
        }

        setupRecycler()
        setupToolbar()
        showInfoTitle()
        // Runs after setupRecycler because it fills the adapter, and before restoring saved
        // messages so those are added after the history.
        readIntentExtras()

        // On recreation the saved messages go back into both the list and the adapter, so they are
        // still returned on back.
        savedInstanceState?.getParcelableArrayList<Observation>("br.com.velrerix.chat")?.let {
            messages.addAll(it)
            it.forEach { message -> adapter?.add(message) }
            scrollToLatest()
        }

        observeState()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.profile_chat_menu, menu)

        return super.onCreateOptionsMenu(menu)
    }
}
