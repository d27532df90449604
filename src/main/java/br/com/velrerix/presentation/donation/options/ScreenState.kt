package br.com.velrerix.presentation.donation.options

/**
 * Where the donation options screen stands: loading, shown, empty, or failed by the server or the network.
 */
enum class ScreenState { LOADING, LOADED, EMPTY, HTTP_ERROR, NETWORK_ERROR }
