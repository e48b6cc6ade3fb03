/*
 * A suspend entry point that only calls release on the navigation holder it keeps.
 */
package unnamed

class ReleaseCoroutine(private val holder: NavigationHolder) {
    suspend fun run() {
        holder.release()
    }
}
