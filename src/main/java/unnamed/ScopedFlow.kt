/*
 * Contract for a data stream plus a suspending update driven by a transform.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface ScopedFlow {
    fun data(): Flow<Any?>

    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
