/*
 * Composable lambda that calls AppKit.ScreenContent again with all the arguments captured when it
 * was made, plus the composer it is given. The changed value passed in is ignored, and the flags
 * come from the captured bits.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

internal class ComposableContentLambda(
    private val outer: Modifier,
    private val config: AnnotatedString,
    private val onChange: (Any?) -> Unit,
    private val enabled: Boolean,
    private val extras: Map<*, *>,
    private val params: TextStyle,
    private val flags: Int,
    private val visible: Boolean,
    private val width: Int,
    private val height: Int,
    private val style: FontFamilyResolver,
    private val modifier: ModifierHolder,
    private val colors: AppColors,
    private val onClick: (Any?) -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int
): (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit before the update, so changedBits 4 becomes 5. The default bits
        // below get no such bit.
        val changedFlags = ChangedFlags.update(changedBits or 1)
        val defaultFlags = ChangedFlags.update(defaultBits)
        AppKit.ScreenContent(
            outer,
            config,
            onChange,
            enabled,
            extras,
            params,
            flags,
            visible,
            width,
            height,
            style,
            modifier,
            colors,
            onClick,
            composer,
            changedFlags,
            defaultFlags
        )
    }
}
