package unnamed

/**
 * A request's result (Resource) as a screen shows it (ContactUsUiState): loading, then the data or
 * the error message.
 */
fun Resource<*>.toUiState(): ContactUsUiState = when (this) {
    is Resource.Loading -> ContactUsUiState(isLoading = true)
    is Resource.Success -> ContactUsUiState(data = data)
    is Resource.Error -> ContactUsUiState(isError = true, message = message)
}
