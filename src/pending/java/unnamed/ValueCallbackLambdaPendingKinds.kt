package unnamed

/**
 * The kinds of [ValueCallbackLambda] that need names no file holds: 8, a sliding panel's state
 * (`SlidePanelState`, `SlidePanelValue`, made by the pending `DrawerAnchor`; material3's `DrawerState`
 * would take a `(DrawerValue) -> Boolean`, not this `(Any?) -> Unit` callback); and 9, the shared graphics
 * layer scope (`GraphicsDefaults.sharedLayerScope`, compose-ui's private `NodeCoordinator` companion field).
 * Nothing in the build makes these kinds. They wait here as the first commit wrote them and go back into
 * [ValueCallbackLambda] when those names are in.
 */
class ValueCallbackLambdaPendingKinds(
    val kind: Int,
    val callback: (Any?) -> Unit,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // Kind 8 never calls the callback here; it is passed to the new panel state, which is
            // the value returned.
            8 -> SlidePanelState(SlidePanelValue.Closed, callback)
            9 -> {
                val layerScope = GraphicsDefaults.sharedLayerScope
                callback(layerScope)
                // The outline is recomputed after the callback runs, so any shape or size it set
                // on the shared scope is used.
                layerScope.outline =
                    layerScope.shape.createOutline(layerScope.size, layerScope.layoutDirection, layerScope.density)
                Unit
            }
            else -> Unit
        }
}
