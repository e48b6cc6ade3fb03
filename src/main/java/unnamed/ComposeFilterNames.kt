package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

// Compose-side names that the filter chips (FilterComposables.kt) call.

/** The theme's divider line (`AppKit.DividerLine`) as a composable. */
@Composable
fun DividerLine(modifier: Modifier = Modifier) = AppKit.DividerLine(modifier, currentComposer, 0, 0)

/** Clickable without the ripple. */
fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier = composed {
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}

/** A group of filter chips (a search screen's group of filter items). */
typealias FilterItemGroup = ComposeLambda
