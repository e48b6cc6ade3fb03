/*
 * Drives Float animations frame by frame. animate, animateTo and animateDecay build a TargetMotion
 * or DecayMotion and hand it to runAnimation, which waits for frames and calls
 * updateAnimationState once per frame. updateAnimationState computes the play time, updates the
 * holder and copies it into the ReservationData through syncState. A start time of Long.MIN_VALUE
 * means the first frame's time is used, and sequential animations start from the state's
 * modeFrameNode. On cancellation the holder stops, and isProcessing is cleared only if this
 * animation wrote the state last.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import androidx.compose.animation.core.AnimationSpec

/**
 * Builds a fresh ReservationData from the initial value and velocity, so no caller-owned state is
 * changed, and always starts on the first frame.
 */
suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: AnimationSpec<Float> = springSpec(),
    block: (Float, Float) -> Unit
) {
    val converter = Float.vectorConverter
    val initialVelocityVector = FloatVector(initialVelocity)
    val anim = TargetMotion(animationSpec, converter, initialValue, targetValue, initialVelocityVector)
    ReservationData(converter, initialValue, initialVelocityVector).runAnimation(
        anim,
        Long.MIN_VALUE,
        FrameCallback(block)
    )
}

suspend fun ReservationData.runAnimation(
    anim: AnimationController2,
    startTime: Long,
    block: AnimationStateHolder.() -> Unit
) {
    // The starting value and velocity are the motion's values at play time 0.
    val initialValue = anim.valueAt(0L)
    val initialVelocityVector = anim.velocityAt(0L)
    var holder: AnimationStateHolder? = null
    try {
        if (startTime == Long.MIN_VALUE) {
            val durationScale = coroutineContext.durationScale
            // Without a given start time the first frame time is used as start time.
            val onFrame: (Long) -> Unit = { frameTime ->
                val newHolder = AnimationStateHolder(
                    initialValue,
                    anim.typeConverter(),
                    initialVelocityVector,
                    frameTime,
                    anim.targetValue(),
                    frameTime,
                    StateCallback(2, this)
                )
                updateAnimationState(newHolder, frameTime, durationScale, anim, this, block)
                holder = newHolder
            }
            // Infinite motions wait through withInfiniteFrameNanos, while finite ones use the
            // frame clock found in the coroutine context.
            if (anim.isInfinite()) {
                withInfiniteFrameNanos(onFrame)
            } else {
                frameClock(coroutineContext).withFrameNanos(FrameCallback(4, onFrame))
            }
        } else {
            val newHolder = AnimationStateHolder(
                initialValue,
                anim.typeConverter(),
                initialVelocityVector,
                startTime,
                anim.targetValue(),
                startTime,
                StateCallback(2, this)
            )
            updateAnimationState(newHolder, startTime, coroutineContext.durationScale, anim, this, block)
            holder = newHolder
        }

        // holder is set by both branches before this point, either directly or inside the first
        // frame callback.
        while (holder!!.isRunning.value) {
            // The scale is read again on every frame, so a changed scale takes effect on the next
            // frame.
            val durationScale = coroutineContext.durationScale
            val onFrame: (Long) -> Unit = { frameTime ->
                updateAnimationState(holder!!, frameTime, durationScale, anim, this, block)
            }
            if (anim.isInfinite()) {
                withInfiniteFrameNanos(onFrame)
            } else {
                frameClock(coroutineContext).withFrameNanos(FrameCallback(4, onFrame))
            }
        }
    } catch (e: CancellationException) {
        val stopped = holder
        if (stopped != null) {
            stopped.isRunning.value = false
        }
        // The state is only released when this animation was the last one to update it.
        if (stopped != null && stopped.lastFrameTime == this.modeFrameNode) {
            this.isProcessing = false
        }
        // rethrow the CancellationException to propagate the cancellation
        throw e
    }
}

/**
 * Starts from the state's current value and velocity; sequentialAnimation makes it start at the
 * state's last frame time.
 */
suspend fun ReservationData.animateDecay(
    animationSpec: DecaySpec,
    sequentialAnimation: Boolean,
    block: AnimationStateHolder.() -> Unit
) {
    val anim = DecayMotion(animationSpec, this.typeConverter, this.value.value, this.velocityVector)
    this.runAnimation(
        anim,
        if (sequentialAnimation) this.modeFrameNode else Long.MIN_VALUE,
        block
    )
}

/**
 * A sequential call continues from modeFrameNode instead of waiting for a new first frame.
 */
suspend fun ReservationData.animateTo(
    targetValue: Float?,
    animationSpec: AnimationSpec<Float> = springSpec(),
    sequentialAnimation: Boolean = false,
    block: AnimationStateHolder.() -> Unit = {}
) {
    val anim = TargetMotion(animationSpec, this.typeConverter, this.value.value, targetValue, this.velocityVector)
    this.runAnimation(
        anim,
        // start time is the last frame time if animating sequentially
        if (sequentialAnimation) this.modeFrameNode else Long.MIN_VALUE,
        block
    )
}

/**
 * Update [AnimationStateHolder] based on the play time of the animation.
 */
fun updateAnimationState(
    stateHolder: AnimationStateHolder,
    frameTime: Long,
    durationScale: Float,
    anim: AnimationController2,
    state: ReservationData,
    block: AnimationStateHolder.() -> Unit
) {
    // A zero duration scale jumps straight to the end of the animation.
    val playTime = if (durationScale == 0f) {
        anim.durationNanos()
    } else {
        ((frameTime - stateHolder.startTime) / durationScale).toLong()
    }

    // Play time above is elapsed time divided by the scale; for example a frame 16,000,000 ns
    // after start with scale 2 gives 8,000,000 ns of play time.
    stateHolder.lastFrameTime = frameTime
    stateHolder.value.value = anim.valueAt(playTime)
    stateHolder.velocityVector = anim.velocityAt(playTime)

    // Check & do the end of animation processing
    if (anim.isFinishedAt(playTime)) {
        // The finish time is this frame's time, not the exact moment the motion ended.
        stateHolder.finishedTime = stateHolder.lastFrameTime
        stateHolder.isRunning.value = false
    }

    // The state is synced before block runs, so block sees the shared state already updated for
    // this frame.
    syncState(stateHolder, state)

    block(stateHolder)
}

/**
 * A missing DurationScaleKey gives 1; a negative factor throws IllegalStateException from check.
 */
val CoroutineContext.durationScale: Float
    get() {
        val durationScale = this[DurationScaleKey]?.scaleFactor() ?: 1f
        check(durationScale >= 0f) { "negative scale factor" }
        return durationScale
    }

/**
 * The velocity is copied entry by entry into the state's existing vector, so the source must have
 * at least velocity.size() entries.
 */
fun syncState(
    stateHolder: AnimationStateHolder,
    state: ReservationData
) {
    state.value.value = stateHolder.value.value
    val velocity = state.velocityVector
    val source = stateHolder.velocityVector
    for (i in 0 until velocity.size()) {
        velocity.set(i, source.get(i))
    }
    state.finishedTime = stateHolder.finishedTime
    // modeFrameNode becomes the start time of the next sequential animation and is the value
    // runAnimation compares on cancellation.
    state.modeFrameNode = stateHolder.lastFrameTime
    state.isProcessing = stateHolder.isRunning.value
}
