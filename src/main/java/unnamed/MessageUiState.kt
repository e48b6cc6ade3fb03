package unnamed

// Project code that ShowMessageEffect reads and no file holds, written from those callers.

/**
 * A form's message state as ShowMessageEffect reads it: the toast text to show (none when null),
 * whether the form was submitted, and the request's result (none when null).
 */
data class MessageUiState(
    val toastMessage: String? = null,
    val submitted: Boolean = false,
    val result: Any? = null
)
