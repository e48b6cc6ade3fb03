package unnamed

import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED")
internal suspend fun CoroutineScope.AwaitActionLambda(action: () -> Unit) {
    // Suspends until the action returns.
    action()
}
