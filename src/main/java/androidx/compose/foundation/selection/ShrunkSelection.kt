@file:JvmName("ShrunkSelectionNames")

package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

// The shrunk build's name for foundation's SelectableKt (b), as the written-out radio group calls it.

object b {
    /** Modifier.selectable(selected, role = role, onClick = onClick) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(modifier: Modifier, selected: Boolean, role: Role?, onClick: Function0<*>): Modifier =
        modifier.selectable(selected, role = role, onClick = onClick as () -> Unit)
}
