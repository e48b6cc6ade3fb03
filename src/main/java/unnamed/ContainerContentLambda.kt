/*
 * Wraps composable content in a Box with layout id "Container", aligned top-start, which passes
 * its minimum constraints on to the content.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId

@Composable
fun ContainerContentLambda(content: @Composable () -> Unit) {
    Box(modifier = Modifier.layoutId("Container"), contentAlignment = Alignment.TopStart, propagateMinConstraints = true) {
        content()
    }
}
