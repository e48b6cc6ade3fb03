/*
 * Gives all seven Application.ActivityLifecycleCallbacks methods empty open bodies, so a subclass
 * overrides only the lifecycle events it needs and ignores the rest; being abstract, the class is
 * used only through subclasses.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {
    open override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }
    open override fun onActivityDestroyed(activity: Activity) {
    }
    open override fun onActivityPaused(activity: Activity) {
    }
    open override fun onActivityResumed(activity: Activity) {
    }
    open override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
    open override fun onActivityStarted(activity: Activity) {
    }
    open override fun onActivityStopped(activity: Activity) {
    }
}
