/*
 * A Timeout that never expires: its setters return the same instance, and throwIfReached never
 * throws.
 */
package unnamed

import java.util.concurrent.TimeUnit

class NoOpTimeout : Timeout() {
        override fun timeout(timeout: Long, unit: TimeUnit): Timeout {
            return this
        }

        override fun throwIfReached() {}

        override fun deadlineNanoTime(timeoutDuration: Long): Timeout = this
    }
