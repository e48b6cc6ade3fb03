/*
 * Holds what a snackbar shows: title, optional description and action, with type, action title and
 * duration taking defaults when omitted.
 */
package unnamed

import androidx.compose.material3.SnackbarDuration

sealed class AppSnackbarState {

    data class Normal(
        val type: SnackbarType = SnackbarType.NORMAL,
        val title: String,
        val description: String?,
        val actionTitle: String? = null,
        val action: (() -> Unit)? = null,
        val duration: SnackbarDuration = SnackbarDuration.Short
    ) : AppSnackbarState()
}
