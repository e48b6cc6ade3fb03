/*
 * Checks a draggable holder: kind 0 tests position above zero, and other kinds test position below
 * the limit.
 */
package unnamed

internal class ThresholdCheck(
    private val holder: DraggableStateHolder,
    private val kind: Int
) : Function0<Boolean> {

    override operator fun invoke(): Boolean = when (kind) {
        0 -> holder.position.floatValue > 0f
        else -> holder.position.floatValue < holder.limit.floatValue
    }
}
