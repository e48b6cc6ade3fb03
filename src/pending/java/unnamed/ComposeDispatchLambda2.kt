/*
 * A composable lambda that, when invoked, draws one of four elements chosen by mode, each given
 * the stored width.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeDispatchLambda2(private val mode: Int, private val target: Any, private val width: Float) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Modes 0 to 2 cast target to Modifier; any other mode casts it to Uri, so target must
        // match the mode.
        when (mode) {
            0 -> AcceptOfferScreen.renderBorder(target as Modifier, width)
            1 -> AppUtilsKt.unreadIndicator(target as Modifier, width)
            2 -> TripScreenComponents.renderLabelRow(target as Modifier, width)
            else -> ComposeComponents.renderUriImage(target as Uri, width)
        }
    }
}
