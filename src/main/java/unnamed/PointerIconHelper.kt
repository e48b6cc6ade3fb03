/*
 * Sets a view's Android pointer icon from a Compose pointer icon, falling back to the arrow for
 * other types.
 */
package unnamed

import android.view.PointerIcon
import android.view.View

internal object PointerIconHelper {
    fun applyPointerIcon(view: View, pointerIcon: androidx.compose.ui.input.pointer.PointerIcon) {
        val icon: PointerIcon =
            if (pointerIcon is PointerIconType) {
                // Only PointerIconType carries a system type.
                PointerIcon.getSystemIcon(view.context, pointerIcon.type)
            } else {
                PointerIcon.getSystemIcon(view.context, PointerIcon.TYPE_ARROW)
            }
        // The view's icon is assigned only when it differs.
        if (view.pointerIcon != icon) {
            view.pointerIcon = icon
        }
    }
}
