package callbacks

/**
 * What a list's footer runs when its "try again" is tapped: loading the failed page again.
 */
typealias OnRetryClickListener = () -> Unit
