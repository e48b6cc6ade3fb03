/*
 * Draws a lazy list over an integer range with snapping flings. A decay animation built from fixed
 * values is joined with a start-anchored snap provider and a spring into a fling behaviour. Both
 * that behaviour and the list content are remembered, so they rebuild only when their keys change.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.math.abs
import kotlin.math.max

class AnimatedRangeContent(
    private val listState: LazyListState,
    private val range: IntRange,
    private val formatter: RangeFormatter,
    private val colors: RangeColors,
    private val onSelected: (Long?) -> Unit,
    private val filter: RangeFilter,
    private val selectedValue: Long?,
    private val model: RangeModel,
    private val prefs: AppPrefs,
    private val appHaptics: AppHaptics
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier.semantics(false, SemanticsBlocks.scrollRange)

        // Exponential decay: velocity threshold 0.1, friction multiplier 1
        val decaySpec = DecaySpec(0)
        // Evaluates to 0.1, since abs(0.1) is above the 1e-07 floor.
        decaySpec.velocityThreshold = max(1e-07f, abs(0.1f))
        // Evaluates to 1.0 * -4.2 = -4.2.
        decaySpec.friction = max(0.0001f, 1.0f) * -4.2f
        val decay = DecayAnimation(decaySpec)

        val flingBehavior = remember(decay, listState) {
            val layoutProvider = SnapLayoutProvider(listState, SnapAnchor.Start)
            val adapter = SnapProviderAdapter(layoutProvider)
            val snapSpec = springSpec(stiffness = 400.0f)
            SnapFling(adapter, decay, snapSpec)
        }
        // Keyed on every constructor input except listState, which only the fling behaviour and
        // the list use.
        val content = remember(range, formatter, colors, onSelected, filter, selectedValue, model, prefs, appHaptics) {
            RangeListContent(range, formatter, colors, onSelected, filter, selectedValue, model, prefs, appHaptics, 0)
        }
        LazyItemsList(
            modifier = modifier,
            state = listState,
            flingBehavior = flingBehavior,
            content = content
        )
    }
}
