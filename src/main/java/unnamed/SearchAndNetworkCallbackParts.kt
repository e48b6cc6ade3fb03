package unnamed

import kotlinx.coroutines.channels.ProducerScope

// Pieces that written-out files call and no file holds, written from their calls.

/**
 * Takes a lazy list's content: [Function1Holder] hands a plain `(LazyListScope) -> Unit` to it
 * as one.
 */
interface LazyListScopeAcceptor {
    fun accept(scope: LazyListScope)
}

/** The search's host, whose [delayHelper] holds the waits of a search (DelayLambda, runSearchDelay). */
interface SearchHost {
    val delayHelper: SearchDelayHelper
}

/** Suspends a search for a time ([delay]) or across a range of times, either way ([awaitRange]). */
interface SearchDelayHelper {
    suspend fun delay(durationMillis: Long)

    suspend fun awaitRange(fromMillis: Long, toMillis: Long)
}

/**
 * The outbound form's UI state as [FlowSyncCoroutine] reads it: whether it is loading and the
 * error it shows.
 */
data class OutboundFormUstate(val isLoading: Boolean = false, val error: String? = null)

/** [NetworkCallbackImpl.onAvailable]'s coroutine: sends [ConnectionStatus.Available] to the monitor's flow. */
class NetworkCallbackImplSuspendLambda(private val scope: ProducerScope<Any?>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) = scope.send(ConnectionStatus.Available)
}

/** [NetworkCallbackImpl.onLosing]'s coroutine: sends [ConnectionStatus.Losing] to the monitor's flow. */
class NetworkCallbackImplSuspendLambda2(private val scope: ProducerScope<Any?>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) = scope.send(ConnectionStatus.Losing)
}

/** [NetworkCallbackImpl.onLost]'s coroutine: sends [ConnectionStatus.Lost] to the monitor's flow. */
class NetworkCallbackImplSuspendLambda3(private val scope: ProducerScope<Any?>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) = scope.send(ConnectionStatus.Lost)
}

/** [NetworkCallbackImpl.onUnavailable]'s coroutine: sends [ConnectionStatus.Unavailable] to the monitor's flow. */
class NetworkCallbackImplSuspendLambda4(private val scope: ProducerScope<Any?>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) = scope.send(ConnectionStatus.Unavailable)
}

/**
 * Two callbacks of one owner, a default one and an alternate one: [CallbackRunner2] runs the
 * alternate for its variant 1 and the default for every other variant. (Imported there as
 * `CallbackHolder`, a name other waiting files give to other classes.)
 */
interface DefaultOrAlternateCallbacks {
    fun runDefault()

    fun runAlternate()
}

/**
 * A holder with a suspending action: [ExecuteSuspendAction] runs [execute] in its caller's
 * coroutine.
 */
interface SuspendExecutable {
    suspend fun execute()
}
