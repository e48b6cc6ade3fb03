/*
 * A draw scope that forwards most drawing and unit-conversion calls to one shared CanvasDrawScope,
 * and also drives draw modifier nodes. drawNode points the shared draw context at a given canvas,
 * size, density, layout direction and graphics layer, makes the node current, lets it draw, then
 * puts every saved value back. drawModifierNodes is meant to be called while a node is drawing. It
 * continues with the next drawing node below currentModifier or, if there is none, draws the
 * layout coordinator's own content. Because one context is shared, nested calls depend on each
 * drawNode restoring what it changed.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke

class CanvasScope : DrawScope, KJobTracker {
    /**
     * The draw node whose draw is running; drawNode sets and restores it, and drawModifierNodes
     * requires it to be non-null.
     */
    var currentModifier: DrawModifierNode? = null
    /**
     * The shared scope that receives the delegated calls; drawNode swaps the fields of its draw
     * context around each node's draw.
     */
    val drawScope: CanvasDrawScope = CanvasDrawScope()

    override fun drawPath(
        path: ShapePath,
        color: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int
    ) {
        drawScope.drawPath(path, color, alpha, style, colorFilter, blendMode)
    }

    override fun drawArcSweep(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int
    ) {
        drawScope.drawArcSweep(color, startAngle, sweepAngle, topLeft, size, alpha, style, colorFilter, blendMode)
    }

    override fun drawLineWithBrush(
        brush: Brush,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
        pathEffect: Stroke?,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int
    ) {
        drawScope.drawLineWithBrush(brush, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode)
    }

    override fun toSp(dp: Float): Long = drawScope.toSp(dp)

    override fun toDp(px: Int): Float = drawScope.toDp(px)

    /**
     * Computed from density, not delegated: 30 px at density 3 gives 10.
     */
    override fun toDp(px: Float): Float = px / drawScope.getDensity()

    override fun getFontScale(): Float = drawScope.getFontScale()

    /**
     * Density times dp: 8 dp at density 2.5 gives 20 px.
     */
    override fun toPx(dp: Float): Float = drawScope.getDensity() * dp

    override fun drawCircle(
        color: Long,
        radius: Float,
        center: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int
    ) {
        drawScope.drawCircle(color, radius, center, alpha, style, colorFilter, blendMode)
    }

    override fun getDrawContext(): DrawGraphContext = drawScope.drawContext

    /**
     * Draws whatever comes after currentModifier, so a node can draw its own content and then the
     * rest of the chain.
     */
    fun drawModifierNodes() {
        val scope = drawScope
        val canvas = scope.drawContext.getCanvas()
        // This throws if called outside drawNode, when no modifier is current.
        val modifier = currentModifier!!
        val node = modifier as Modifier.Node
        // Look below this node for the next node of kind 4, giving up at a node of kind 2
        var next: Modifier.Node? = node.node.child
        var found: Modifier.Node? = null
        // The aggregate child kind set lets the search be skipped at once when no descendant
        // carries bit 4.
        if (next != null && (next.aggregateChildKindSet and 4) != 0) {
            while (next != null) {
                val kindSet = next.kindSet
                if ((kindSet and 2) != 0) {
                    break
                }
                if ((kindSet and 4) != 0) {
                    found = next
                    break
                }
                next = next.child
            }
        }
        // The node found may delegate to other nodes, so the loop walks its delegates depth-first
        // and uses a stack only when one node has more than one matching delegate.
        var current = found
        if (current != null) {
            var stack: NodeVector? = null
            while (current != null) {
                if (current is DrawModifierNode) {
                    val drawNode = current
                    // Each found draw node is drawn through the owner's shared draw scope, on the
                    // same canvas and graphics layer, with the size measured by the node's own
                    // coordinator.
                    val layer = scope.drawContext.graphicsLayer as LoadStateBoundary?
                    val coordinator = NodeTraversal.requireCoordinator(drawNode, 4)
                    val size = Size.toSize(coordinator.measuredSize)
                    val owner = coordinator.layoutNode
                    (OwnerLookup.requireOwner(owner) as OwnerView).getSharedDrawScope()
                        .drawNode(canvas, size, coordinator, drawNode, layer)
                } else if ((current.kindSet and 4) != 0 && current is DelegatingNode) {
                    var delegate = current.delegate
                    var count = 0
                    while (delegate != null) {
                        if ((delegate.kindSet and 4) != 0) {
                            // The first matching delegate becomes current. From the second one on,
                            // current and each later match are pushed onto the stack instead.
                            if (++count == 1) {
                                current = delegate
                            } else {
                                if (stack == null) {
                                    // The stack is created only when first needed, with room for
                                    // 16 nodes at the start.
                                    stack = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                }
                                if (current != null) {
                                    stack.add(current)
                                    current = null
                                }
                                stack.add(delegate)
                            }
                        }
                        delegate = delegate.child
                    }
                    // A single matching delegate is visited directly
                    if (count == 1) {
                        continue
                    }
                }
                // Take the next stacked node; the loop ends when this leaves current null.
                current = NodeTraversal.popFromStack(stack)
            }
        } else {
            // When the chain has no further draw node, the coordinator's content is drawn instead.
            var coordinator = NodeTraversal.requireCoordinator(modifier, 4)
            // When this node is the coordinator's tail, what follows belongs to the wrapped
            // coordinator, so that one draws; wrapped must then be non-null.
            if (coordinator.getTail() === node.node) {
                coordinator = coordinator.wrapped!!
            }
            coordinator.performDraw(canvas, scope.drawContext.graphicsLayer as LoadStateBoundary?)
        }
    }

    override fun getDensity(): Float = drawScope.getDensity()

    /**
     * Draws one draw modifier node into canvas at the given size, temporarily replacing the state
     * of the shared draw context.
     */
    fun drawNode(
        canvas: Canvas,
        size: Long,
        layoutNode: Modifier.Node,
        drawModifierNode: DrawModifierNode,
        state: LoadStateBoundary?
    ) {
        val old = currentModifier
        currentModifier = drawModifierNode
        val layoutDirection = layoutNode.layoutNode.layoutDirection
        val scope = drawScope
        // Every context field is saved first, so nested drawNode calls made through
        // drawModifierNodes leave the outer draw's state intact.
        val prev = scope.drawContext.getDensity()
        val c = scope.drawContext
        val prevLayoutDirection = c.getLayoutDirection()
        val canvas2 = c.getCanvas()
        val size2 = c.getSize()
        val visibleState = c.graphicsLayer as LoadStateBoundary?
        c.setDensity(layoutNode)
        c.setLayoutDirection(layoutDirection)
        c.setCanvas(canvas)
        c.setSize(size)
        c.graphicsLayer = state
        // save and restore bracket the node's draw so any transform or clip it applies does not
        // reach later drawing.
        canvas.save()
        try {
            drawModifierNode.draw(this)
        } finally {
            canvas.restore()
            c.setDensity(prev)
            c.setLayoutDirection(prevLayoutDirection)
            c.setCanvas(canvas2)
            c.setSize(size2)
            c.graphicsLayer = visibleState
        }
        // Restoring the previous modifier lets an outer drawModifierNodes call continue from its
        // own node.
        currentModifier = old
    }

    /**
     * Draws a rounded rectangle with a brush directly on the params canvas, turning topLeft and
     * size into edges: topLeft (10, 20) and size 100x50 give left 10, top 20, right 110, bottom
     * 70.
     */
    fun drawRoundedBox(
        color: Brush,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int
    ) {
        val scope = drawScope
        val canvas = scope.drawParams.canvas
        val left = OffsetUtils.getX(topLeft)
        val top = OffsetUtils.getY(topLeft)
        val right = Size.getWidth(size) + OffsetUtils.getX(topLeft)
        val bottom = Size.getHeight(size) + OffsetUtils.getY(topLeft)
        canvas.drawRoundRect(
            left,
            top,
            right,
            bottom,
            CornerRadiusUtils.getX(cornerRadius),
            CornerRadiusUtils.getY(cornerRadius),
            scope.configurePaint(color, style, alpha, colorFilter, blendMode, 1)
        )
    }

    override fun drawImageRect(
        image: SweepGradientBrush,
        value: Float,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int
    ) {
        drawScope.drawImageRect(image, value, topLeft, size, alpha, style, colorFilter, blendMode)
    }

    override fun roundToPx(value: Long): Int = drawScope.roundToPx(value)

    override fun getSize(): Long = drawScope.getSize()

    override fun getLayoutDirection(): LayoutDirection = drawScope.drawParams.layoutDirection

    override fun drawPathWithBrush(
        path: ShapePath,
        brush: Brush,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int
    ) {
        drawScope.drawPathWithBrush(path, brush, alpha, style, colorFilter, blendMode)
    }

    override fun roundToPx(dp: Float): Int = drawScope.roundToPx(dp)

    override fun drawLine(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
        pathEffect: Stroke?,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int
    ) {
        drawScope.drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode)
    }

    override fun getCenter(): Long = drawScope.getCenter()

    override fun pxToSp(px: Float): Long = drawScope.pxToSp(px)

    override fun toSize(dpSize: Long): Long = drawScope.toSize(dpSize)

    override fun drawRect(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int
    ) {
        drawScope.drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode)
    }

    override fun toDpSize(size: Long): Long = drawScope.toDpSize(size)

    override fun toPx(value: Long): Float = drawScope.toPx(value)

    override fun toDp(value: Long): Float = drawScope.toDp(value)

    override fun drawRoundRect(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int
    ) {
        drawScope.drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode)
    }

    override fun drawRectWithBrush(
        brush: Brush,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int
    ) {
        drawScope.drawRectWithBrush(brush, topLeft, size, alpha, style, colorFilter, blendMode)
    }

    override fun drawImageWithSize(
        image: FontRegistryHolder,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int,
        filterQuality: Int
    ) {
        drawScope.drawImageWithSize(
            image,
            srcOffset,
            srcSize,
            dstOffset,
            dstSize,
            alpha,
            style,
            colorFilter,
            blendMode,
            filterQuality
        )
    }
}
