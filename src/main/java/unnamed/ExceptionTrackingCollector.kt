package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values to [delegate] and records any exception thrown downstream in [exceptionRef].
 */
class ExceptionTrackingCollector(
    private val delegate: FlowCollector<Any?>,
    private val exceptionRef: Ref.ObjectRef<Throwable?>
) : FlowCollector<Any?> {

    /**
     * Records the downstream exception and rethrows it, so the caller still sees the failure.
     */
    override suspend fun emit(value: Any?) {
        try {
            delegate.emit(value)
        } catch (t: Throwable) {
            exceptionRef.element = t
            throw t
        }
    }
}
