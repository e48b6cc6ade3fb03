/*
 * Returns a scoped coroutine's final state to the continuation that started it, either through
 * that continuation's interceptor or directly.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

// Scoped coroutine that hands its final state back to the caller's continuation.
open class InterceptedCoroutine(
    @JvmField val continuation: Continuation<Any?>,
    context: CoroutineContext
) : ContextualCoroutine(context, true),
    CoroutineStackFrame {
    final override fun isScopedCoroutine(): Boolean = true

    /**
     * Null unless the caller's continuation is itself a stack frame.
     */
    final override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    final override fun getStackTraceElement(): StackTraceElement? = null

    /**
     * Intercepted, so the caller resumes on its interceptor; resumeDirectWith skips that step.
     */
    override fun resumeInterceptedWith(result: Any?) {
        resumeCancellableWith(result.toResult(), continuation.intercepted())
    }

    override fun resumeDirectWith(result: Any?) {
        continuation.resumeWith(result.toResult())
    }
}
