package unnamed

// Small widget composables that waiting first-commit files call and no other file holds: four actions drawn
// from a text and a click (a labelled action, a text button, a link, the app's filled button), each under the
// holder and name its restart block calls. Each is written from its callers' parameters (named in its KDoc)
// and draws only what those parameters give.

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private class ActionArgs(val text: String, val modifier: Modifier, val onClick: () -> Unit)

private val TextActionBody: @Composable (ActionArgs) -> Unit = { a ->
    TextButton(a.onClick, a.modifier) { Text(a.text) }
}
private val ButtonActionBody: @Composable (ActionArgs) -> Unit = { a ->
    AppButton(a.onClick, a.modifier, text = a.text)
}

/** The shrunk holder of the labelled action that ComposeContentLambda23 (kind 0) calls; it holds only that member. */
object ListUtils2 {
    /**
     * A labelled action: [text] as a label on [modifier] that runs [onClick] when tapped (the clickable text
     * `AppKit.textAction`, in the text's own colour). Called with an explicit composer by its restart block, the
     * waiting `unnamed/ComposeContentLambda23.kt` (kind 0).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun LabeledAction(text: String, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        AppKit.textAction(modifier, onClick, 0, 0L, text, true, composer, changed, 0)
}

/** The shrunk holder of the action composables that ComposeContentLambda23 (kind 1) calls; it holds only that member. */
object ActionComposables {
    /**
     * A text action: a material3 text button on [modifier] showing [text] and running [onClick]. Called with an
     * explicit composer by its restart block, the waiting `unnamed/ComposeContentLambda23.kt` (kind 1).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun TextAction(text: String, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        ComposeAccess.invokeComposable(TextActionBody, ActionArgs(text, modifier, onClick), composer)
}

/**
 * A link action: [text] in the theme's primary colour on [modifier], running [onClick] when tapped (the clickable
 * text `AppKit.textAction`). Called with an explicit composer by its restart block, the waiting `unnamed/ComposeContentLambda23.kt` (kind 2).
 */
@Suppress("UNUSED_PARAMETER")
fun ComposeHelpers.LinkAction(text: String, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    AppKit.textAction(modifier, onClick, 0, AppColors.primary.value.toLong(), text, true, composer, changed, 0)

/** The shrunk holder of the button composables that ComposeContentLambda23 (kind 3) calls; it holds only that member. */
object ButtonComposables {
    /**
     * A button action: the app's filled button (`AppButton`) on [modifier] showing [text] and running [onClick].
     * Called with an explicit composer by its restart block, the waiting `unnamed/ComposeContentLambda23.kt`
     * (kind 3).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun ButtonAction(text: String, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        ComposeAccess.invokeComposable(ButtonActionBody, ActionArgs(text, modifier, onClick), composer)
}
