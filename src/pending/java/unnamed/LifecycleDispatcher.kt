/*
 * dispatchEvent forwards a lifecycle event only when the activity is a LifecycleOwner whose
 * lifecycle is a LifecycleRegistry, and silently does nothing otherwise. init attaches a tagged
 * ReportFragment at most once per fragment manager, and on API 29 or higher it also registers
 * activity callbacks.
 */
package unnamed

import android.app.Activity
import android.os.Build
import androidx.lifecycle.Lifecycle

object LifecycleDispatcher {
    public fun dispatchEvent(activity: Activity, event: Lifecycle.Event) {
        if (activity is LifecycleOwner) {
            var lifecycle = activity.lifecycle
            if (lifecycle is LifecycleRegistry) {
                lifecycle.handleLifecycleEvent(event)
            }
        }
    }
    fun init(activity: Activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            // On API 29+, we can register for lifecycle callbacks directly.
            activity.registerActivityLifecycleCallbacks(ReportFragment.LifecycleCallbacks())
        }
        var manager = activity.fragmentManager
        // Looking up the tag first keeps a repeated init from adding a second reporting fragment.
        if (manager.findFragmentByTag(REPORT_FRAGMENT_TAG) == null) {
            manager.beginTransaction().add(ReportFragment(0), REPORT_FRAGMENT_TAG).commit()
            // Running pending transactions at once makes the fragment findable by tag straight
            // after init returns.
            manager.executePendingTransactions()
        }
    }
    private val REPORT_FRAGMENT_TAG: String =
        "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"
}
