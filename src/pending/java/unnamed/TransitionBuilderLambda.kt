/*
 * Builds an animation state holder for a frame time, advances it, then stores it in the shared
 * reference.
 */
package unnamed

import kotlin.jvm.internal.Ref

class TransitionBuilderLambda(
    private val ref: Ref.ObjectRef<AnimationStateHolder>,
    private val initialValue: Any?,
    private val transitionState: TargetAnimation,
    private val spec: MotionSpec,
    private val binding: ReservationData,
    private val density: Float,
    private val onFinished: (Long) -> Unit
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        // The value must be a Number, or the cast throws. It is read as a Long and passed in two
        // argument positions of the new holder.
        val numberValue = (value as Number).toLong()
        val specKey = transitionState.converter()
        val currentValue = transitionState.targetValue()
        val controller = AnimationController(1, binding)
        val stateHolder = AnimationStateHolder(
            initialValue,
            specKey,
            spec,
            numberValue,
            currentValue,
            numberValue,
            controller
        )
        SnapshotUtilsKt.advanceFrame(stateHolder, numberValue, density, transitionState, binding, onFinished)
        // The reference gets the holder only after advanceFrame returns. If advanceFrame throws,
        // ref keeps its previous element.
        ref.element = stateHolder
    }
}
