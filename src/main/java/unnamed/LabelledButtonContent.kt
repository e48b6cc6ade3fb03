/*
 * Holds the button arguments so a composable lambda can later draw
 * SnapshotStateFactory.LabelledButton, passing all five values in declaration order.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LabelledButtonContent(

    private val modifier: Modifier,
    private val text: String,
    private val weight: Float,
    private val count: Int,
    private val onClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SnapshotStateFactory.LabelledButton(modifier, text, weight, count, onClick)
    }
}
