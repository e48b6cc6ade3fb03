/*
 * Routes Android drag events from a View into a tree of DragTargetNode objects rooted at rootNode.
 * On a drag start it walks the tree to learn whether any target is interested, then notifies each
 * entry of interestedTargets. Moves, entries, exits and drops go straight to the root. On a drag
 * end it walks the tree again and then empties interestedTargets.
 */
package unnamed

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.`DragAndDropModifierOnDragListener$modifier$1`
import kotlin.jvm.internal.Ref

class DragAndDropListener(
    owner: ViewModelRefFunction,
) : View.OnDragListener, DragListenerContract {
    val rootNode = DragTargetNode()
    /**
     * Read after the start traversal and emptied on ACTION_DRAG_ENDED, so it only describes the
     * drag in progress.
     */
    val interestedTargets = ArrayBackedList2(0)
    val modifier = `DragAndDropModifierOnDragListener$modifier$1`(this)

    override fun onDrag(view: View?, event: DragEvent): Boolean {
        val callback = CallbackHolder(event, 5)
        val action = event.action
        val root = this.rootNode
        val continueTraversal = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
        var handled = false
        when (action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // Find the targets interested in this drag, then tell each of them it started
                val interested = Ref.BooleanRef()
                val startLambda = Ancestor(callback, root, interested)
                // The root is visited first, and its subtree is walked only if the root asks to
                // continue traversal.
                if (startLambda.invoke(root) == continueTraversal) {
                    BottomSheetComponents.visitSubtreeMatching(root, startLambda)
                }
                handled = interested.element
                val iterator = IndexedIterator(interestedTargets)
                while (iterator.hasNext()) {
                    (iterator.next() as DragTargetNode).dispatchDragStarted(callback)
                }
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                root.dispatchDragMoved(callback)
            }
            DragEvent.ACTION_DROP -> {
                handled = root.dispatchDragDropped(callback)
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                val endLambda = ViewLookupLambda(callback, 16)
                if (endLambda.invoke(root) == continueTraversal) {
                    BottomSheetComponents.visitSubtreeMatching(root, endLambda)
                }
                interestedTargets.clear()
            }
            DragEvent.ACTION_DRAG_ENTERED -> {
                root.dispatchDragEntered(callback)
            }
            DragEvent.ACTION_DRAG_EXITED -> {
                root.dispatchDragExited(callback)
            }
            else -> {
            }
        }
        // Only ACTION_DRAG_STARTED and ACTION_DROP can return true; every other action reports
        // false.
        return handled
    }
}
