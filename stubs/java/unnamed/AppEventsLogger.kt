// Stand-in for the Facebook SDK's app-events logger (com.facebook.appevents.AppEventsLogger), under
// the SDK's name and calls: the SDK is in the build but cannot start here (the first commit names no
// Facebook app id, and the SDK's logger refuses to run before the SDK is started, then posts each
// event to Facebook). The stay details screen's events (the first commit's WrapperHolder(context)
// with its dispatchMessage) are written to the device log instead; nothing leaves the device.
package unnamed

import android.content.Context
import android.util.Log

class AppEventsLogger private constructor(private val packageName: String) {
    /** Logs the event by its name. */
    fun logEvent(eventName: String) {
        Log.i("AppEvents", "$packageName: $eventName")
    }

    companion object {
        /** A logger for the app of [context]. */
        fun newLogger(context: Context): AppEventsLogger = AppEventsLogger(context.packageName)
    }
}
