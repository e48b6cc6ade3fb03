/*
 * Composable callable that passes its captured modifier, click handler, checked and enabled flags
 * to TripOfferScreens.ToggleContent.
 */
package unnamed

import androidx.compose.runtime.Composable

class ComposableWrapperLambda4(private val modifier: Modifier, private val onClick: () -> Unit, private val isChecked: Boolean, private val isEnabled: Boolean) {
    @Composable
    operator fun invoke() {
        TripOfferScreens.ToggleContent(modifier, onClick, isChecked, isEnabled)
    }
}
