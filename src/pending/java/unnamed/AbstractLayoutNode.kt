/*
 * Base for a node that is both a Placeable and its own MeasureScope, with flags for placement,
 * measuring and detachment and two lazily created float maps. captureValues copies the last
 * snapshot into pendingValues, refills the snapshot by observing reads, then checks the new keys
 * against the old ones. The final alignmentPosition and layout rely on subclasses for measurement
 * state and raw alignment values. The companion invalidates alignment tracking on the
 * coordinator's holder or on the parent owner's tracker.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * Base for placeables that capture per-key values of their measure result.
 */
abstract class AbstractLayoutNode : Placeable(), MeasureScope, DensityHolder {
    @JvmField
    var isPlaced = false

    @JvmField
    var isMeasuring = false

    @JvmField
    var isDetached = false

    @JvmField
    var snapshotValues: MutableFloatValueMap<Any?>? = null

    @JvmField
    var pendingValues: MutableFloatValueMap<Any?>? = null

    @JvmField
    val scope = NodeScopeImpl(this, 0)

    /**
     * Returns at once when the node is detached or the result has no value provider, so neither
     * map is touched then.
     */
    fun captureValues(r: PlacedResult) {
        if (isDetached)
            return

        if (r.result.valueProvider() != null) {
            val previous    = pendingValues ?: MutableFloatValueMap<Any?>().also { pendingValues = it }
            val current     = snapshotValues ?: MutableFloatValueMap<Any?>().also { snapshotValues = it }

            // Keep the last values so that newly added keys can be found afterwards
            current.forEach { key, value -> previous[key] = value }
            // Because the snapshot is cleared before observeReads, it ends up holding only the
            // keys written in this pass.
            current.clear()

            // Collect the new values while observing the reads they depend on
            layoutNode().owner?.snapshotObserver?.observeReads(r, NodeCallbacks.onValuesChanged, NodeAction(10, r, this))

            // For every newly added key, walk up to the nearest ancestor that already holds it
            current.forEachKey { key ->
                if (previous.findKeyIndex(key) < 0) {
                    // The walk stops at the first ancestor whose snapshotValues holds the key, or
                    // runs past the root, where parent() returns null.
                    var ancestor = parent()
                    while (ancestor != null) {
                        val ancestorValues = ancestor.snapshotValues
                        if (ancestorValues != null && ancestorValues.findKeyIndex(key) >= 0) break
                        ancestor = ancestor.parent()
                    }
                }
            }
            // Emptying previous leaves pendingValues with no keys once the call is done.
            previous.clear()
        }
    }

    final override fun markPlaced(placed: Boolean) {
        isPlaced = placed
    }

    override fun usesLookahead(): Boolean = false

    final override fun alignmentPosition(alignmentLine: AlignmentLine): Int {
        // Int.MIN_VALUE means "no position", both before measurement and when the subclass reports
        // the line as missing.
        if (!isMeasured()) return Int.MIN_VALUE

        val v0                  = computeAlignment(alignmentLine)
        if (v0 == Int.MIN_VALUE) return Int.MIN_VALUE

        // Adds the low 32 bits of placedOffset. A line at 12 with a low word of 5 gives 17.
        return v0 + (placedOffset and 0xffffffffL).toInt()
    }

    final override fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): MeasureOutput {
        // Masking with the inverse of 0xFFFFFF catches negative sizes and any size above 16777215.
        // For example, 16777216 sets bit 24 and throws.
        if ((width and 0xFFFFFF.inv()) != 0 || (height and 0xFFFFFF.inv()) != 0)
            throwIllegalArgument("Size($width x $height) is out of range. Each dimension must be between 0 and 16777215.")
        return LayoutOutput(width, height, alignmentLines, placementBlock, this)
    }

    abstract fun child(): AbstractLayoutNode?

    abstract fun coordinates(): LayoutNodeSnapshot

    abstract fun isMeasured(): Boolean

    abstract fun layoutNode(): ItemHolder

    abstract fun measureOutput(): MeasureOutput

    abstract fun parent(): AbstractLayoutNode?

    abstract fun offset(): Long

    abstract fun refresh()

    abstract fun computeAlignment(alignmentLine: AlignmentLine): Int

    companion object {
        @JvmStatic
        fun invalidateAlignmentLines(coordinator: CoordinatorNode) {
            val wrappedHolder = coordinator.wrapped?.holder
            val holder = coordinator.holder
            // If the wrapped coordinator has a different holder, this holder's tracker is
            // invalidated. Otherwise the parent owner's tracker is invalidated, if there is one.
            if (wrappedHolder != holder) {
                holder.layoutDelegate().measureDelegate.alignmentTracker.invalidate()
            } else {
                val owner = holder.layoutDelegate().measureDelegate.parentOwner()
                if (owner != null) {
                    (owner as MeasureDelegate).alignmentTracker?.invalidate()
                }
            }
        }
    }
}
