/*
 * Registers a lifecycle callback on an activity by forwarding it to
 * registerActivityLifecycleCallbacks.
 */
package unnamed

import android.app.Activity
import android.app.Application

fun Activity.registerLifecycleCallback(callback: Application.ActivityLifecycleCallbacks) {
    this.registerActivityLifecycleCallbacks(callback)
}
