/*
 * Applies window settings by passing window.attributes to WindowAttributesCompat.update.
 */
package unnamed

import android.view.Window

class WindowAttributesSetter2 : EdgeToEdgeStyleImpl() {
    override fun applyWindowAttributes(window: Window) {
        WindowAttributesCompat.update(window.attributes)
    }
}
