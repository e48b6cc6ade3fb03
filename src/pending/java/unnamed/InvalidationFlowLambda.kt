/*
 * Drives a suspend lambda by hand as a resumable state machine. invoke makes a fresh copy through
 * create and runs its invokeSuspend from the beginning. Each later resume re-enters invokeSuspend
 * with the value that the suspended call produced, picks its branch by state, and takes the
 * channel iterator back out of label.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class InvalidationFlowLambda(
    val database: RoomDatabase,
    val observer: ViewModelCallbackFunction,
    val flowFactory: EventChannel,
    val callable: Callable<*>,
    val sink: EventChannel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 is the first run, 1 resumes after hasNext, 2 resumes after send; any other value means
     * resume before invoke and throws.
     */
    var state:Int = 0
    /**
     * Locals are lost whenever COROUTINE_SUSPENDED is returned, so the iterator is stored here
     * before each suspending call.
     */
    var label: EventChannelIterator? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as InvalidationFlowLambda).invokeSuspend(
            Result.success(Unit)
        )
    }

    /**
     * Copies every constructor value, so each run starts at state 0 with no iterator.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return InvalidationFlowLambda(database, observer, flowFactory, callable, sink,
            completion as Continuation<Any?>?
        )
    }

    // For every signal from flowFactory, sends callable's result to sink; the observer is
    // registered on the first run and removed when the loop ends or fails.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        var hasNext: Any? = null
        var iterator: EventChannelIterator? = null
        when (state) {
            0 -> {
                // A failure handed to the first run is rethrown before the observer is added, so
                // no removal is needed.
                result.getOrThrow()
                database.invalidationTracker.addObserver(observer)
                try {
                    iterator = EventChannelIterator(flowFactory)
                    label = iterator
                    // state is set before hasNext so that a suspended call resumes in branch 1
                    // with its Boolean.
                    state = 1
                    hasNext = iterator.hasNext(this)
                } catch (e: Throwable) {
                    database.invalidationTracker.removeObserver(observer)
                    throw e
                }
                if (hasNext === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                iterator = label
                try {
                    hasNext = result.getOrThrow()
                } catch (e: Throwable) {
                    database.invalidationTracker.removeObserver(observer)
                    throw e
                }
            }
            2 -> {
                iterator = label
                try {
                    // Only a failure from send matters here; on success the loop asks for the next
                    // element.
                    result.getOrThrow()
                    label = iterator
                    state = 1
                    hasNext = iterator!!.hasNext(this)
                } catch (e: Throwable) {
                    database.invalidationTracker.removeObserver(observer)
                    throw e
                }
                if (hasNext === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        try {
            // A false hasNext leaves the loop and falls through to the normal removal below.
            while (hasNext as Boolean) {
                iterator!!.next()
                val o2 = callable.call()
                val tl: EventChannel = sink
                label = iterator
                // Set to 2 before send so a suspended send resumes in branch 2; state returns to 1
                // before the next hasNext.
                state = 2
                if (tl.send(o2, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                label = iterator
                state = 1
                hasNext = iterator.hasNext(this)
                if (hasNext === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        } catch (e: Throwable) {
            database.invalidationTracker.removeObserver(observer)
            throw e
        }

        database.invalidationTracker.removeObserver(observer)
        return Unit
    }
}
