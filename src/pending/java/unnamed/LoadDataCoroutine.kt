/*
 * Delegates run to the controller's runSync and returns its result.
 */
package unnamed

class LoadDataCoroutine(private val controller: ChatSyncController) {
    suspend fun run() = controller.runSync()
}
