package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Animation's Transition.createModifier(enter, exit, label) as the written-out AnimatedVisibility
// calls it with the composer passed on, a missing label read as the library's "Built-in".

object EnterExitModifiers {
    /** Transition.createModifier(enter, exit, label): the enter/exit modifier of a child */
    @JvmStatic fun createModifier(
        transition: androidx.compose.animation.core.Transition<EnterExitState>, enter: EnterTransition, exit: ExitTransition, label: String?,
        composer: Composer, changed: Int
    ): Modifier = ComposeLibraryAccess.createModifier(transition, enter, exit, label ?: "Built-in", composer, changed)
}
