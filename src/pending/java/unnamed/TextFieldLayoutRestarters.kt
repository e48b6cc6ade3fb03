package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import kotlin.math.roundToInt

// The restart blocks of the composables in TextFieldLayout.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of TextFieldLayout. */
fun TextFieldLayoutRestart(content: Function2<Any?, Any?, Any?>, label: ComposableLambda?, hint: ComposableLambda?, leading: ComposableLambda?, trailing: ComposableLambda?, singleLine: Boolean, density: Float, paddingValues: PaddingValues, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> TextFieldLayout.TextFieldLayout(content, label, hint, leading, trailing, singleLine, density, paddingValues, composer, updateChangedFlags(changed or 1)) }
