/*
 * Moves the controller's x and y animations to the given drag offsets and records the x offset in
 * the shared userDrag reference.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DragPositionLambda(val params: ActionParams, val userDrag: Ref.FloatRef) : (Float, Float) -> Unit {
    override fun invoke(maybeOffsetX: Float, maybeOffsetY: Float) {
        val myController = params.controller
        myController.xAnimation.updateValue(maybeOffsetX)
        myController.yAnimation.updateValue(maybeOffsetY)
        userDrag.element = maybeOffsetX
    }
}
