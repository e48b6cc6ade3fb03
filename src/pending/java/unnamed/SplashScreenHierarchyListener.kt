/*
 * Reacts when a SplashScreenView is added as a child: it asks the splash view's root to compute
 * system window insets within unbounded bounds, then clears the activity decor view's hierarchy
 * listener. Other added views and all removals are ignored.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView

class SplashScreenHierarchyListener(
    val watcher: ActivityContentWatcher,
    val activity: Activity
) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View, view: View) {
        if (view is SplashScreenView) {
            val insets = InsetsBuilders.newBuilder().build()
            // The bounds span the full Int range, so no inset is clipped by them.
            val bounds = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
            if (insets === view.rootView.computeSystemWindowInsets(insets, bounds)) {
                bounds.isEmpty
            }
            (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
        }
    }

    override fun onChildViewRemoved(parent: View, view: View) = Unit
}
