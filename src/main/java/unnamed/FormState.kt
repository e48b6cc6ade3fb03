package unnamed

/**
 * A form's request state: loading, whether the last result was valid, its error or success
 * message, and the data it returned.
 */
data class FormState(
    val isLoading: Boolean = false,
    val isValid: Boolean = false,
    val errorMessage: String? = null,
    val data: Any? = null,
    val successMessage: String? = null,
    val isErrorShown: Boolean = false,
) {
    companion object {
        /** copy() in its default-arguments form: a value whose bit is set in mask stays as it was. */
        fun copyWith(
            state: FormState,
            isLoading: Boolean,
            isValid: Boolean,
            errorMessage: String?,
            data: Any?,
            successMessage: String?,
            mask: Int
        ): FormState = FormState(
            if (mask and 1 != 0) state.isLoading else isLoading,
            if (mask and 2 != 0) state.isValid else isValid,
            if (mask and 4 != 0) state.errorMessage else errorMessage,
            if (mask and 8 != 0) state.data else data,
            if (mask and 16 != 0) state.successMessage else successMessage,
            state.isErrorShown
        )
    }
}
