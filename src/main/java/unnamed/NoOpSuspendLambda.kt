package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

// Suspending callback that finishes at once without doing any work.
class NoOpSuspendLambda : suspend (PointerInputScope) -> Unit {
    /**
     * Does nothing; used where a suspending callback is required.
     */
    override suspend fun invoke(value: PointerInputScope) {
    }
}
