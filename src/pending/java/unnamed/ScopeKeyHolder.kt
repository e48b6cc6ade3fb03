/*
 * Wraps a Rect as a ScopeKey whose equality and hash depend only on that Rect, so equal rectangles
 * give equal keys.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

class ScopeKeyHolder(
    override val key: Rect
) : ScopeKey() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScopeKeyHolder) return false
        if (key != other.key) return false
        return true
    }

    override fun hashCode(): Int = key.hashCode()
}
