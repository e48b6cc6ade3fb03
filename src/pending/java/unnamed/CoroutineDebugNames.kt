/*
 * Loading the companion runs one-time lookups: a stack trace element named after
 * CoroutineFrameMarker at the current frame's file and line, and two class names.
 */
package unnamed

abstract class CoroutineDebugNames {
  companion object {
    @JvmField
    val SENTINEL_ZERO: Int = 0

    // Resolves the frame and class names used for coroutine stack trace recovery
    init {
        val exception = Exception()
        val simpleName = CoroutineFrameMarker::class.java.simpleName
        val element = exception.stackTrace[0]
        StackTraceElement("_COROUTINE." + simpleName, "_", element.fileName, element.lineNumber)
        val baseContinuationName: String? =
            runCatching { Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName }
                .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }
        val stackTraceRecoveryName: String? =
            runCatching { CoroutineDebugNames::class.java.canonicalName }
                .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
    }
  }
}
