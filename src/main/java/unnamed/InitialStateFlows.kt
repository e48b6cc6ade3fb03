package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view models' starting state flows: their request-state holders, each starting idle, and a
 * flag that starts false.
 */
object InitialStateFlows {
    fun newStateFlow(): MutableStateFlow<ContactUsUiState> = MutableStateFlow(ContactUsUiState())
    fun createEmptyState(): MutableStateFlow<ContactUsUiState> = MutableStateFlow(ContactUsUiState())
    fun createFlow(): MutableStateFlow<ContactUsUiState> = MutableStateFlow(ContactUsUiState())
    /** A flag that starts false (loading, for one). */
    fun initialState(): MutableStateFlow<Boolean> = MutableStateFlow(false)
    /** A form's request state, starting idle (the top-level createResultFlow). */
    fun createResultFlow(): MutableStateFlow<FormState> = unnamed.createResultFlow()
}
