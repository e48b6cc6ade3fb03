package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/**
 * Animates from 0 to the value that [f] derives from [timeMillis], handing every step to a
 * [FloatStepCallback].
 */
suspend fun animateFloatCoroutine2(re: ScrollReceiver, f: ValueConverter, timeMillis: Long, tense: Ref.FloatRef) {
    val target = f.toFloatValue(timeMillis)
    val xd = FloatStepCallback(tense, f, re)
    // Suspends unless animate returns a result at once; otherwise the animator resumes the
    // continuation later.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        FloatAnimations.animate(0f, target, null, xd, continuation, 12)
    }
}
