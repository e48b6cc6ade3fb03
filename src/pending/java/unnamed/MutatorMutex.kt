/*
 * Runs suspend blocks one at a time with priority preemption. A mutation whose priority is at
 * least the current one's replaces it and cancels the old job, while a lower one throws at once.
 * mutate records its mutation, runs the block under a Mutex, then clears the record.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutatorMutex {
    val currentMutation = AtomicReference<Mutation?>(null)
    val mutex = Mutex()

    companion object {
        fun tryMutate(impl: MutatorMutex, mutation: Mutation){
            while(true) {
                val oldMutation = impl.currentMutation.get()
                if (oldMutation == null || mutation.priority >= oldMutation.priority) {
                    // If another caller swapped the mutation meanwhile, the loop retries against
                    // the new value.
                    if (impl.currentMutation.compareAndSet(oldMutation,mutation))
                    {
                        oldMutation?.job?.cancel(MutationInterruptedException("Mutation interrupted", 2))
                        break
                    }
                    else {
                        continue
                    }

                }
                else {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
        }
        suspend fun <R> mutate(
            mutexImpl: MutatorMutex,
            block: suspend () -> R,
            priority: MutatePriority = MutatePriority.Default
        ): R = coroutineScope {
            val mutation = Mutation(priority, coroutineContext.job)
            tryMutate(mutexImpl, mutation)

            mutexImpl.mutex.withLock {
                try {
                    block()
                } finally {
                    // Clears only if this mutation is still current, so a newer mutation that
                    // replaced it stays recorded.
                    mutexImpl.currentMutation.compareAndSet(mutation, null)
                }
            }
        }
    }

}
