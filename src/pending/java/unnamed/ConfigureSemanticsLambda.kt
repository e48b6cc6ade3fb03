/*
 * Sets up semantics on a receiver that it casts to SemanticsPropertyReceiver, choosing the setup
 * by kind. Kinds 0 and 1 mark the node disabled when flag is false, then install a click action
 * built from first and second. Any other kind registers a start and an end accessibility action,
 * using the primary keys when flag is true and the secondary keys otherwise.
 */
package unnamed

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ConfigureSemanticsLambda(
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val scope = receiver as SemanticsPropertyReceiver
                if (!flag) {
                    scope.markDisabled()
                }
                // The kind is passed on as ClickActionLambda's own selector, so kinds 0 and 1
                // differ only in that argument.
                scope.setClickAction(ClickActionLambda(first as ClickSource, second as ClickHandlerState, 0))
            }
            1 -> {
                val scope = receiver as SemanticsPropertyReceiver
                if (!flag) {
                    scope.markDisabled()
                }
                scope.setClickAction(ClickActionLambda(first as ClickSource, second as ClickHandlerState, 1))
            }
            else -> {
                val scope = receiver as SemanticsPropertyReceiver
                val actionScope = second as ActionScope
                val target = first as ActionTarget
                if (flag) {
                    // KeyedActionLambda gets selector 0 or 1 for the primary pair and 2 or 3 for
                    // the secondary pair; each action is stored with a null label.
                    val action = KeyedActionLambda(target, actionScope, 0)
                    scope.set(ActionKeys.primaryStart, AccessibilityAction<() -> Boolean>(null, action))
                    val action1 = KeyedActionLambda(target, actionScope, 1)
                    scope.set(ActionKeys.primaryEnd, AccessibilityAction<() -> Boolean>(null, action1))
                } else {
                    val action = KeyedActionLambda(target, actionScope, 2)
                    scope.set(ActionKeys.secondaryStart, AccessibilityAction<() -> Boolean>(null, action))
                    val action1 = KeyedActionLambda(target, actionScope, 3)
                    scope.set(ActionKeys.secondaryEnd, AccessibilityAction<() -> Boolean>(null, action1))
                }
            }
        }
    }
}
