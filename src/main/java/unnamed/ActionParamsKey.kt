package unnamed

import kotlin.coroutines.CoroutineContext

/** The key of ActionParams in a coroutine context (ActionParams.key), so a context holds at most one. */
object ActionParamsKey : CoroutineContext.Key<ActionParams>
