package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.functions.Function1

object ContextHelper {
    @JvmStatic
    suspend fun runInContext(function: Function1<*, *>): Any? {
        // a frame policy present in the context is not supported here
        if (coroutineContext[FramePolicyKey.INSTANCE] != null) {
            throw ClassCastException()
        }
        // Runs the function on the next frame of the clock found in the current coroutine context.
        return FrameClocks.clockOf(coroutineContext).withFrame(function)
    }
}
