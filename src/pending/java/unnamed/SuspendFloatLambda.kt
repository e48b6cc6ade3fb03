/*
 * Animates from the slider's current float value to target, with StateDispatchLambda(slider, 11)
 * as the block.
 */
package unnamed

class SuspendFloatLambda(private val slider: SliderState, private val target: Float) {
    suspend operator fun invoke() {
        val current = slider.state.floatValue()
        StateFlowConverter.animateTo(current, target, block = StateDispatchLambda(slider, 11))
    }
}
