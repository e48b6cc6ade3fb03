/*
 * A two-float callback that writes a new start and end into the holder's state and records the new
 * start in the shared float ref.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class RangeChangeHandler(
    private val holder: MutableState<Any?>,
    private val lastValue: Ref.FloatRef
) : Function2<Float, Float, Unit> {

    override operator fun invoke(newStart: Float, newEnd: Float) {
        holder.state.start.floatValue = newStart
        holder.state.end.floatValue = newEnd
        lastValue.element = newStart
    }
}
