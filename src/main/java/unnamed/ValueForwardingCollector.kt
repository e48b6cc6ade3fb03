/*
 * Forwards loaded form data to a callback: invoke builds a fresh instance with the given
 * continuation and runs its body once, and that body passes the shared state's data on only when
 * loading is false and data is non-null.
 */
package unnamed

import kotlin.coroutines.Continuation

class ValueForwardingCollector(
    val callback: ResultHandler,
    val valueState: MutableState<Any?>,
    val completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {

    /**
     * The value argument is dropped, so the copy differs from this instance only in its
     * continuation.
     */
    fun create(value: Any?, continuation: Continuation<*>?): ValueForwardingCollector {
        return ValueForwardingCollector(callback, valueState, continuation)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return create(scope, continuation as Continuation<*>?).invokeSuspend(Unit)
    }

    // Hands the result to the callback once loading has finished.
    fun invokeSuspend(result: Any?): Any? {
        val state = valueState
        if (!(state.value as FormState).isLoading && (state.value as FormState).data != null) {
            val value = (state.value as FormState).data
            callback.invoke(value!!)
        }
        return Unit
    }

}
