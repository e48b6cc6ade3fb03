/*
 * Composable callback in which kind selects what the stored target is cast to and which composable
 * receives it together with the flag.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class DelegatingComposeLambda(
    private val kind: Int,
    private val target: Any,
    private val flag: Boolean
) {

    /**
     * Builds the kind 0 variant, in which the target is a plain callback.
     */
    constructor(flag: Boolean, function: () -> Unit) : this(0, function, flag)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val callback = target as () -> Unit
                Spacers.handleBackPress(flag, callback)
            }
            1 -> {
                val callback = target as CollectFlow
                ComposableLambdaFactory.CollectFlowContent(callback, flag)
            }
            else -> {
                val controller = target as NavController
                TripOfferScreens.LocalDatastoreScreen(controller, flag)
            }
        }
    }
}
