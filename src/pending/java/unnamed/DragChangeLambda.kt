package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragChangeLambda(
    private val values: List<Float>,
    private val minimum: Float,
    private val maximum: Float,
    private val steps: Int,
    private val scope: CoroutineScope,
    private val target: ChatRequestHandler,
    private val onValue: (Float) -> Unit,
) : Function2<ScrollItem, DensityScale, Unit> {
    /**
     * The drag amount is ignored; only the pointer position is snapped to a value or step.
     */
    override fun invoke(change: ScrollItem, drag: DensityScale): Unit {
        val snapped =
            snap(change.position.fraction(), values, minimum, maximum, steps)
        // The snapped value is applied in a coroutine, so invoke returns before onValue runs.
        scope.launch(block = DragChangeAction(target = target, newOffset = snapped, onValue = onValue))
    }
}
