/*
 * Installs carousel drag handling on a pointer input scope, with the width read once per
 * invocation. A DragChangeLambda gets the list, width, density, count, list state, animatable and
 * load callback. It is passed with empty start and end callbacks to GestureScopes.awaitGestures.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputScope

class CarouselLoadLambda(val list: List<Any?>, val density: Float, val count: Int, val listState: ScopeHolder, val callback: Animatable<Float, AnimationVector1D>, val onLoaded: (Any) -> Any) {
    suspend fun invoke(data: PointerInputScope) {
        // The width is packed into the upper 32 bits of the size
        val onDrag = DragChangeLambda(list, (data.packedSize shr 32).toInt().toFloat(), density, count, listState, callback, onLoaded)
        val factory1 = ArrayTypeSignatureParser.factory1
        val onDragStart = StartCallbackAdapter(1, StartCallbacks.EMPTY)
        val onDragEnd = EndCallbackAdapter(EndCallbacks.EMPTY, 1)
        GestureScopes.awaitGestures(data, DragGestureLambda(GestureDefaults.awaitSlop, null, onDragStart, onDrag, GestureDefaults.onCancel, onDragEnd))
    }
}
