package unnamed

/**
 * Joins for names that the hotel, contact-us and profile files give the build's classes
 * and members.
 */

/**
 * A request's result state (ContactUsUiState) copied under the name HotelsStateUpdater gives the
 * failure's message: `error` (null when there is none); the payment collectors' copy, success unchanged.
 */
fun ContactUsUiState.copy(
    isLoading: Boolean = this.isLoading,
    data: Any? = this.data,
    error: String?,
): ContactUsUiState = copy(isLoading = isLoading, data = data, isSuccess = isSuccess, isError = error)
