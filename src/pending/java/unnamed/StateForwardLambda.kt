/*
 * Holds every argument of a text render call together with its changed and defaults flags, so the
 * same call can be repeated later with a fresh Composer. When invoked, it forwards all captured
 * values in their original order, and only the two changed values are altered first.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Lambda

internal class StateForwardLambda(
    private val holder: AnnotatedString,
    private val modifier: Modifier,
    private val minWidth: Long,
    private val maxWidth: Long,
    private val density: TextUnitValue,
    private val fontFamily: FontWeight,
    private val textStyle: FontFamily,
    private val padding: Long,
    private val colors: Shape,
    private val shape: TextAlignUtil,
    private val elevation: Long,
    private val maxLines: Int,
    private val enabled: Boolean,
    private val imeAction: Int,
    private val keyboardType: Int,
    private val tags: Map<*, *>,
    private val onClick: (Any?) -> Unit,
    private val interactionSource: TextStyle,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Calls TextComposables.render again with every captured argument. The force argument is not
     * used.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Only the first changed value gets bit 1 set before ChangedFlags.update, so a changed of
        // 6 goes in as 7; changed1 is passed to update as it was captured.
        val updatedChanged = ChangedFlags.update(changed or 1)
        val updatedChanged1 = ChangedFlags.update(changed1)
        // The composer is placed after interactionSource, followed by the two updated flags and
        // the unchanged defaults.
        AppKit.render(
            holder,
            modifier,
            minWidth,
            maxWidth,
            density,
            fontFamily,
            textStyle,
            padding,
            colors,
            shape,
            elevation,
            maxLines,
            enabled,
            imeAction,
            keyboardType,
            tags,
            onClick,
            interactionSource,
            composer,
            updatedChanged,
            updatedChanged1,
            defaults,
        )
    }

}
