package unnamed

import androidx.compose.runtime.Composable

/**
 * The wrapper the nav graph (AppNavHostBuilder) puts around the trips screen, held by no file of
 * the first commit under any name found: it shows its content as it is.
 */
@Composable
fun ComposeScreen(content: @Composable () -> Unit) {
    content()
}
