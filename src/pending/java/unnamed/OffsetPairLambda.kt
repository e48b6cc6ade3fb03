/*
 * Adapts a six-argument gesture callback to an OffsetOwner. It resolves both incoming offsets
 * against the same position source, applies the flag through update, and returns the event that
 * compute builds.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class OffsetPairLambda(
    val capturedState: OffsetOwner
) : Lambda<GestureEvent>(6), Function6<Boolean, PositionSource, Offset, Offset, Boolean, ChangeEvent, GestureEvent> {
    override fun invoke(
        flag: Boolean,
        position: PositionSource,
        density2: Offset,
        density1: Offset,
        scaleZoom: Boolean,
        event: ChangeEvent
    ): GestureEvent {
        val currentOffset = OffsetOwner.resolveOffset(capturedState, position, density2.value)
        val currentZoom = OffsetOwner.resolveOffset(capturedState, position, density1.value)
        // update runs only after both offsets are resolved.
        capturedState.update(flag)
        return capturedState.compute(currentOffset, currentZoom, scaleZoom, event)
    }
}
