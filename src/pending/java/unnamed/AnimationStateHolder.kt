/*
 * Keeps one animation's state: its value and a running flag in snapshot state, a copy of the
 * initial vector, play-time counters and a finish callback.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector

class AnimationStateHolder<T, V : AnimationVector>(
    initialValue: T,
    val typeConverter: TransitionSpec<T, V>,
    initialSpec: V,
    initialPlayTime: Long,
    val targetValue: T,
    val initialTimeNanos: Long,
    val onFinished: () -> Unit
) {
    val value = SnapshotStateFactory.createState(initialValue,StructuralPolicy.DEFAULT)

    var specStateHolder = VectorOps.copy(initialSpec)

    var playTimeNanos: Long = initialPlayTime
    var startTime: Long = Long.MIN_VALUE

    val isRunning = SnapshotStateFactory.createState(true,StructuralPolicy.DEFAULT)

    /**
     * Clears the running flag before onFinished runs, so the callback already sees the animation
     * stopped.
     */
    fun finish() {
        isRunning.setValue(false)
        onFinished()
    }

    fun evaluate(): T =
        typeConverter.fromVector.invoke(specStateHolder)
}
