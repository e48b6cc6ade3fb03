/*
 * Drives an animated value of any type by converting it to animation vectors with the converter.
 * Animations and snaps both go through one shared mutation lock, and the running flag and target
 * value sit in observable state holders. The default spring uses the given threshold, and the
 * clamping bounds are picked from the dimension of the velocity vector.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D

class ChatRequestHandler(
    initialValue: Any?,
    val converter: TransitionSpec,
    val threshold: Any? = null
) {
    internal val animation = ReservationData(converter, initialValue)

    internal val isRunningState = StateOps.mutableOf(false, StructuralPolicy.standard)

    internal val targetValueState = StateOps.mutableOf(initialValue, StructuralPolicy.standard)

    internal val mutatorMutex = MutationLock()

    private val defaultSpring = SpringAnimationSpec(visibilityThreshold = threshold)

    /**
     * Any velocity vector that is not 1D, 2D or 3D gets the 4D bounds.
     */
    private val lowerBound: AnimationVector = when (animation.velocityVector) {
        is AnimationVector1D -> AcceptOfferScreen.negative1D
        is AnimationVector2D -> AcceptOfferScreen.negative2D
        is AnimationVector3D -> AcceptOfferScreen.negative3D
        else -> AcceptOfferScreen.negative4D
    }

    private val upperBound: AnimationVector = when (animation.velocityVector) {
        is AnimationVector1D -> AcceptOfferScreen.positive1D
        is AnimationVector2D -> AcceptOfferScreen.positive2D
        is AnimationVector3D -> AcceptOfferScreen.positive3D
        else -> AcceptOfferScreen.positive4D
    }

    /**
     * The target bounds start out equal to the defaults, and clampToBounds treats that case as
     * meaning no clamping.
     */
    private val lowerBoundTarget = lowerBound
    private val upperBoundTarget = upperBound

    val currentValue: Any? get() = animation.valueState.value

    suspend fun animateTo(
        targetValue: Any?,
        animationSpec: AnimSpec = defaultSpring
    ): Any? {
        // The current velocity vector is turned into a value and back into a vector, which becomes
        // the animation's starting velocity.
        val initialVelocity = converter.fromVector(animation.velocityVector)
        val startValue = currentValue
        val targetAnimation = TargetAnimation(
            animationSpec,
            converter,
            startValue,
            targetValue,
            converter.toVector(initialVelocity) as AnimationVector
        )
        // lastFrameTime is passed as the start time; after reset it holds Long.MIN_VALUE.
        val startTime = animation.lastFrameTime
        val block = AnimateLambda(this, initialVelocity, targetAnimation, startTime, null, null)
        return MutationLock.mutate(mutatorMutex, block)
    }

    suspend fun snapTo(
        value: Any?
    ) {
        // Uses the same mutex as animateTo, so snaps and animations pass through one lock.
        MutationLock.mutate(mutatorMutex, SnapLambda(this, value, null))
    }

    companion object {

        /**
         * Clamps each vector component of [value] into the target bounds; returns [value]
         * unchanged when the bounds are the defaults or nothing had to be clamped.
         */
        @JvmStatic
        fun clampToBounds(
            handler: ChatRequestHandler,
            value: Any?
        ): Any? {
            val lowerBound = handler.lowerBound
            val lowerBoundTarget = handler.lowerBoundTarget
            val upperBoundTarget = handler.upperBoundTarget

            // When the target bounds equal the defaults, the value is returned without being
            // converted.
            if (
                lowerBoundTarget == lowerBound &&
                upperBoundTarget == handler.upperBound
            ) {
                return value
            }

            val converter = handler.converter
            // Components outside their bounds are coerced in place on the converted vector; for
            // example, with bounds 0 and 1, a component of 1.5 becomes 1 and 0.4 stays as it is.
            val vector = converter.toVector(value) as AnimationVector
            var hasChanged = false
            for (index in 0 until vector.size()) {
                if (
                    vector.get(index) < lowerBoundTarget.get(index) ||
                    vector.get(index) > upperBoundTarget.get(index)
                ) {
                    vector.set(
                        index,
                        vector.get(index).coerceIn(
                            lowerBoundTarget.get(index),
                            upperBoundTarget.get(index)
                        )
                    )
                    hasChanged = true
                }
            }
            // The original object comes back unless at least one component was clamped; in that
            // case a new value is built from the vector.
            return if (!hasChanged) {
                value
            } else {
                converter.fromVector(vector)
            }
        }

        @JvmStatic
        fun reset(handler: ChatRequestHandler) {
            // Clears the velocity, sets lastFrameTime to Long.MIN_VALUE and marks the animation as
            // not running; the target value is left as it is.
            val animation = handler.animation
            animation.velocityVector.reset()
            animation.lastFrameTime = Long.MIN_VALUE
            handler.isRunningState.value = false
        }
    }
}
