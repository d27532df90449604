/*
 * Shows a list of reasons for deleting the account and reacts to the deletion request's progress.
 * The view model takes the intent's boolean extra and the session user's group id. Its `choices`
 * flow fills the reason list, and its `events` flow drives the loading dialog, the error message
 * and the success dialog. The setup steps in `onCreate` must run in their current order, because
 * the observers use the dialog and adapter created just before them. Tapping a reason routes
 * through `onOptionSelected`, which keeps one choice at a time and updates the button label.
 */
package br.com.velrerix.presentation.settings.delete_account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R
import app.databinding.DeleteAccountBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import app.ui.decoration.EdgeSpaceDecoration
import decoration.ItemSpaceDecoration
import app.ui.decoration.SpaceItemDecoration
import app.deleteaccount.OptionSelectListener
import app.deleteaccount.ReasonAdapter
import deleteaccount.DeleteAccountViewModel2
import deletesuccess.DeleteAccountSuccessDialog
import kotlinx.coroutines.launch
import dialog.LoadingDialog
import messages.MessageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import session.SessionManager
import app.ui.ProcessingState
import viewbinding.viewBinding

class DeleteAccountActivity : BaseActivity(), OptionSelectListener {

    private val binding: DeleteAccountBinding by viewBinding(R.layout.activity_delete_account)
    private var adapter: ReasonAdapter? = null
    private lateinit var mLoadingDialog: LoadingDialog

    private val viewModel by viewModel<DeleteAccountViewModel> {
        // The key must match the one written in `start`. A launch without the extra yields false.
        val containMinistry = intent.getBooleanExtra("br.com.velrerix.delete_account_args_data", false)
        val person = SessionManager.getInstance().user
        // Falls back to group id 1 when there is no user or the user has no tertiary group.
        val groupId = person?.tertiaryGroup?.id ?: 1
        parametersOf(containMinistry, groupId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy delegate builds the view model before the binding is handed a reference
        // to it.
        viewModel // inflate lazy
        binding.run {
            lifecycleOwner = this@DeleteAccountActivity
            setViewModel(this@DeleteAccountActivity.viewModel)
        }
        setupToolbar()
        // Must run before `observeDeleteState`, because the lateinit `mLoadingDialog` is used
        // there and accessing it earlier would throw.
        setupLoadingDialog()
        // Creates the adapter that `observeReasonState` fills, so it has to come first.
        setupRecycler()
        observeReasonState()
        observeDeleteState()
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbarBinding.toolbar
        setupToolbar(toolbar)
        title = getString(R.string.settings_home_toolbar_title)
    }

    private fun setupLoadingDialog() {
        mLoadingDialog = LoadingDialog.Builder(this)
            .setCancelable(false)
            .setTitleAndSubtitle(R.string.delete_account_button_request_loading, R.string.delete_account_button_request_loading_description)
            .build()

    }

    private fun setupRecycler() {
        adapter = ReasonAdapter(mutableListOf(), this, this)
        val recycler = binding.reasonsRecyclerView
        val padding = resources.getDimension(R.dimen.padding_or_margin_small).toInt()

        recycler.run {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            adapter = this@DeleteAccountActivity.adapter
            addItemDecoration(SpaceItemDecoration(resources.getDimension(R.dimen.padding_or_margin_tiny).toInt(), false))
            addItemDecoration(ItemSpaceDecoration(padding, 0))
            addItemDecoration(EdgeSpaceDecoration(padding, true))
        }
    }

    private fun observeReasonState() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarted on start, so the
            // latest choices are re-applied after returning to the screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.choices.collect { choices ->
                    adapter?.replaceItems(choices)
                }
            }
        }
    }

    private fun observeDeleteState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is ProcessingState.Error -> {
                            // Cancelling here, and in the `Processed` branch, closes the dialog
                            // opened by `Processing` before any message or success dialog appears.
                            mLoadingDialog.cancel()
                            MessageUtils.showMessage(this@DeleteAccountActivity, getString(R.string.delete_account_button_request_error))
                        }
                        is ProcessingState.Idle -> {}
                        is ProcessingState.Processed -> {
                            mLoadingDialog.cancel()
                            DeleteAccountSuccessDialog
                                .newInstance(viewModel.isDeletionEnabled)
                                .show(supportFragmentManager, "delete_account_success_dialog")
                        }
                        is ProcessingState.Processing -> mLoadingDialog.show()
                    }
                }
            }
        }
    }

    /*
     * The UI expects that the options are defined, similar to a "radio button"
     * */
    override fun onOptionSelected(option: DeleteAccountViewModel2) {
        // The state is read before `clearSelection` runs, so the previous value survives the
        // reset. A null value counts as unchecked.
        val checked = option.confirmationChecked.value ?: false
        viewModel.clearSelection()
        // Only a previously unchecked option is set to true. Tapping an option that was already
        // checked does not set it again.
        if (!checked) option.confirmationChecked.value = true

        // Uses the state from before the tap. Tapping an unchecked option passes false and shows
        // the "continue" label, while tapping a checked one passes true and shows the "jump"
        // label.
        updateButtonText(checked)
    }

    private fun updateButtonText(checked: Boolean) {
        binding.deleteButton.text =
            if (checked) getString(R.string.delete_account_button_jump)
            else getString(R.string.delete_account_button_continue)
    }

    companion object {
        /**
         * `containMinistry` is read back by the view model factory under the same extra key.
         */
        fun start(activity: Activity, containMinistry: Boolean) {
            val intent = Intent(activity, DeleteAccountActivity::class.java).apply {
                putExtra("br.com.velrerix.delete_account_args_data", containMinistry)
            }
            activity.startActivity(intent)
        }
    }
}
