/*
 * Reacts in u only on the Main pass, where one z17.t check on event.d against 4 arms
 * pendingHoverCheck and tries to apply the icon, and another against 5 runs resetIcon.
 * updatePointerIcon applies the icon of the ancestor found by the visitor, or this node's own icon
 * if there is none. resetIcon acts once per armed check and hands the icon back to an ancestor or
 * applies PainterResources.g. Both F0 and G also run resetIcon.
 */
package unnamed

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

// Pointer input node that applies its hover icon while the pointer is over it
class TraversalNode : nv5(), uw9, dd7, cl1 {
    var isHoverIconSet = false
    var pointerIcon: PointerIconType? = null
    var pendingHoverCheck = false
    override fun F0() {
        resetIcon()
    }
    override fun G() {
        resetIcon()
    }
    fun updatePointerIcon() {
        // Ends holding the last node the visitor passes, or null if it passes none.
        val objectRef = ObjectRef<TraversalNode?>()
        BottomSheetComponents.visitAncestorsOfPointerHoverIcon(this) { traversalNode: TraversalNode ->
            objectRef.element = traversalNode
        }
        val ancestor = objectRef.element
        // When an ancestor is found, its icon wins even if it is null, and this node's own
        // pointerIcon is not used.
        val icon = if (ancestor != null) ancestor.pointerIcon else pointerIcon
        // With no service found, nothing is applied and the call returns quietly.
        val service = Fonts.w(this, CompositionLocals.s) as yc7?
        if (service != null) {
            PointerIconHelper.instance.applyPointerIcon((service as zk).a, icon)
        }
    }
    fun checkHoverIconState() {
        // Starts true, and any single subtree match sets it false, so the icon is applied only if
        // isHoverIconSet is true or nothing in the subtree matches.
        val booleanRef = BooleanRef()
        booleanRef.element = true
        if (!isHoverIconSet) {
            BottomSheetComponents.visitSubtreeMatching(this) {
                booleanRef.element = false
            }
        }
        if (booleanRef.element) {
            updatePointerIcon()
        }
    }
    fun resetIcon() {
        // Does nothing unless u armed a check, so repeated calls from F0, G or u do the work once
        // per arming.
        if (!pendingHoverCheck) {
            return
        }
        pendingHoverCheck = false
        if (d0) {
            val objectRef = ObjectRef<TraversalNode?>()
            BottomSheetComponents.visitAncestorsOfPointerHoverIcon(this) { traversalNode: TraversalNode ->
                objectRef.element = traversalNode
            }
            val traversalNode = objectRef.element
            // Lets the ancestor reapply its own icon, and only without an ancestor is
            // PainterResources.g applied directly.
            if (traversalNode != null) {
                traversalNode.updatePointerIcon()
            } else {
                val service = Fonts.w(this, CompositionLocals.s) as yc7?
                if (service != null) {
                    PointerIconHelper.instance.applyPointerIcon((service as zk).a, PainterResources.g)
                }
            }
        }
    }
    override fun l(): Any {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon"
    }
    override fun u(event: ResultWrapper, pass: EventPass, size: Long) {
        // Events on any other pass are ignored.
        if (pass == EventPass.Main) {
            if (z17.t(event.d, 4)) {
                pendingHoverCheck = true
                checkHoverIconState()
            } else if (z17.t(event.d, 5)) {
                resetIcon()
            }
        }
    }
}
