/*
 * Calls loadState on the owner with null, zero and 0L, and returns its result.
 */
package unnamed

class LoadStateContinuation(
    private val owner: SelectInstanceUtils
) {

    suspend fun run(): Any {
        return owner.loadState(
            null,
            0,
            0L
        )
    }
}
