/*
 * Reads chatState's current state as a ControllerState and hands it, with scope, to sendAction; a
 * state of another type throws.
 */
package unnamed

suspend fun sendMessageCoroutine2(scope: MapDraggableAnchors, sendAction: TargetFlow, chatState: AnimationController) {
    val message = chatState.state as ControllerState
    sendAction.invoke(message, scope)
}
