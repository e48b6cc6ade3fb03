/*
 * On each run, settles the state holder when it has just been enabled with animation on, then
 * records enabled and, while enabled, starts playback toward maxValue. Both steps run as mutations
 * under the holder's mutex.
 */
package unnamed

class SelectionAnimationLambda(
    private val enabled: Boolean,
    private val animate: Boolean,
    private val stateHolder: PageLoader,
    private val pickerState: FontRegistry,
    private val columns: Int,
    private val reverse: Boolean,
    private val offset: Float,
    private val scale: FrameRange,
    private val anchors: LoadMode,
    private val mirror: Boolean,
    private val visibleState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // visibleState holds the enabled value from the previous run, so this branch runs only on
        // a change from false to true while animate is set.
        if (enabled && !(visibleState.value as Boolean) && animate) {
            val anim = stateHolder.spec.value as FontRegistry?
            val position = stateHolder.position.value as FrameRange?
            val current = (stateHolder.currentValue.value as Number).toFloat()
            // The target is chosen as follows. Current below 0 with no spec gives 1. A spec with
            // current at or above 0 gives minFraction, or 0 when there is no position. A spec with
            // current below 0 gives currentFraction, or 1 when there is no position. Current at or
            // above 0 with no spec leaves 0.
            var target = 0f
            if (!(current < 0f) || anim != null) {
                if (anim != null) {
                    if (!(current < 0f)) {
                        if (position != null) {
                            target = position.minFraction(anim)
                        }
                    } else if (position != null) {
                        target = position.currentFraction(anim)
                    } else {
                        target = 1f
                    }
                }
            } else {
                target = 1f
            }
            val latest = stateHolder.spec.value as FontRegistry?
            val atMax = target == (stateHolder.maxValue.value as Number).toFloat()
            // The spec is read again at this point. !atMax tells the coroutine whether the target
            // differs from maxValue.
            MutatorMutex.mutate(
                stateHolder.mutex,
                ApplyInitialStateCoroutine(stateHolder, latest, target, 1, !atMax, null)
            )
        }

        visibleState.value = enabled

        if (!enabled) {
            return
        }
        // Playback aims at maxValue and uses the play count given by resolvePlayTimes.
        val targetValue = (stateHolder.maxValue.value as Number).toFloat()
        val playTimes = stateHolder.resolvePlayTimes()
        MutatorMutex.mutate(
            stateHolder.mutex,
            StartPlaybackLambda(
                stateHolder,
                playTimes,
                columns,
                reverse,
                offset,
                scale,
                pickerState,
                targetValue,
                mirror,
                false,
                anchors,
                null
            )
        )
    }
}
