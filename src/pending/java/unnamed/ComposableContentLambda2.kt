/*
 * Captures the arguments for one of two composable calls and replays them when invoked with a
 * composer. Kind 0 draws a profile avatar button from text, and kind 1 draws an action surface
 * from a SurfaceModifier. Each constructor fixes the kind and fills the shared fields. Invoke
 * passes those fields back in each call's own argument order.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ComposableContentLambda2 : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val kind: Int
    // A String for kind 0, a SurfaceModifier otherwise.
    val content: Any
    val first: Float
    val second: Float
    val time: Long
    val action: () -> Unit
    val count: Int
    val duration: Long
    val flags: Int

    constructor(
        text: String,
        first: Float,
        second: Float,
        time: Long,
        action: () -> Unit,
        count: Int,
        duration: Long,
        flags: Int
    ) : super(2) {
        this.kind = 0
        this.content = text
        this.first = first
        this.second = second
        this.time = time
        this.action = action
        this.count = count
        this.duration = duration
        this.flags = flags
    }

    override fun invoke(composer: Composer, value: Int) {
        when (kind) {
            0 -> {
                // The stored flags, with bit 0 forced on, go through ChangedFlags.update; for
                // example 6 becomes 7. The incoming value argument is not passed on.
                val i0 = ChangedFlags.update(flags or 1)
                ProfileAvatarButtons.profileAvatarButton(content as String, first, second, time, action, count, duration, composer, i0)
            }
            else -> {
                val i0 = ChangedFlags.update(flags or 1)
                // Same fields in the action-surface order: action comes first, and first is passed
                // after time.
                ActionSurfaces.actionSurface(action, content as SurfaceModifier, time, first, duration, count, second, composer, i0)
            }
        }
    }

    constructor(
        action: () -> Unit,
        modifier: SurfaceModifier,
        time: Long,
        first: Float,
        duration: Long,
        count: Int,
        second: Float,
        flags: Int
    ) : super(2) {
        this.kind = 1
        this.action = action
        this.content = modifier
        this.time = time
        this.first = first
        this.duration = duration
        this.count = count
        this.second = second
        this.flags = flags
    }
}
