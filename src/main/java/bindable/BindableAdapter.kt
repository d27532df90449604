/*
 * Receives an entire data set in one updateItems call.
 */
package bindable

/**
 * An adapter that takes its whole data set at once, as a bound list hands it on.
 */
interface BindableAdapter<T> {
    fun updateItems(data: T)
}
