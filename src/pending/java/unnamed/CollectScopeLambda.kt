/*
 * Passes the pointer input scope it receives, together with handler wrapped in a
 * ScopeHandlerBlock, to BusinessScreens.runWithScope.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

// Filename: CollectScopeLambda
class CollectScopeLambda(@JvmField val handler: ScopeHandler) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        BusinessScreens.runWithScope(scope, ScopeHandlerBlock(handler, null))
    }
}
