/*
 * A context menu's open or closed status, compared and hashed by its current status alone.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Holds the state for a context menu
 */
class ContextMenuState {
    /**
     * Backed by Compose snapshot state, so composables that read `status` recompose when it
     * changes.
     */
    var status: Status by mutableStateOf(Status.Closed)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContextMenuState) return false
        return other.status == status
    }

    /**
     * The hash follows the mutable status, so it changes whenever the status changes.
     */
    override fun hashCode(): Int = status.hashCode()

    override fun toString(): String = "ContextMenuState(status=$status)"
}
