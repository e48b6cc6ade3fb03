package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A helper object that the written-out code reaches under this name; the view models use it for
 * their request-state holders, each starting idle. (Helpers of other parts called under the same
 * name join it as extensions in their own files.)
 */
object CanvasRestorer {
    fun newStateFlow(): MutableStateFlow<ContactUsUiState> = MutableStateFlow(ContactUsUiState())
    fun createEmptyState(): MutableStateFlow<ContactUsUiState> = MutableStateFlow(ContactUsUiState())
    fun createFlow(): MutableStateFlow<ContactUsUiState> = MutableStateFlow(ContactUsUiState())
    /** A flag that starts false (loading, for one). */
    fun initialState(): MutableStateFlow<Boolean> = MutableStateFlow(false)
    /** A form's request state, starting idle (the top-level createResultFlow). */
    fun createResultFlow(): MutableStateFlow<FormState> = unnamed.createResultFlow()
}
