/*
 * Suspends while FlagUtils.collect runs with the pointer input scope and owner given.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

class CameraSessionCollector(
    val sessionSource: PointerInputScope,
    val lifecycleOwner: CollectOwner
) {
    suspend fun run() {
        FlagUtils.collect(sessionSource, lifecycleOwner)
    }
}
