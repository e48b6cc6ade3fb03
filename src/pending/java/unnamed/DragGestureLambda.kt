/*
 * Computes a fraction from owner and density and stores it as the drag state's normalized target.
 * It then animates the drag state to zero, passing two callbacks built from the owner, the scope
 * and the other captured values.
 */
package unnamed

class DragGestureLambda(
    val dragState: ZeroAnimator,
    val owner: DragGestureHelper,
    val density: FeatureFlags,
    val onChange: ConnectivityCheck
) {
    suspend fun run(scope: GestureInputScope) {
        val fraction = DragGestureHelper.computeFraction(owner, density)
        dragState.normalizedTarget = fraction
        dragState.animateToZero(
            ComposeContentLambda7(owner, onChange, scope, 13),
            BranchingLambda(owner, dragState, density, 5)
        )
    }
}
