/*
 * Tracks an operation through idle, in-progress, success with data, and failure, with flags to
 * test which one holds.
 */
package app.ui

/**
 * Covariant T with Nothing in the data-free states lets any of them stand in for a ProcessingState
 * of any type.
 */
sealed class ProcessingState<out T> {

    data class Idle(val message: String = "") : ProcessingState<Nothing>()
    data class Processing(val message: String = "") : ProcessingState<Nothing>()
    data class Processed<out T>(val data: T) : ProcessingState<T>()
    data class Error(val message: String = "", val info: Any? = null) : ProcessingState<Nothing>()

    val isError get() = this is Error
    val isProcessing get() = this is Processing
    val isProcessed get() = this is Processed
}
