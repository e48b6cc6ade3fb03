/*
 * Forwards the NavController, retry handler and modifier unchanged to RetryableContent, holding no
 * state of its own.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

@Composable
fun RecomposeRetryableContent(
    state: NavController,
    onRetry: NavigationClickHandler,
    modifier: Modifier
) {
    RetryableContent(state, onRetry, modifier)
}
