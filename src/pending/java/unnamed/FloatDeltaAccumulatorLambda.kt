/*
 * Adds to a shared float ref a decay-adjusted portion of the gap between each incoming value and
 * the ref's current running total.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class FloatDeltaAccumulatorLambda(
    private val ref: Ref.FloatRef,
    private val decaySpec: FloatDecaySpec,
    private val holder: DecayHolder
) : Lambda<Unit>(2), Function2<Float, Float, Unit> {
    override fun invoke(p1: Float, p2: Float) {
        val pre = p1
        // Only p1 is read, and the gap is measured against the running total.
        val delta = pre - ref.element
        val spec = decaySpec
        val encoded = spec.encode(spec.scale(delta))
        val state = holder.state
        val applied = spec.scale(spec.decode(FloatDecaySpec.advance(state, state.velocity, encoded, 1)))
        ref.element += applied
    }
}
