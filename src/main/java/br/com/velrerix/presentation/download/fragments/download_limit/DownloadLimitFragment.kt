/*
 * Shows a bottom sheet whose radio group is built at runtime from the download's subscription
 * plans. The caller must set download before the sheet is shown, or the sheet closes itself at
 * once. The view model gets the download first. Each radio check then reports its id through
 * selectPlan, and the action button, bound through setFragment, calls countDownload. stateLive
 * answers: SUCCESS with a file opens it in a viewer and closes the sheet, and ERROR shows the
 * limit-reached toast.
 */
package br.com.velrerix.presentation.download.fragments.download_limit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.BaseDownloadLimitBinding
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.presentation.model.Status
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The plans that unlock an exclusive download: the user picks one, and the download is counted
 * against it; a counted download opens its file.
 */
class DownloadLimitFragment : BottomSheetDialogFragment() {
    val viewModel: DownloadLimitViewModel by viewModel()
    private lateinit var binding: BaseDownloadLimitBinding

    /** The limited download, as the count with verifyPlans answered it; set before the sheet is shown. */
    var download: Download? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_download_limit, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Gives the layout this fragment, which is how the button reaches onActionButtonClick.
        binding.setFragment(this)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss() returns Unit, so this closes the sheet and leaves onViewCreated. download is a
        // plain field, not in the arguments, so a recreated sheet has none.
        val limited = download ?: return dismiss()
        // The view model must hold the download before any plan is selected or counted.
        viewModel.setDownload(limited)
        limited.subscriptionsList.orEmpty().forEach { plan ->
            binding.plansRadioGroup.addView(RadioButton(requireContext()).apply {
                // The radio id is the plan's id, so the checked-change id maps straight back to a
                // plan. Plans without an id get a generated view id.
                id = plan.id?.toInt() ?: View.generateViewId()
                text = plan.title
            })
        }
        // Registered before the check below, so the initial selection also reaches selectPlan.
        binding.plansRadioGroup.setOnCheckedChangeListener { _, planId -> viewModel.selectPlan(planId) }
        // Preselects the first plan. With no plans, or a first plan without an id, nothing is
        // checked.
        limited.subscriptionsList?.firstOrNull()?.id?.let { binding.plansRadioGroup.check(it.toInt()) }
        viewModel.stateLive.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                // A SUCCESS without a file does nothing, and the sheet stays open.
                Status.SUCCESS -> state.data?.file?.let { file ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(file)))
                    dismiss()
                }
                // Every ERROR is reported with the same limit-reached message.
                Status.ERROR -> Toast.makeText(requireContext(), StringIds.download_limit_reached, Toast.LENGTH_LONG).show()
                else -> Unit
            }
        }
    }

    fun onActionButtonClick() = viewModel.countDownload()
}
