package unnamed

// Project code no file holds, written from its callers.

/** A gate a caller can suspend on (SuspendGate implements it). */
interface SuspendGate2 {
    suspend fun await()
}

/** The base of the animated-vector property holders (PropertyValuesHolder2D extends it). */
abstract class PropertyValuesHolder

/**
 * The scope a produceState producer runs in (ScopeWrapperCoroutine builds it from the state and the
 * launching scope's context): the state itself, that context, and awaitDispose, as Compose's own
 * (private) producer scope does.
 */
class StateProducerScope(
    state: androidx.compose.runtime.MutableState<Any?>,
    override val coroutineContext: kotlin.coroutines.CoroutineContext
) : androidx.compose.runtime.ProduceStateScope<Any?>, androidx.compose.runtime.MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            kotlinx.coroutines.suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
