/*
 * Suspends on the held owner's execute call and returns once it finishes.
 */
package unnamed

import unnamed.SuspendExecutable as StateHolder

class ExecuteSuspendAction(val owner: StateHolder) {
    suspend fun invoke() {
        owner.execute()
    }
}
