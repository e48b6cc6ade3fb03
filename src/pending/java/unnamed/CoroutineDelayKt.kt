/*
 * Suspension helpers built on ResumableContinuation: each wraps the intercepted continuation, sets
 * up cancellation and returns its awaitResult. delay asks the context's scheduler to resume after
 * the given milliseconds, and delayThen converts a Duration first.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun awaitResume(): Nothing {
    // Suspends until the coroutine is cancelled; it is never resumed normally.
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        val cancellable = ResumableContinuation(1, continuation.intercepted())
        cancellable.setUpCancellation()
        cancellable.awaitResult()
    }
}

suspend fun delay(millis: Long) {
    if (millis <= 0L) return
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        val cancellable = ResumableContinuation(1, continuation.intercepted())
        cancellable.setUpCancellation()
        // Long.MAX_VALUE is never scheduled, so such a delay waits only for cancellation, like
        // awaitResume.
        if (millis < Long.MAX_VALUE) {
            getDelayProvider(cancellable.context).scheduleResume(millis, cancellable)
        }
        cancellable.awaitResult()
    }
}

suspend fun delayThen(duration: Duration) {
    delay(duration.toDelayDuration())
}

fun getDelayProvider(context: CoroutineContext): DelayScheduler {
    // The interceptor serves as scheduler only if it is a DelayScheduler; otherwise the shared
    // default instance is used.
    val element = context[ContinuationInterceptor]
    val scheduler = if (element is DelayScheduler) element else null
    return scheduler ?: DefaultDelayScheduler.instance
}

// Rounds a positive duration up to whole milliseconds; anything else gives 0.
fun Duration.toDelayDuration(): Long {
    var value = 0L
    if (isPositive()) {
        // Adding 999999 ns before truncating rounds up, so 1.2 ms becomes 2.199999 ms and yields
        // 2.
        val rounded = this + 999999L.toDuration(DurationUnit.NANOSECONDS)
        value = rounded.inWholeMilliseconds
    }
    return value
}
