package app.ui

sealed class ProcessingState {

    data class Idle(val message: String = "") : ProcessingState()
    data class Processing(val message: String = "") : ProcessingState()
    data class Processed(val data: Any) : ProcessingState()
    data class Error(val message: String = "", val info: Any? = null) : ProcessingState()

    /**
     * These checks go by type alone and ignore message, data and info.
     */
    val isError get() = this is Error
    val isProcessing get() = this is Processing
    val isProcessed get() = this is Processed
}
