package functions

/**
 * An action a view hands back to its screen, such as the live controls' full-screen button.
 */
typealias ParametersProvider = () -> Unit
