package unnamed

import androidx.compose.runtime.MutableFloatState

class LazyRowItemsLambda3(
    private val spacing: Float,
    private val itemCount: Int,
    private val second: Int,
    private val arrangement: ValueHolder2,
    private val scope: ListingTarget,
    private val stateHolder: MutableState<Any?>,
    private val scrollOffset: MutableFloatState,
    private val content: (Any?) -> (Unit)
) : (xt4) -> Unit {
    /**
     * Registers itemCount items, each one drawn by a single LazyItemLambda that shares all
     * captured state.
     */
    override fun invoke(scope1: xt4) {
        val item =  LazyItemLambda(spacing,second,itemCount,arrangement,scope,stateHolder,scrollOffset,content)

        // Wraps the item lambda in composableLambdaInstance with a fixed key, so the same key must be kept for every
        // recomposition to match.
        xt4.g(scope1, itemCount, null, composableLambdaInstance(1413747963, true, item), 6)
    }
}
