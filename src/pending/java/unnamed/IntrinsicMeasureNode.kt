/*
 * Answers alignment-line, intrinsic-size and measure queries for a node's lookahead pass.
 * Intrinsic queries go to the intrinsics host's measure policy, with the outer coordinator and the
 * child measurables. measure marks every child, runs the node's layout policy, stores the result
 * on this delegate and returns it. Alignment queries record how the line was used, lay out
 * children with placingForAlignment on, and cache the value they read.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine

/**
 * Lookahead delegate that measures its layout node through the node's own measure policy.
 */
class IntrinsicMeasureNode(
    coordinator: GraphicsLayerHost
) : MeasureDelegate(coordinator) {
    override fun calculateAlignmentLine(alignmentLine: AlignmentLine): Int {
        val layoutNode = coordinator.layoutNode.layoutDelegate().lookaheadPass!!
        val inLayout = layoutNode.inLayout
        val alignmentState = layoutNode.alignmentState
        // Outside a layout pass, this records whether the line was read during parent measurement
        // (state 2) or during parent layout. In the measurement case, a dirty alignment state also
        // marks measure and layout as pending.
        if (!inLayout) {
            val layoutState = layoutNode.layoutState
            if (layoutState.state == 2) {
                alignmentState.usedDuringParentMeasurement = true
                if (alignmentState.dirty) {
                    layoutState.measurePending = true
                    layoutState.layoutPending = true
                }
            } else {
                alignmentState.usedDuringParentLayout = true
            }
        }

        // placingForAlignment is on only for this layoutChildren call, so alignment values are
        // computed here and the flag is off again for later placement.
        layoutNode.innerCoordinator().lookahead?.placingForAlignment = true
        layoutNode.layoutChildren()
        layoutNode.innerCoordinator().lookahead?.placingForAlignment = false
        // A line the layout did not provide yields Int.MIN_VALUE, and that value is cached as
        // well.
        val result = alignmentState.lines.get(alignmentLine) as Int? ?: Int.MIN_VALUE

        this.alignmentLines.put(alignmentLine, result)
        return result
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        val outerWrapper = coordinator.layoutNode.intrinsicsHost()
        val policy = outerWrapper.measurePolicy()
        val node = outerWrapper.node as LayoutTreeNode
        return policy.maxIntrinsicWidth(node.nodes.outerCoordinator, node.childMeasurables(), height)
    }

    override fun minIntrinsicWidth(width: Int): Int {
        val outerWrapper = coordinator.layoutNode.intrinsicsHost()
        val policy = outerWrapper.measurePolicy()
        val node = outerWrapper.node as LayoutTreeNode
        return policy.minIntrinsicWidth(node.nodes.outerCoordinator, node.childMeasurables(), width)
    }

    override fun minIntrinsicHeight(width: Int): Int {
        val outerWrapper = coordinator.layoutNode.intrinsicsHost()
        val policy = outerWrapper.measurePolicy()
        val node = outerWrapper.node as LayoutTreeNode
        return policy.minIntrinsicHeight(node.nodes.outerCoordinator, node.childMeasurables(), width)
    }

    override fun maxIntrinsicHeight(height: Int): Int {
        val outerWrapper = coordinator.layoutNode.intrinsicsHost()
        val policy = outerWrapper.measurePolicy()
        val node = outerWrapper.node as LayoutTreeNode
        return policy.maxIntrinsicHeight(node.nodes.outerCoordinator, node.childMeasurables(), height)
    }

    override fun measure(constraints: Long): PlacedResult {
        setMeasuredConstraints(constraints)

        val outerWrapper = coordinator
        val outerMeasurables = outerWrapper.layoutNode.childrenVector()
        val size = outerMeasurables.size
        if (size > 0) {
            val content = outerMeasurables.content
            var index = 0
            do {
                (content[index] as LayoutTreeNode).lookaheadPass()!!.measuredByParent = 3
                index++
            } while (index < size)
        }

        val layoutNode = outerWrapper.layoutNode
        val placeable = layoutNode.layoutPolicy.measure(this, layoutNode.childMeasurables(), constraints)

        // The measure result is applied to this delegate, which is then returned as the placed
        // result.
        MeasureDelegate.applyMeasureResult(this, placeable)
        return this
    }

    override fun placeChildren() {
        coordinator.layoutNode.lookaheadPass()!!.replace()
    }
}
