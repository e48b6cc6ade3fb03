/*
 * Ties a startup task to the drawing of an activity's content view and watches the decor view's
 * child changes through a splash-screen hierarchy listener. bindContent must run to attach the
 * pre-draw listener. applyThemeAndListen applies the theme through the base class and then
 * installs the hierarchy listener.
 */
package unnamed

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

class ActivityContentWatcher(
    private val hostActivity: Activity
) : TextNode2(hostActivity) {

    private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    private val hierarchyListener =
        SplashScreenHierarchyListener(this, hostActivity)

    override fun bindContent(task: StartupConfigTask) {
        startupTask = task
        val contentView =
            hostActivity.findViewById<View>(
                android.R.id.content
            )
        val observer = contentView.viewTreeObserver
        // Removes the previous listener so rebinding on a live observer doesn't stack two pre-draw
        // listeners. Removing from a dead observer would throw.
        if (preDrawListener != null &&
            observer.isAlive
        ) {
            observer.removeOnPreDrawListener(
                preDrawListener
            )
        }
        preDrawListener = ActivityContentPreDrawListener(this, contentView)
        observer.addOnPreDrawListener(preDrawListener)
    }

    override fun applyThemeAndListen() {
        val theme = hostActivity.theme

        val typedValue = TypedValue()
       applyTheme(theme, typedValue)

        // Apply the hierarchy listener to the decor view
        val decorView = hostActivity.window.decorView as ViewGroup
        // A view holds only one hierarchy change listener, so this replaces any listener already
        // set on the decor view.
        decorView.setOnHierarchyChangeListener(hierarchyListener)
    }

}
