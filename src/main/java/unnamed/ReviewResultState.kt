/*
 * Immutable state with a loading flag and optional success and error messages, all empty by
 * default.
 */
package unnamed

data class ReviewResultState(
    val isLoading: Boolean = false,
    val successMessage: String? = null,
    val errorMessage: String? = null
)
