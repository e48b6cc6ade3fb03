/*
 * Captures arguments for one of two ActionOwner content functions and forwards them unchanged when
 * invoked as a composable; state picks the function, and elements is cast to the type that
 * function takes.
 */
package unnamed

import androidx.compose.runtime.Composable

class DualActionLambda(
    private val state: Int,
    private val instructions: ActionOwner,
    private val elements: Any,
    private val exists: Modifier,
    private val metadata: Boolean,
    private val overlay: OverlaySpec,
    private val attributes: @Composable () -> Unit,
    private val old: Function3<*, *, *>,
    private val weight: Float,
    private val k: Float
) {
    // state 0 renders an ActionTarget, any other value an ActionTargetAlt
    @Composable
    operator fun invoke() {
        // Elements is cast only inside the chosen branch, so an elements value that does not match
        // state throws ClassCastException during composition rather than at construction.
        return if (state == 0) instructions.targetContent(
                elements as ActionTarget,
                exists,
                metadata,
                overlay,
                attributes,
                old,
                weight,
                k
            )
        else instructions.altTargetContent(
                elements as ActionTargetAlt,
                exists,
                metadata,
                overlay,
                attributes,
                old,
                weight,
                k
            )
    }
}
