package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope

/**
 * Layout node that measures its child, derives a new layout key and target from
 * the measured size and the constraints, and applies them to [state] when the
 * key has changed.
 */
internal class LazyMeasurePolicy : Modifier.Node(), LayoutMeasureNode {
    lateinit var state: AnimationController
    lateinit var composableLambda: (Size, ConstraintsBox) -> Pair<Context2, Any?>
    lateinit var pinnedItems: Orientation
    var needsRemeasure: Boolean = false

    override fun onReset() {
        needsRemeasure = false
    }

    override fun measure(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Once a lookahead pass has run, later lookahead passes keep the current result
        if (!scope.isLookingAhead || !needsRemeasure) {
            val dpOffset = ListPlaceholdersKt.packSize(placeable.width, placeable.height)
            val block = composableLambda(Size(dpOffset), ConstraintsBox(constraints))
            updateStateWith(block)
        }
        // Once set by a lookahead pass this stays true until onReset clears it.
        needsRemeasure = scope.isLookingAhead || needsRemeasure
        return scope.layout(
            width = placeable.width,
            height = placeable.height,
            alignmentLines = CenterAlignment2.EMPTY,
            placementBlock = ComposeContentLambda7(
                scope, this, placeable, 19
            )
        )
    }

    private fun updateStateWith(value: Pair<Context2, Any?>) {
        // Nothing is written when the derived layout equals the current one, avoiding redundant
        // state updates and snapshot work.
        if (state.currentLayout() != value.first) {
            state.layoutState.setValue(value.first)
            val dto = value.second
            val snapshotBlock = SnapshotWriter(
                10,
                state,
                dto
            )

            // Apply directly when the lock is free, otherwise keep it as the pending target
            val mutexObj = (state.mutexHolder as MutexHolder).lock
            // tryLock does not suspend, so measure never blocks waiting for the controller's lock.
            val locked = mutexObj.tryLock(null)
            if (locked) {
                try {
                    snapshotBlock()
                } finally {
                    mutexObj.unlock(null)
                }
            }
            // When the lock is busy the value is only recorded as the target instead of applied
            // now.
            if (!locked) {
                state.setTarget(dto)
            }
        }
    }


}
