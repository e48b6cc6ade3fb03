package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Small widget composables that restart blocks waiting in the first commit call and that no file
// held: a clickable text (AppKit.textAction), a labelled button (SnapshotStateFactory.LabelledButton,
// the app's button) and a select field (FlowAwaiter.selectField, the app's drop-down field).

private class TextActionArgs(val modifier: Modifier, val onClick: () -> Unit, val color: Color, val text: String, val enabled: Boolean)
private val TextActionContent: @Composable (TextActionArgs) -> Unit = { a ->
    Text(a.text, a.modifier.clickable(enabled = a.enabled, onClick = a.onClick), a.color)
}

/**
 * A text that runs its action when tapped (modifier, onClick, an Int no caller names, colour, text,
 * enabled): the text in the colour given (the packed colour; 0 leaves the text's own colour), clickable
 * while enabled. Called by its restart block, `ComposableInvokeLambda2`.
 */
@Suppress("UNUSED_PARAMETER")
fun AppKit.textAction(
    modifier: Modifier?, onClick: () -> Unit, p3: Int, color: Long, text: String, enabled: Boolean,
    composer: Composer, changed: Int, defaults: Int,
) = ComposeAccess.invokeComposable(
    TextActionContent,
    TextActionArgs(modifier ?: Modifier, onClick, colorOf(color), text, enabled),
    composer,
)

/**
 * A button labelled with its text (modifier, text, a Float and an Int no caller names, onClick): the
 * app's button (`AppKit.button`, its other values left at their defaults) showing the text, running
 * onClick. Called by `LabelledButtonContent`.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SnapshotStateFactory.LabelledButton(modifier: Modifier, text: String, p3: Float, p4: Int, onClick: () -> Unit) =
    AppKit.button(
        modifier, text, null, null, null, null, null, null, null, null, null, null, null, true, onClick,
        currentComposer, 0, 0, LabelledButtonDefaults,
    )

/** The app button's default mask with only modifier (bit 0), text (1), enabled (13) and onClick (14) given. */
private const val LabelledButtonDefaults = 0x1FFC

/**
 * The select field (modifier, options, selected, onSelect, height, colour): the app's drop-down field,
 * `InputKit.Dropdown`, which takes the same values in the same order (the chosen option in an outlined
 * box of that height; a tap lists the options and hands the picked one to onSelect). Called by its
 * restart block, `SelectFieldLambda`.
 */
@Suppress("UNCHECKED_CAST")
fun FlowAwaiter.selectField(
    modifier: Modifier?, options: List<*>, selected: String?, onSelect: Function1<*, *>, height: Float, color: Long,
    composer: Composer, changed: Int, defaults: Int,
) = InputKit.Dropdown(modifier, options, selected.orEmpty(), onSelect as Function1<Any?, Unit>, Dp(height), color, composer, changed, defaults)
