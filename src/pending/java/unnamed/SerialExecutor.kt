/*
 * Runs submitted tasks one at a time and in order on the disk-IO executor. execute queues a
 * wrapped task and starts one only when none is active, and scheduleNext moves on to the next
 * queued task under the same lock.
 */
package unnamed

import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor : Executor {
    val tasks = ArrayDeque<Runnable>()
    var active: Runnable? = null
    val lock = Any()

    fun scheduleNext() {
        synchronized(lock) {
            val next: Runnable? = tasks.poll()
            active = next
            if (next != null) {
                TaskExecutors.getInstance().delegate.diskIO.execute(next)
            }
        }
    }

    override fun execute(command: Runnable) {
        synchronized(lock) {
            tasks.offer(ScheduledTask(18, command, this))
            if (active == null) {
                scheduleNext()
            }
        }
    }
}
