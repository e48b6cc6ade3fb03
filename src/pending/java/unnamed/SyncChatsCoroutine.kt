/*
 * Suspending callable that only delegates to the controller's sync call.
 */
package unnamed

class SyncChatsCoroutine(
    private val controller: ChatSyncController,
){
    suspend operator fun invoke(): Unit {
        return controller.sync()
    }
}
