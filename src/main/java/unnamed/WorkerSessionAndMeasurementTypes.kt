package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

// Pieces that waiting files call and no file holds, written from their calls (only the members used).

/** A worker whose one suspending step runs to completion (WorkerSuspendLambda awaits it). */
interface TaskWorker {
    suspend fun execute()
}

/**
 * A holder that can be released as a suspending step (ReleaseCoroutine) and reloaded at once
 * (ReloadAction).
 */
interface NavigationHolder {
    suspend fun release()
    fun reload()
}

/** An owner of a scroll state that moves straight to a position (PendingSyncSuspend). */
interface ScrollerOwner {
    val scroller: ScrollState
}

/** Takes a finished result (ResultForwarder hands on the result it holds, when there is one). */
fun interface ResultConsumer {
    fun invoke(result: Result<Any?>)
}

/** Takes the data of a request once it has loaded (ValueForwardingCollector, CallbackRunnable). */
fun interface ResultHandler {
    fun invoke(value: Any)
}

/** A model with a flag that is set after a short pause (DelayedFlagSuspendLambda). */
interface DelayedFlagHolder {
    val flagState: MutableState<Boolean>
}

/** A client whose service fetches a value (ResumeCoroutine returns what it fetches). */
interface MeasurementClient {
    val service: MeasurementService
}

/** The service of a [MeasurementClient]. */
interface MeasurementService {
    suspend fun fetch(): Any?
}

/** A presenter whose host's session is started (StartSessionLambda). */
interface SessionPresenter {
    val host: SessionHost
}

/** The host of a [SessionPresenter]. */
interface SessionHost {
    val session: SessionStarter
}

/** A session that starts as a suspending step. */
interface SessionStarter {
    suspend fun startSession()
}

/** A source that reports an update to the callback it is given (LoadPageCoroutine stores it in a state). */
interface PageUpdateSource {
    suspend fun update(onResult: (Any?) -> Unit)
}

/** A pending load that is marked seen before its callback completes (ResetStateLambda). */
interface SeenCallbackState {
    var seen: Boolean
    val callback: kotlinx.coroutines.CompletableDeferred<Any?>
}

/** An owner whose session signals when it is ready (ObserveFlowLambda waits for it). */
interface ReadySessionOwner {
    val session: ReadySession
}

/** A session with a ready signal. */
interface ReadySession {
    val readySignal: kotlinx.coroutines.Deferred<*>
}

/** A source of a value computed on demand (LazyValueSupplier's kind 0). */
interface ValueSource {
    fun compute(): Any?
}

/** Handles an index as a suspending step; [Companion.handle] is the call with the handler first. */
interface IndexHandler {
    suspend fun handle(index: Int)

    companion object {
        suspend fun handle(owner: IndexHandler, index: Int) = owner.handle(index)
    }
}
