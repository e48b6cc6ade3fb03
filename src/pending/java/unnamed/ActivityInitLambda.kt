/*
 * Runs one of four activity setup actions, picked by kind, and returns the result. Kind 0 returns
 * a ViewModelHolder, 1 returns Unit after reporting full draw, 2 returns a ReportDrawnExecutor,
 * and any other kind returns a back-callback holder.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper

class ActivityInitLambda(
    private val activity: HostActivity,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val application = activity.application
                val intent = activity.intent
                // Extras are null when the activity has no intent or the intent carries none.
                val extras = intent?.extras
                ViewModelHolder(application, activity, extras)
            }

            1 -> {
                activity.reportFullyDrawn()
                Unit
            }

            2 -> {
                // When the executor runs it, the wrapped kind-1 instance is what reports full
                // draw.
                ReportDrawnExecutor(
                    activity.reportFullyDrawnExecutor,
                    ActivityInitLambda(
                        activity,
                        1
                    )
                )
            }

            else -> {
                val callback = CallbackHolder(
                    OnBackPressedSetup(activity, 1)
                )
                // Below API 33 the callback is built but not registered here. At 33 or above it is
                // registered on the main thread, posted there when this runs elsewhere, so the
                // holder may be returned before a posted registration has run.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper())
                            .post(SwitchRunnable(19, activity, callback))
                    } else {
                        activity.addObserverForBackInvoker(callback)
                    }
                }
                callback
            }
        }
    }
}
