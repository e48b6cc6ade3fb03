/*
 * Resumes a suspended PageLoader.load call: invokeSuspend stores the incoming value in result and
 * calls load again with this object, whose fields keep load's locals and step between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.jvm.internal.ContinuationImpl

/*
State machine for PageLoader.load
 */
class BitmapLoadContinuation(
    val loader: PageLoader,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    // Spilled locals
    var pageLoader: PageLoader? = null
    var target: HostScope? = null
    var source: BitmapOptions? = null
    var page: PageSource? = null
    var bitmap: Bitmap? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(kotlinThis: Result<Any?>): Any? {
        this.result = kotlinThis.value
        // Sets the sign bit so that, under the usual coroutine convention, load reuses this
        // continuation instead of creating one.
        label = label or Int.MIN_VALUE
        return PageLoader.load(loader, null, 0, this)
    }
}
