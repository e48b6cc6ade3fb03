/*
 * Holds every argument of one AnnotatedText call and replays that call with whatever composer it
 * is given, so it can run again with the same values.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

class ComposeFieldLambda(
    private val modifier: Modifier,
    private val screenConfig: AnnotatedString,
    private val first: Long,
    private val second: Long,
    private val contentDelegate: FontFamily,
    private val intA: Int,
    private val intB: Int,
    private val brush: Brush,
    private val shape: ShapeSpec,
    private val intC: Int,
    private val floatA: Float,
    private val longC: Long,
    private val floatB: Float,
    private val changed: Int,
    private val changed1: Int
) {
    /**
     * changed or 1 sets the lowest bit of the first change mask, which Compose reads as a forced
     * call; changed1 gets no such bit before updateChangedFlags.
     */
    operator fun invoke(composer: Composer, force: Int) = AnnotatedText(
        modifier,
        screenConfig,
        first,
        second,
        contentDelegate,
        intA,
        intB,
        brush,
        shape,
        intC,
        floatA,
        longC,
        floatB,
        composer,
        updateChangedFlags(changed or 1),
        updateChangedFlags(changed1)
    )
}
