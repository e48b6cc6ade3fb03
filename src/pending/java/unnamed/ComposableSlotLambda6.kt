/*
 * A restart lambda that captures every argument of SlotLayouts.render. Each time it is invoked, it
 * replays that call with the composer it is given, so the slot layout is drawn again with the same
 * modifier, contents, colours, shape and options.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ComposableSlotLambda6(
    val modifier: Modifier,
    val content: Function2<Composer, Int, Unit>,
    val secondaryContent: Function2<Composer, Int, Unit>,
    val enabled: Boolean,
    val shape: ShapeStyle,
    val containerColor: Long,
    val contentColor: Long,
    val actionColor: Long,
    val secondaryColor: Long,
    val options: SlotOptions,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Re-runs the slot layout when its restart scope is invalidated
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Sets the lowest bit of the captured changed value before it passes through
        // ChangedFlags.update. The changedFlags argument is not used.
        val flags = ChangedFlags.update(changed or 1)
        SlotLayouts.render(
            modifier,
            content,
            secondaryContent,
            enabled,
            shape,
            containerColor,
            contentColor,
            actionColor,
            secondaryColor,
            options,
            composer,
            flags
        )
    }
}
