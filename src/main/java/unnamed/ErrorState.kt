/*
 * Offline error state for the UI: a message plus an isStatusRequery flag.
 */
package unnamed

data class OfflineError(
    val message: String,
    val isStatusRequery: Boolean,
): UiState()
