/*
 * Per-frame callback that advances every child animation of a transition holder. Each frame it
 * works out a play time and restarts all animations when the holder has no start time or the
 * duration scale has changed. With a scale of zero it snaps each animation to its target;
 * otherwise it samples each unfinished animation at its scaled elapsed time. It shares the start
 * time, the per-animation offsets and the running flag with the holder. The FloatRef keeps the
 * last scale seen, for comparison on the next frame.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AnimationFrameUpdater(
    val frameState: MutableState<Any?>,
    val transition: AnimationStateHolder,
    val durationScale: Ref.FloatRef,
    val scope: CoroutineScope
) : Function1<Long, Unit> {

    override fun invoke(frameTimeNanos: Long) {
        // When frameState holds a nested state, that state's number is used as the play time;
        // otherwise the frame's own timestamp is used.
        val playTimeState = frameState.value as MutableState<Any?>?
        val playTime = if (playTimeState != null) (playTimeState.value as Number).toLong() else frameTimeNanos
        val startTime = transition.startTimeNanos
        val animations = transition.animations
        var i = 0
        val scale = durationScale
        // Restart every animation when there is no start time yet or the duration scale changed
        if (startTime == Long.MIN_VALUE || scale.element != MotionScales.durationScale(scope.coroutineContext)) {
            transition.startTimeNanos = frameTimeNanos
            val size = animations.size
            if (size > 0) {
                val items = animations.content
                var index = 0
                do {
                    (items[index] as AnimationStateHolder3).startOnNextFrame = true
                } while (++index < size)
            }
            // Stored after the restart, so a later frame restarts again only if the scale changes
            // once more.
            scale.element = MotionScales.durationScale(scope.coroutineContext)
        }
        val scaleValue = scale.element
        if (scaleValue == 0.0f) {
            // A zero duration scale snaps every animation to its target value
            val size = animations.size
            if (size > 0) {
                val items = animations.content
                do {
                    val animation = items[i] as AnimationStateHolder3
                    val target = animation.animation.targetValue
                    animation.valueState.value = target
                    animation.startOnNextFrame = true
                } while (++i < size)
            }
        } else {
            // Example: play time 3,000,000 ns, start 1,000,000 ns and scale 2.0 give 1,000,000 ns
            // of animation time, so a larger scale slows the animations down.
            val playTimeNanos = ((playTime - transition.startTimeNanos) / scaleValue).toLong()
            val size = animations.size
            val allFinished: Boolean
            if (size > 0) {
                val items = animations.content
                var finished = true
                var index = 0
                do {
                    val animation = items[index] as AnimationStateHolder3
                    if (!animation.isFinished) {
                        val parent = animation.parent
                        parent.refreshChildNeeded.value = false
                        // A restarted animation takes the current play time as its zero point, so
                        // its elapsed time is 0 on this frame.
                        if (animation.startOnNextFrame) {
                            animation.startOnNextFrame = false
                            animation.playTimeOffset = playTimeNanos
                        }
                        val elapsed = playTimeNanos - animation.playTimeOffset
                        val value = animation.animation.getValueAt(elapsed)
                        animation.valueState.value = value
                        animation.isFinished = animation.animation.isFinishedAt(elapsed)
                    }
                    // Checked after the update, so an animation that finishes on this frame no
                    // longer keeps the transition running.
                    if (!animation.isFinished) {
                        finished = false
                    }
                } while (++index < size)
                allFinished = finished
            } else {
                allFinished = true
            }
            // With no animations, allFinished is true and the holder is marked as not running.
            transition.isRunning.value = !allFinished
        }
    }
}
