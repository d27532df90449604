/*
 * Shows the prayer request form from a data-binding layout whose view model Koin builds with the
 * login flag. That flag comes from the fragment arguments, is read once, and goes both to the view
 * model's constructor and to every send. The close event pops the screen through the back
 * dispatcher. Each emission of the login-required flow shows an error message.
 */
package br.com.velrerix.presentation.live.detail.askforprayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.LiveDetailAskForPrayerFragmentBaseBinding
import app.livedata.EventObserver
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import kotlinx.coroutines.launch
import messages.MessageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import session.SessionManager

/**
 * The prayer request form, in the live panel and on its own screen: the user's request, its
 * category, and whether it may be shared.
 */
class LiveDetailAskForPrayerFragment : Fragment() {
    /**
     * Lazy, so the arguments are read only after the fragment has them; requireArguments throws if
     * the fragment was created with no arguments.
     */
    private val userLogged by lazy { requireArguments().getBoolean(ARG_USER_LOGGED) }
    private val viewModel: LiveDetailAskForPrayerViewModel by viewModel { parametersOf(userLogged) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<LiveDetailAskForPrayerFragmentBaseBinding>(
            inflater, LayoutIds.live_detail_ask_for_prayer_fragment, container, false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Each new list of names gets a new adapter, which replaces the dropdown's previous
        // entries.
        viewModel.model.categoryNames.observe(viewLifecycleOwner) { names ->
            binding.categoryAutoComplete.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, names))
        }
        binding.btnSend.setOnClickListener { viewModel.validateAndRequestPrayer(userLogged) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        })
        // Runs in the view lifecycle's scope, so collection stops when the view is destroyed and
        // starts again in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loginRequiredFlow.collect {
                MessageUtils.showError(requireContext(), getString(StringIds.live_detail_ask_for_prayer_msg_login_required))
            }
        }
    }

    companion object {
        const val TAG = "LiveDetailAskForPrayerFragment"
        private const val ARG_USER_LOGGED = "ARG_USER_LOGGED"

        /**
         * The default is evaluated when newInstance is called, so a login after that does not
         * change the flag the fragment carries.
         */
        fun newInstance(userLogged: Boolean = SessionManager.getInstance().user != null) = LiveDetailAskForPrayerFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_USER_LOGGED, userLogged) }
        }
    }
}
