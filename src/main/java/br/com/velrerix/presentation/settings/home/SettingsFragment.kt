/*
 * Shows the settings menu as a vertical list and reacts to taps through SettingsViewModel.
 * Entities from menuItems are wrapped as SettingsMenuItem rows whose clicks call
 * viewModel.doAction. The navigation event that results comes back here and leads to one of three
 * things: a logout confirmation, the delete-account dialog, or MenuActionDispatcher. Confirming
 * logout clears the session and restarts through BaseSplashActivity.
 */
package br.com.velrerix.presentation.settings.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.VelreRixApp
import br.com.velrerix.R
import br.com.velrerix.presentation.base.activity.BaseSplashActivity
import br.com.velrerix.presentation.settings.ProfileSettingsNavigationOptions
import app.databinding.SettingsFragmentBinding
import app.ui.decoration.EdgeSpaceDecoration
import decoration.ItemSpaceDecoration
import app.ui.decoration.SpaceItemDecoration
import deleteaccount.DeleteAccountDialog
import dialog.DialogUtils
import menu.SettingsMenuAdapter
import menu.SettingsNavigationEvent
import app.settings.menu.SettingsMenuItem
import settings.SettingsMenuEntity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : Fragment() {
    lateinit var binding: SettingsFragmentBinding
        private set

    /**
     * Built once per view in setupLogoutDialog, and the LOGOUT branch of handleNavigation needs it
     * to be initialized.
     */
    private lateinit var mLogoutDialog: AlertDialog

    private val viewModel by viewModel<SettingsViewModel>()

    private val menuActionDispatcher = MenuActionDispatcher()

    private fun observeMenuItems() {
        viewModel.menuItems.observe(viewLifecycleOwner) { updateMenuItems(it) }
    }

    private fun updateMenuItems(list: List<SettingsMenuEntity>) {
        // Rows are rebuilt from scratch on every list emission, and each row's click forwards its
        // own entity to doAction.
        val items = list.map { entity ->
            SettingsMenuItem(entity, requireContext()).apply { setOnClick(viewModel::doAction) }
        }
        adapter?.setItems(items)
    }

    private fun observeNavigation() {
        viewModel.navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
    }

    /**
     * Events whose options are not one of the three handled here fall through to Unit and do
     * nothing.
     */
    private fun handleNavigation(navigation: SettingsNavigationEvent) = when (navigation.options) {
        ProfileSettingsNavigationOptions.EXECUTE_MENU_ACTION -> executeMenuAction(navigation.payload)
        ProfileSettingsNavigationOptions.LOGOUT -> mLogoutDialog.show()
        ProfileSettingsNavigationOptions.DELETE_ACCOUNT -> {
            DeleteAccountDialog.newInstance().show(requireActivity().supportFragmentManager, "delete_account")
        }
        else -> Unit
    }

    private fun executeMenuAction(item: Any?) {
        // Menu items without a registered action are ignored
        try {
            // A payload that is not a SettingsMenuEntity returns without dispatching anything.
            menuActionDispatcher.dispatch(item as? SettingsMenuEntity ?: return, requireContext())
        } catch (_: IllegalArgumentException) { }
    }

    private fun dismissDialog(di: DialogInterface?, i: Int) = di?.dismiss() ?: Unit

    private fun logoutAndRestart(di: DialogInterface?, i: Int) {
        di?.dismiss()

        VelreRixApp.clearSession()
        BaseSplashActivity.restart(requireContext())
    }

    private fun setupLogoutDialog() {
        mLogoutDialog = DialogUtils.buildConfirmDialog(
            requireContext(),
            getString(R.string.profile_home_logout_title),
            getString(R.string.profile_home_logout_message),
            ::dismissDialog,
            getString(R.string.profile_home_logout_negative_button_text),
            ::logoutAndRestart,
            getString(R.string.profile_home_logout_positive_button_text)
        )
    }

    /**
     * Nullable, so updateMenuItems does nothing until setupRecyclerView has created the adapter.
     */
    private var adapter: SettingsMenuAdapter? = null

    private fun setupRecyclerView() {
        adapter = SettingsMenuAdapter(requireContext(), this, mutableListOf())

        // The small padding is truncated to whole pixels and shared by the last two decorations.
        val padding = resources.getDimension(R.dimen.padding_or_margin_small).toInt()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            // Qualified with this@SettingsFragment because inside apply, a plain adapter refers to
            // the RecyclerView's own property.
            adapter = this@SettingsFragment.adapter

            val itemSpace = resources.getDimension(R.dimen.padding_or_margin_tiny).toInt()
            addItemDecoration(SpaceItemDecoration(itemSpace, false))

            addItemDecoration(ItemSpaceDecoration(padding, 0))

            addItemDecoration(EdgeSpaceDecoration(padding, true))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingsFragmentBinding.inflate(inflater)
        // Ties binding observation to the view's lifecycle rather than the fragment's, since the
        // fragment can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here because LiveData replays its latest value when observed. The logout
        // dialog must exist before observeNavigation, and the adapter before observeMenuItems.
        setupLogoutDialog()
        observeNavigation()
        setupRecyclerView()
        observeMenuItems()
    }

    companion object Factory {
        fun create() = SettingsFragment()
    }
}
