/*
 * Stores thirteen arguments at construction and, when invoked as a composable, passes them in the
 * same order to SettingsPanel, so each recomposition reuses the captured values.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

class SettingsPanelLambda(
    private val modifier: Modifier,
    private val delayController: LazyListState,
    private val layoutDirectionProvider: PaddingValues,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val shape: ShapeSpec,
    private val minHeight: Boolean,
    private val indicatorSize: Int,
    private val colors: Alignment.Horizontal,
    private val textStyle: TextStyle,
    private val targetRotation: BiasAlignment.Vertical,
    private val interactionHolder: InteractionHolder,
    private val onLongClick: Function1<*, *>
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so constructor order must match SettingsPanel's parameter
        // order; swapping the Boolean enabled, selected or minHeight would still compile.
        SettingsPanel(
            modifier,
            delayController,
            layoutDirectionProvider,
            enabled,
            selected,
            shape,
            minHeight,
            indicatorSize,
            colors,
            textStyle,
            targetRotation,
            interactionHolder,
            onLongClick
        )
    }
}
