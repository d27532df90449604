/*
 * PreachHomeFragment implements it and passes itself to its view model.
 */
package br.com.velrerix.presentation.preach.pages.preach_home

/** The preach home screen, which reloads its sections when the error view's retry is clicked. */
interface NavigationRequest {
    fun onRetryClick()
}
