/*
 * On each activity creation this calls ActivityReportInjector.injectIfNeededIn for that activity,
 * and every other lifecycle callback keeps ActivityLifecycleAdapter's behaviour.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

class ActivityCreatedCallback : ActivityLifecycleAdapter() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val fragmentLifecycleDispatcher = ActivityReport.MARKER
        ActivityReportInjector.injectIfNeededIn(activity)
    }

}
