package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

/**
 * Shows the state's value with [showToast] unless the value is blank.
 */
@Composable
private fun ShowToastEffect(
    state: MutableState<String>,
    context: Context
) {
    // Keyed on a constant, so it runs once per composition entry and later state changes show
    // nothing.
    LaunchedEffect(true) {
        if (!state.value.isBlank()) {
            showToast(context, state.value)
        }
    }
}
