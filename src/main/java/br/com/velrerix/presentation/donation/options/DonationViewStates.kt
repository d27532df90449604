/*
 * Extensions on the donation fragment binding that switch between four screen states: main
 * content, empty, error and loading. Each state function makes its own container visible and hides
 * the other three, so exactly one container shows after any of them. The show and hide pairs
 * toggle only the account, highlight and projects groups. They never touch the state containers,
 * so callers choose groups separately from the state.
 */
package br.com.velrerix.presentation.donation.options

import br.com.velrerix.R
import app.databinding.FragmentDonationBinding
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible

fun FragmentDonationBinding.showMainContent() {
    emptyStateLayout.viewContainerEmpty.gone()
    errorStateLayout.viewContainerError.gone()
    includeLoading.viewContainerLoad.gone()
    donationViewContainerMain.visible()
}

fun FragmentDonationBinding.showEmptyState() {
    emptyStateLayout.viewContainerEmpty.visible()
    donationViewContainerMain.gone()
    errorStateLayout.viewContainerError.gone()
    includeLoading.viewContainerLoad.gone()
    // The empty text is set again on every call, whatever the layout held before.
    emptyStateLayout.labelGroupEmpty.setText(R.string.donation_type_empty_text)
}

fun FragmentDonationBinding.showErrorState(errorMessage: String) {
    includeLoading.viewContainerLoad.gone()
    donationViewContainerMain.gone()
    emptyStateLayout.viewContainerEmpty.gone()
    errorStateLayout.viewContainerError.visible()
    // The caller's message is shown unchanged.
    errorStateLayout.textErrorMessage.text = errorMessage
}

fun FragmentDonationBinding.showAccountGroup() =
    donationGrpAccount.visible()

fun FragmentDonationBinding.hideAccountGroup() =
    donationGrpAccount.gone()

fun FragmentDonationBinding.showHighlightGroup() =
    donationGrpHighlight.visible()

fun FragmentDonationBinding.hideHighlightGroup() =
    donationGrpHighlight.gone()

fun FragmentDonationBinding.showProjectsGroup() =
    donationGrpProjects.visible()

fun FragmentDonationBinding.hideProjectsGroup() =
    donationGrpProjects.gone()

fun FragmentDonationBinding.showLoadingState() {
    includeLoading.viewContainerLoad.visible()
    donationViewContainerMain.gone()
    emptyStateLayout.viewContainerEmpty.gone()
    errorStateLayout.viewContainerError.gone()
}
