/*
 * Suspends while animating the holder's swipe state to DrawerValue.Closed with the spec from its
 * settings; the scope is unused.
 */
package unnamed

import androidx.compose.material3.SheetValue

class ChannelCloseCoroutine(
    private val holder: SheetValue

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val swipeState = holder.swipeState
        runAnimation(
            swipeState,
            DrawerValue.Closed,
            swipeState.settings.animationSpec()
        )
    }
}
