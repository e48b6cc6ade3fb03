package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role

// The foundation and animation modifier functions that the shrunk copies under
// androidx/compose/foundation (a, c) and androidx/compose/animation (a) call from Java: their
// JVM names are mangled (Color and Role are value classes) or their defaults can't be skipped
// from Java. A colour comes packed in a Long or as a boxed Color; a role as a boxed Role or null.
@OptIn(ExperimentalFoundationApi::class)
object LibraryModifiers {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun background(modifier: Modifier, color: Any, shape: Shape): Modifier =
        modifier.background(color as Color, shape)
    @JvmStatic fun basicMarquee(modifier: Modifier): Modifier = modifier.basicMarquee()
    @JvmStatic fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?,
        enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role as Role?, onClick)
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit): Modifier =
        modifier.clickable(enabled, onClickLabel, null, onClick)
    @JvmStatic fun combinedClickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, onLongClickLabel: String?,
        onLongClick: (() -> Unit)?, onClick: () -> Unit
    ): Modifier = modifier.combinedClickable(
        interactionSource, null, onLongClickLabel = onLongClickLabel, onLongClick = onLongClick, onClick = onClick
    )
    @JvmStatic fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()
}
