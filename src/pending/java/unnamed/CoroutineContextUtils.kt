/*
 * Builds coroutine contexts. mergeContexts joins two contexts, and newCoroutineContext uses it to
 * merge a scope's context with an extra one, then adds the default dispatcher when no interceptor
 * is present. findUndispatchedCoroutine walks a continuation's caller frames to the nearest
 * undispatched frame and records a context and value on it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

public fun mergeContexts(context: CoroutineContext, context1: CoroutineContext, newCoroutine: Boolean): CoroutineContext {
    val boolean1: Boolean = context.fold(false, CombineBooleanFold)
    val boolean2: Boolean = context1.fold(false, CombineBooleanFold)
    // If neither fold returns true, plain plus is used, so elements of context1 replace those of
    // context that have the same key.
    if (boolean1 || boolean2) {
        var ref: CoroutineContext = context1
        val context2 = EmptyCoroutineContext
        val context3 = context.fold(context2, ContextFoldLambda(2))
        if (boolean2) {
            ref = ref.fold(context2, CoroutineContextCombiner)
        }
        return context3.plus(ref)
    }
    return context.plus(context1)
}

public fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
    val context1 = mergeContexts(scope.coroutineContext, context, true)
    val dispatcher = DispatcherProvider.defaultDispatcher
    // The dispatcher is added only when the merged context has no ContinuationInterceptor and is
    // not the dispatcher itself.
    return if (context1 != dispatcher && context1.get(ContinuationInterceptor.Key) == null) context1.plus(dispatcher) else context1
}

public fun findUndispatchedCoroutine(continuation: Continuation<*>, context: CoroutineContext, value: Any?): UndispatchedFrame? {
    if (continuation !is CoroutineStackFrame) {
        return null
    }
    return if (context.get(UndispatchedMarker) != null) {
        var frame: CoroutineStackFrame = continuation
        var completion: UndispatchedFrame? = null
        // Walks up the caller frames until an undispatched coroutine is found or a dispatched one ends the search.
        while (frame !is DispatchedFrame) {
            frame = frame.callerFrame ?: break
            if (frame is UndispatchedFrame) {
                completion = frame
                break
            }
        }
        // If no undispatched frame is reached, completion stays null, nothing is saved and null is
        // returned.
        completion?.saveContext(context, value)
        completion
    } else {
        null
    }
}
