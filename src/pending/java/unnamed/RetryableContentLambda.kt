package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RecomposeRetryableContent(
    state: NavigationController,
    onRetry: NavigationClickHandler,
    modifier: Modifier
) {
    // Forwards all three arguments to RetryableContent unchanged.
    RetryableContent(state, onRetry, modifier)
}
