/*
 * Animates a hover, focus and drag state-layer circle, dispatches pointer changes through a hit
 * path tracker, and links instances into a circular doubly linked list. The five untyped fields
 * are reused by these roles and each method casts them to what it needs, so an instance must only
 * be driven by methods matching how its fields were filled. With the secondary constructor,
 * handleInteraction launches animations on the alpha animatable that drawStateLayer reads.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import java.util.ArrayList

class InteractionIndicationNode() {
    var currentInteraction: Any? = null
    /**
     * Clip flag for drawStateLayer; process also sets it for the length of a call, so a nested
     * process returns 0 and cancel does nothing meanwhile.
     */
    var bounded: Boolean = false
    var canAddOverscroll: Any? = null
    var nextNode: Any? = null
    var prevNode: Any? = null

    constructor(canAddOverscroll: () -> Any?, bounded: Boolean) : this() {
        this.bounded = bounded
        this.canAddOverscroll = canAddOverscroll
        // Alpha starts at 0, so nothing is drawn until an enter animation raises it; with both
        // links now non-null, this instance fails insertBefore's checks.
        nextNode = DpAnimations.animatable(0f)
        prevNode = ArrayList<Any?>()
    }

    // Links this node in front of [node]; an empty list makes this node its own neighbour.
    fun insertBefore(node: InteractionIndicationNode?, returnSelf: Boolean): InteractionIndicationNode {
        // Both links must be null, so a node already in a ring has to be unlinked before it is
        // inserted again.
        Preconditions.check(nextNode == null)
        Preconditions.check(prevNode == null)
        val head: InteractionIndicationNode
        // A null node means an empty list: this node becomes a one-element ring pointing at itself
        // and is the head.
        if (node == null) {
            prevNode = this
            nextNode = this
            head = this
        } else {
            nextNode = node
            val previous = node.prevNode as InteractionIndicationNode?
            prevNode = previous
            if (previous != null) {
                previous.nextNode = this
            }
            val next = nextNode as InteractionIndicationNode?
            if (next != null) {
                // previous.nextNode is already this node, so the old node's prev becomes this;
                // e.g. inserting X before a lone ring A gives A.next = X, X.next = A, A.prev = X
                // and X.prev = A.
                next.prevNode = if (previous == null) null else previous.nextNode as InteractionIndicationNode?
            }
            head = node
        }
        // returnSelf picks the new node or the unchanged head; for an empty list both are this.
        return if (returnSelf) this else head
    }

    fun drawStateLayer(scope: DrawScope, radius: Float, color: Long) {
        val alpha = ((nextNode as FloatAnimatable).value() as Number).toFloat()
        if (alpha > 0f) {
            val layerColor = AppColors.withAlpha(alpha, color)
            if (bounded) {
                // Clip to the layer bounds before drawing.
                val canvasScope = (scope as ContentDrawScope).canvasScope
                val width = SizeValues.width(canvasScope.size())
                val height = SizeValues.height(canvasScope.size())
                val drawContext = canvasScope.drawContext
                val previousSize = drawContext.size()
                // Saved before clipping to the layer size and paired with
                // SharedCalls.restoreTransform after the circle, which receives the size read
                // above.
                drawContext.canvas().save()
                (drawContext.transform as DrawingTransform).clipRect(0f, 0f, width, height, 1)
                DrawScopeCalls.drawCircle(scope, layerColor, radius, 0L, null, 124)
                SharedCalls.restoreTransform(drawContext, previousSize)
            } else {
                DrawScopeCalls.drawCircle(scope, layerColor, radius, 0L, null, 124)
            }
        }
    }

    /**
     * Keeps a stack of active hover, focus and drag interactions: start events push, end events
     * remove their matching start, and a change of the top entry launches an enter or exit
     * animation.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleInteraction(interaction: InteractionEvent, scope: CoroutineScope) {
        val isHoverEnter = interaction is HoverEnter
        val interactions = prevNode as ArrayList<Any?>
        if (isHoverEnter) {
            interactions.add(interaction)
        } else if (interaction is HoverInteraction.Exit) {
            interactions.remove(interaction.enter)
        } else if (interaction is FocusInteraction.Focus) {
            interactions.add(interaction)
        } else if (interaction is FocusLoss) {
            interactions.remove(interaction.focus)
        } else if (interaction is DragInteraction.Start) {
            interactions.add(interaction)
        } else if (interaction is DragStop) {
            interactions.remove(interaction.start)
        } else {
            if (interaction !is DragCancel) {
                return
            }
            interactions.remove(interaction.start)
        }
        // The latest still-active interaction wins; e.g. hover enter, focus, hover exit leaves
        // focus on top.
        val newInteraction = interactions.lastOrNull() as InteractionEvent?
        if (currentInteraction != newInteraction) {
            if (newInteraction != null) {
                val alphas = (canAddOverscroll as () -> Any?).invoke() as StateAlphas
                // The target alpha comes from the event just handled: hover enter, focus and drag
                // start map to their StateAlphas values, anything else to 0.
                val targetAlpha = if (isHoverEnter) alphas.hoveredAlpha else if (interaction is FocusInteraction.Focus) alphas.focusedAlpha else if (interaction is DragInteraction.Start) alphas.draggedAlpha else 0f
                var enterSpec = AnimationSpecs.DEFAULT_TWEEN
                // Hover keeps the default tween; focus and drag start use a linear tween of
                // duration 45.
                if (newInteraction !is HoverEnter) {
                    if (newInteraction is FocusInteraction.Focus) {
                        enterSpec = TweenAnimation(45, Easings.LINEAR, 2)
                    } else if (newInteraction is DragInteraction.Start) {
                        enterSpec = TweenAnimation(45, Easings.LINEAR, 2)
                    }
                }
                CoroutineLauncher.launch(scope, null, null, EnterInteraction(this, targetAlpha, enterSpec, null), 3)
            } else {
                val previous = currentInteraction
                // Only a drag start leaving the top uses the 150 linear tween; hover, focus or
                // anything else exits with the default tween.
                val exitSpec = if (previous !is HoverEnter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) TweenAnimation(150, Easings.LINEAR, 2) else AnimationSpecs.DEFAULT_TWEEN
                CoroutineLauncher.launch(scope, null, null, ExitInteraction(this, exitSpec, null), 3)
            }
            currentInteraction = newInteraction
        }
    }

    // Returns bit 1 when the event was dispatched and bit 2 when a movement was consumed.
    fun process(event: PointerInputData, mapper: PositionMapper, inBounds: Boolean): Int {
        // Read before the guard; hitTest below is given this same object, which is checked,
        // recorded per pointer and then cleared.
        val hitResult = currentInteraction as HitResult
        if (bounded) {
            return 0
        }
        try {
            // Cleared in finally, so the guard resets even when dispatch throws.
            bounded = true
            val produced = (prevNode as ChangeProducer).produce(event, mapper)
            val changes = produced.changes as ChangeMap
            // Hover only when no pointer is or was pressed.
            var hoverOnly = true
            for (index in 0 until changes.size()) {
                val change = changes.valueAt(index) as PointerInputChange
                if (change.pressed || change.previousPressed) {
                    hoverOnly = false
                    break
                }
            }
            val tracker = nextNode as HitPathTracker
            for (index in 0 until changes.size()) {
                val change = changes.valueAt(index) as PointerInputChange
                // When no pointer is or was pressed every change is hit-tested; otherwise only
                // changes that just went down are, so pointers already down are not hit-tested
                // again.
                if (hoverOnly || PointerChanges.changedToDownIgnoreConsumed(change)) {
                    val isTouch = PointerTypes.matches(change.type, 1)
                    (canAddOverscroll as LayoutRoot).hitTest(change.position, currentInteraction as HitResult, isTouch, true)
                    if (!hitResult.isEmpty()) {
                        tracker.addHitPath(change.id, hitResult, PointerChanges.changedToDownIgnoreConsumed(change))
                        hitResult.clear()
                    }
                }
            }
            (tracker.root as NodeParent).removeDetached()
            val dispatched = if (tracker.dispatchChanges(produced, inBounds)) 1 else 0
            var movementConsumed = 0
            if (!produced.suppressMovementConsumption) {
                for (index in 0 until changes.size()) {
                    val change = changes.valueAt(index) as PointerInputChange
                    // Bit 2 is set only for a change that both moved and is consumed; e.g. a
                    // dispatched, consumed drag returns 1 or 2 = 3.
                    if (!Offsets.sameOffset(PointerChanges.positionChange(change, true), 0L) && change.isConsumed()) {
                        movementConsumed = 2
                        break
                    }
                }
            }
            return dispatched or movementConsumed
        } finally {
            bounded = false
        }
    }

    fun cancel() {
        // Skipped while process runs; otherwise previous changes are forgotten, each top-level hit
        // node gets a cancel and the root's children are dropped.
        if (!bounded) {
            ((prevNode as ChangeProducer).previousChanges as ChangeMap).clear()
            val tracker = nextNode as HitPathTracker
            val children = (tracker.root as NodeParent).children
            val count = children.size
            if (count > 0) {
                val items = children.content
                var index = 0
                // A do-while is usable only because count was checked above zero.
                do {
                    (items[index] as HitNode).dispatchCancel()
                } while (++index < count)
            }
            (tracker.root as NodeParent).children.clear()
        }
    }

    // Removes this node from its list and returns the list's new head.
    fun unlink(head: InteractionIndicationNode?): InteractionIndicationNode? {
        Preconditions.check(nextNode != null)
        Preconditions.check(prevNode != null)
        var newHead = head
        // When this node is the head, the head moves to the next node, or to null when this node
        // was alone in its ring.
        if (newHead === this) {
            newHead = nextNode as InteractionIndicationNode?
            if (newHead === this) {
                newHead = null
            }
        }
        val next = nextNode as InteractionIndicationNode?
        if (next != null) {
            // Neighbours are joined around this node; e.g. in ring A, X, B, removing X sets B.prev
            // = A and A.next = B.
            next.prevNode = prevNode
        }
        val previous = prevNode as InteractionIndicationNode?
        if (previous != null) {
            previous.nextNode = next
        }
        prevNode = null
        nextNode = null
        return newHead
    }
}
