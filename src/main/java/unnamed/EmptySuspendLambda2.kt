/*
 * A pointer-input block that ignores its scope and finishes without suspending.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

internal class EmptySuspendLambda2 : suspend (PointerInputScope) -> Unit {
    // Does nothing when run.
    override suspend fun invoke(scope: PointerInputScope) {
    }
}
