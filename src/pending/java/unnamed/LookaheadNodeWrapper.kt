/*
 * Serves lookahead measurement for a node by forwarding intrinsic size queries and measure calls
 * to the node's measure policy. Each call passes itself, the lookahead delegate of the node's
 * graphicsLayerHost and the given size or constraints. Every forwarded call needs
 * graphicsLayerHost and its lookaheadDelegate to be non-null. measure records the constraints
 * before calling the policy, stores the returned size and returns this wrapper as the placeable.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class LookaheadNodeWrapper(val measureNode: MeasureNode) : LookaheadMeasureDelegate(
    measureNode
) {
    override fun maxIntrinsicWidth(height: Int): Int {
        return measureNode.measurePolicy.maxIntrinsicWidth(
            this,
            measureNode.graphicsLayerHost!!.lookaheadDelegate!!,
            height
        )
    }

    override fun minIntrinsicWidth(height: Int): Int {
        return measureNode.measurePolicy.minIntrinsicWidth(
            this,
            measureNode.graphicsLayerHost!!.lookaheadDelegate!!,
            height
        )
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        return measureNode.measurePolicy.maxIntrinsicHeight(
            this,
            measureNode.graphicsLayerHost!!.lookaheadDelegate!!,
            width
        )
    }

    override fun minIntrinsicHeight(width: Int): Int {
        return measureNode.measurePolicy.minIntrinsicHeight(
            this,
            measureNode.graphicsLayerHost!!.lookaheadDelegate!!,
            width
        )
    }

    override fun measure(constraints: Long): Placeable {
        performMeasure(constraints)
        MeasureConstraints(constraints)
        val result = measureNode.measurePolicy.measure(this, measureNode.graphicsLayerHost!!.lookaheadDelegate!!, constraints)
        setMeasuredSize(result)
        return this
    }

    override fun getAlignmentLine(line: AlignmentLineKey): Int {
        val result = FlagUtils.alignmentLine(this, line)
        // Each computed value is written to alignmentCache, replacing any earlier entry for the
        // same line.
        alignmentCache[line] = result
        return result
    }
}
