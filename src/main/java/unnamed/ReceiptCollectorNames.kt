package unnamed

// Names that the receipt's collector (StateFlowCollector kind 13) gives the build's classes.

/**
 * A form's request state (FormState) copied under the names the request collectors
 * (StateFlowCollector kinds 10, 12, 13) give its fields: success is the form's valid flag (second
 * field, set true with the data as UserDetailsUpdate's success does), the error its message.
 */
fun FormState.copy(
    isLoading: Boolean = this.isLoading,
    isSuccess: Boolean = this.isValid,
    error: String? = this.errorMessage,
    data: Any?,
): FormState = copy(isLoading = isLoading, isValid = isSuccess, errorMessage = error, data = data)

/** A lazy list's state under its own name, for the files of package unnamed that name it without an import. */
typealias LazyListState = androidx.compose.foundation.lazy.LazyListState
