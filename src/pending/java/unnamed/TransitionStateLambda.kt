/*
 * Branches on the targetState field. For 0 it returns whether the item differs from the
 * transition's currentState. For 1 and for any other value it wraps the transition in a
 * TransitionChildEffect with 0 or 1.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TransitionStateLambda(val transition: FloatingAnimatable, val targetState: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(item: Any?): Any {
        return when (targetState) {
            0 -> item != transition.currentState.value
            1 -> TransitionChildEffect(transition, 0)
            else -> TransitionChildEffect(transition, 1)
        }
    }
}
