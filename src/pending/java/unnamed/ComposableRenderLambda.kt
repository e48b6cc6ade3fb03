/*
 * Wraps a two-argument composable call as a call to renderShadowContainer, forwarding every
 * captured parameter plus the composer taken from the first argument.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ComposableRenderLambda(
    val modifier2: Modifier,
    val shape: Shape,
    val backgroundColor: Long,
    val contentColor: Long,
    val colors: ComponentColors,
    val elevation: Float,
    val content: ComposableBlock,
    val changed: Int,
    val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The second argument is never read; the flags come only from the captured changed value, and
     * defaults is passed through unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Setting bit 1 of changed before mixing forces the container to recompose rather than
        // skip.
        val flags = TripCartComposables.mixBits(changed or 1)
        TripScreenComponents.renderShadowContainer(
            modifier2,
            shape,
            backgroundColor,
            contentColor,
            colors,
            elevation,
            content,
            composer,
            flags,
            defaults
        )
        return Unit
    }
}
