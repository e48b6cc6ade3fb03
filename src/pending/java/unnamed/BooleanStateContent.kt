/*
 * Composable wrapper that draws AppContent with the given navigation controller, passing the
 * boolean ref's current element as shouldShowDefault each time it is invoked.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref

class BooleanStateContent(
    private val navigationController: NavController,
    private val flag: Ref.BooleanRef
) {

    @Composable
    operator fun invoke() {
        AppContent(navigationController = navigationController, shouldShowDefault = flag.element)
    }
}
