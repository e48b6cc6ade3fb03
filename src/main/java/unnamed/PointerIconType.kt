/*
 * Wraps an integer icon type as a pointer icon whose identity and hash depend on that type alone.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerIcon

/**
 * A [PointerIcon] identified by an integer icon type.
 */
class PointerIconType(val type: Int) : PointerIcon {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The exact runtime classes are compared, so a subclass instance never equals a
        // PointerIconType, even with the same type.
        if (other?.javaClass != PointerIconType::class.java) {
            return false
        }

        other as PointerIconType

        return type == other.type
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
