/*
 * Wraps the pointer change's offset in an Offset and passes it to block together with flow.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

private suspend fun emitDelegate(block: suspend (FlagHolder, Offset) -> Unit, flow: FlagHolder, state: PointerInputChange) {
    val density = Offset(state.offset)
    block(flow, density)
}
