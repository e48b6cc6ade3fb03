/*
 * Recomposition callback that calls ComposeContent.Content again with the captured arguments,
 * taking a Composer and an Int that is not read.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ComposeContentLambda19(
    @JvmField val config: ComposeUtils2Config,
    @JvmField val enabled: Boolean,
    @JvmField val shape: AnchorDirection,
    @JvmField val visible: Boolean,
    @JvmField val colorValue: Long,
    @JvmField val border: Modifier,
    @JvmField val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, ignored: Int) {
        // Sets bit 1 in the captured flags before updateChangedFlags, so a captured changed of 4
        // is passed on as 5.
        val flags = TripCartComposables.updateChangedFlags(changed or 1)
        ComposeContent.Content(
            config,
            enabled,
            shape,
            visible,
            colorValue,
            border,
            composer,
            flags
        )
    }
}
