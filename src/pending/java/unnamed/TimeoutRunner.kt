/*
 * Runs a suspend block under a time limit and returns null when the limit expires.
 * withTimeoutOrNull creates a TimeoutCoroutine around the caller's continuation and hands it to
 * runTimeoutCoroutine. That method schedules the timeout, runs the block, and turns its outcome
 * into a value, a suspension marker or a thrown exception. A timeout raised for this same
 * coroutine becomes null, while any other failure is rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object TimeoutRunner {

    fun runTimeoutCoroutine(coroutine: TimeoutCoroutine, block: CollectSuspendLambda): Any? {
        // Schedule the timeout and release its handle once the coroutine completes
        val timeoutHandle = DelayResolver.delayOf(coroutine.uCont.context)
            .scheduleTimeout(coroutine.time, coroutine, coroutine.context)
        // The handle is disposed on completion, so a block that finishes early cancels its pending
        // timeout.
        coroutine.watchCompletion(handler = HandleDisposer(timeoutHandle, 0))
        val invoked: Any? = try {
            // The coroutine serves as both receiver and completion, so a suspended block resumes
            // through it.
            block.invoke(coroutine, coroutine)
        } catch (e: Throwable) {
            // A synchronous throw is wrapped as a Failure so it goes through the same completion
            // path as a result.
            Failure(false, e)
        }
        if (invoked === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        val resumedState = coroutine.makeCompletingOnce(invoked)
        // COMPLETING_WAITING_CHILDREN means the block returned but its children still run, so the
        // caller stays suspended until they finish and resume it.
        if (resumedState === ComposeAmenitiesRenderer.COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        }
        if (resumedState is Failure) {
            val cause = resumedState.cause
            // Only a timeout raised by this coroutine is absorbed. A nested timeout or any other
            // failure propagates.
            if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) {
                throw cause
            }
            // When the block itself failed, its own exception is thrown instead of the timeout.
            if (invoked is Failure) {
                throw invoked.cause
            }
            return invoked
        }
        return ComposeAmenitiesRenderer.unboxState(resumedState)
    }


    suspend fun withTimeoutOrNull(timeMillis: Long, block: CollectSuspendLambda): Any? {
        // A limit of zero or less returns null without running the block.
        if (timeMillis <= 0L) return null

        var timeoutCoroutine: TimeoutCoroutine? = null
        try {
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                val coroutine = TimeoutCoroutine(timeMillis, uCont)
                timeoutCoroutine = coroutine
                TimeoutRunner.runTimeoutCoroutine(coroutine, block)
            }
            return result
        } catch (e: TimeoutCancellationException) {
            // Comparing by identity keeps an inner timeout from being turned into this call's
            // null.
            if (e.coroutine !== timeoutCoroutine) {
                throw e
            }
            return null
        }
    }
}
