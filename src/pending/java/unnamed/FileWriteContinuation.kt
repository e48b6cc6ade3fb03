/*
 * Holds the suspended state of ProcessStep.saveToFile between resumptions: the label, the last
 * result, the two output streams and the source file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import java.io.File
import java.io.FileOutputStream

/** Continuation state for [ProcessStep.saveToFile]. */
internal class FileWriteContinuation(
    private val parent: ProcessStep,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var step: ProcessStep? = null
    var result: Result<Any?> = Result.success(null); var label: Int = 0
    var sink: FileOutputStream? = null; var copied: FileOutputStream? = null; var src: File? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the incoming result and sets the sign bit of label before calling saveToFile
        // again with this same continuation instead of new arguments.
        this.result = result; label = label or Int.MIN_VALUE
        return parent.saveToFile(null, this)
    }
}
