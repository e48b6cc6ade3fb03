package unnamed

import android.view.View
import java.lang.ref.WeakReference

/**
 * @param viewMapKey An identifying key for the view
 * @param view       View to wrap in a WeakReference
 */
internal class ViewReference(view: View, viewMapKey: String) {
    val viewMapKey: String
    private val viewRef: WeakReference<View>

    init {
        this.viewMapKey = viewMapKey
        // Only a weak reference is held, so the view can still be garbage collected.
        viewRef = WeakReference(view)
    }

    /**
     * Null once the view has been collected; callers must check for it.
     */
    val view: View?
        get() = viewRef.get()
}
