package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map

/**
 * A request's result (Resource) as a screen shows it (ContactUsUiState): loading, then the data or
 * the error message.
 */
fun Resource<*>.toUiState(): ContactUsUiState = when (this) {
    is Resource.Loading -> ContactUsUiState(isLoading = true)
    is Resource.Success -> ContactUsUiState(data = data)
    is Resource.Error -> ContactUsUiState(isError = true, message = message)
}

/**
 * Makes the request and hands back how it ended: Success with its data, or Error with the message
 * the user sees (the request flow's last step).
 */
suspend fun <T> resourceOf(call: suspend () -> T): Resource<T> {
    @Suppress("UNCHECKED_CAST")
    return NetworkUtils.collectDeferred(DispatcherProvider.io) { call() }.last() as Resource<T>
}

/**
 * A request flow as a form shows it (FormState): loading, then valid with the data and its
 * message, or the error message.
 */
fun Flow<Any?>.asFormStates(successMessage: (Any?) -> String? = { null }): Flow<FormState> = map { step ->
    when (step as Resource<*>) {
        is Resource.Loading -> FormState(isLoading = true)
        is Resource.Success -> FormState(isValid = true, data = step.data, successMessage = successMessage(step.data))
        is Resource.Error -> FormState(errorMessage = step.message)
    }
}
