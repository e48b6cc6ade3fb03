package unnamed

import kotlinx.coroutines.sync.Mutex

// Installs a holder for the caller's job, then runs the block while holding the mutator's lock.
class LockedBlockCoroutine<R>(val lockHolder: Mutex,
                              val mutator: MutatorMutex,
                              val block: suspend (Any?) -> R,
                              val initialValue: Any?) {

    suspend fun invoke(scope: CoroutineScope): R {
        // Needs a Job in the scope's context; without one the !! throws.
        val element = scope.coroutineContext[JobKey.INSTANCE]!!
        val job = element as Job
        val holder = MutexHolder(lockHolder, job)
        // Registering the holder first lets tryMutate replace or cancel the current mutation
        // before the lock is taken.
        MutatorMutex.tryMutate(mutator, holder)
        val mutex = mutator.mutex
        mutex.lock(null)
        try {
            try {
                return block(initialValue)
            } finally {
                // The holder is cleared before unlocking, so the next mutator never sees a stale
                // holder.
                clearHolder(holder)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    // Clears the current mutation only while it is still this holder.
    private fun clearHolder(holder: MutexHolder) {
        val currentMutation = mutator.currentMutation
        // Retries only while this holder is still current; once another mutation has replaced it,
        // the loop stops without touching it.
        while (!currentMutation.compareAndSet(holder, null) && currentMutation.get() === holder) {
        }
    }
}
