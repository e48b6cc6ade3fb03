package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

/** Runs [BusinessScreens] on the scope with a block bound to the owner's callback. */
internal class FlowCollectCoroutine3(
    private val owner: ContextMenuState,
) {
    suspend operator fun invoke(collectScope: PointerInputScope) {
        // Builds a fresh callback for the owner on every call before running BusinessScreens.
        val callback = OwnerCallback(owner, 20)
        BusinessScreens(collectScope, CollectBlock(callback, null))
    }
}
