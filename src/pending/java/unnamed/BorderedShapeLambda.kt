/*
 * Captures every argument of one BorderedShape call so that the call can be replayed later as a
 * (Composer, Int) function. Each invoke passes the stored values back in the same order, along
 * with the composer it receives, and never reads its changedFlags argument.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BorderedShapeLambda(
    private val clipShape: Modifier,
    private val borderColor: Int,
    private val texWidth: Long,
    private val texHeight: Long,
    private val skipTop: Long,
    private val resourceId: BorderFill?,
    private val chunkHeight: Long,
    private val borderEnd: Float,
    private val progress: Float,
    private val insetVertical: Float,
    private val flags: Float,
    private val corners: ComponentShapeSpec?,
    private val drawArea: Float,
    private val isHorizontal: Boolean,
    private val shouldClip: () -> Unit,
    private val param: Int,
    private val changed1: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The first flag word is rebuilt from param with its lowest bit forced on, while changed1
        // goes through updateChangedFlags unaltered and defaults passes as is.
        BorderedShape(
            clipShape,
            borderColor,
            texWidth,
            texHeight,
            skipTop,
            resourceId,
            chunkHeight,
            borderEnd,
            progress,
            insetVertical,
            flags,
            corners,
            drawArea,
            isHorizontal,
            shouldClip,
            composer,
            updateChangedFlags(param or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
