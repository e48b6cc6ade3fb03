/*
 * A layout coordinator whose size, intrinsic sizes and child placement all come from one
 * LayoutModifierNode, which receives this coordinator and the wrapped one. measure stores the
 * constraints, asks the node for a result, stores that result and then signals completion. placeAt
 * places this coordinator and, unless the placement is shallow, also places the children from the
 * stored result. Alignment lines are read from the lookahead delegate's map when one exists, and
 * computed otherwise.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function1

/**
 * Coordinator that measures, places and draws its wrapped coordinator through a
 * [LayoutModifierNode]; with a lookahead root it also keeps a [LookaheadNodeWrapper].
 */
class MeasurePolicyWrapper(
    layoutChild: LayoutChild,
    @JvmField var measurePolicy: LayoutModifierNode,
) : GraphicsLayerHost(layoutChild) {

    /**
     * A single Paint shared by every instance: blue, with a stroke width of 1.
     */
    companion object {
        // Paint used to outline the layout bounds when they are shown
        @JvmField
        val debugPaint: Paint = ComposeNodes.createPaint().apply {
            setColor(AppColors.blue)
            setStrokeWidth(1f)
            setStyle(1)
        }
    }

    /**
     * This is created eagerly only when the layout child has a lookahead root. Otherwise it is
     * created on demand by ensureLookaheadDelegateCreated.
     */
    @JvmField
    var lookaheadDelegate: LookaheadNodeWrapper? =
        if (layoutChild.lookaheadRoot != null) LookaheadNodeWrapper(this) else null

    init {
        // Construction fails if the node's kindSet has bit 512 set.
        if ((measurePolicy as Modifier.Node).node.kindSet and 512 != 0) {
            throw ClassCastException()
        }
    }

    fun setMeasurePolicy(node: LayoutModifierNode) {
        // The check is skipped when the same node is passed again, so reassigning the current node
        // never throws.
        if (node != measurePolicy && (node as Modifier.Node).node.kindSet and 512 != 0) {
            throw ClassCastException()
        }
        measurePolicy = node
    }

    override fun ensureLookaheadDelegateCreated() {
        if (lookaheadDelegate == null) {
            lookaheadDelegate = LookaheadNodeWrapper(this)
        }
    }

    override fun minIntrinsicWidth(height: Int): Int {
        // Every intrinsic size query forwards to the node with this coordinator and the wrapped
        // one. The `!!` throws if nothing is wrapped.
        return measurePolicy.minIntrinsicWidth(this, wrapped!!, height)
    }

    override fun currentLookaheadDelegate(): LookaheadDelegate? = lookaheadDelegate

    override fun getTailNode(): Modifier.Node = (measurePolicy as Modifier.Node).node

    override fun performDraw(canvas: Canvas, layer: GraphicsLayer) {
        wrapped!!.draw(canvas, layer)
        // The border is drawn after the wrapped content, so it sits on top of it.
        if ((Owners.requireOwner(layoutNode) as OwnerView).getShowLayoutBounds()) {
            drawBorder(canvas, debugPaint)
        }
    }

    override fun placeAt(position: Long, zIndex: Float, layerBlock: Function1<*, Unit>?) {
        placeSelf(position, zIndex, layerBlock)
        // A shallow placement moves only this coordinator. onPlaced and child placement are
        // skipped.
        if (isShallowPlacing) {
            return
        }
        onPlaced()
        getMeasureResult().placeChildren()
        wrapped!!
    }

    override fun minIntrinsicHeight(width: Int): Int {
        return measurePolicy.minIntrinsicHeight(this, wrapped!!, width)
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        return measurePolicy.maxIntrinsicHeight(this, wrapped!!, width)
    }

    override fun measure(constraints: Long): Placeable {
        setMeasurementConstraints(constraints)
        // Constraints are stored before the node measures, so they are already set when the node's
        // measure call runs.
        val measureResult = measurePolicy.measure(this, wrapped!!, constraints)
        setMeasureResult(measureResult)
        onMeasured()
        // The coordinator itself is the Placeable, so its size comes from the stored measure
        // result.
        return this
    }

    override fun calculateAlignmentLine(alignmentLine: AlignmentLine): Int {
        val lookaheadDelegate: LookaheadDelegate? = lookaheadDelegate
        return if (lookaheadDelegate != null) {
            (lookaheadDelegate.alignmentLinesMap.get(alignmentLine) as Int?) ?: Integer.MIN_VALUE
        } else {
            ComposeNodes.alignmentLineOf(this, alignmentLine)
        }
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        return measurePolicy.maxIntrinsicWidth(this, wrapped!!, height)
    }
}
