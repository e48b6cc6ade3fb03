/*
 * Holds dp spacing constants and two composables. ContentCard fills a rounded Row with a
 * background color, sized as a dot without content and as a padded pill with it. BadgedAnchor
 * places anchor and badge as layout-id children of one Layout and shares four remembered float
 * states between its positioning callback and its measure policy.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

object ComposeLayouts {
    val SpacingSmall = 4.dp

    val SpacingMedium = 12.dp
     val SpacingLarge = 14.dp
     val SpacingXSmall = 6.dp

    /**
     * Small pill filled with [backgroundColor]; without [content] it shrinks to a dot.
     */
    @Composable
    fun ContentCard(
        modifier: Modifier = Modifier,
        backgroundColor: Color = AppColors.fromToken(2),
        contentColor: Color = AppColors.contentFor(backgroundColor),
        content: (@Composable RowScope.() -> Unit)? = null
    ) {
        // Null content picks SmallSize, so an empty card is only as large as its minimum size.
        val size = if (content != null) BadgeDimensions.LargeSize else BadgeDimensions.SmallSize
        // Horizontal padding is added only with content; an empty card keeps exactly the minimum
        // size.
        Row(
            modifier = modifier
                .defaultMinSize(minWidth = size, minHeight = size)
                .background(backgroundColor, ThemeShapes.fromToken(5))
                .then(if (content != null) Modifier.padding(horizontal = SpacingSmall) else Modifier),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (content != null) {
                // Content color and typography token 12 apply only inside the content slot.
                ProvideContentColorAndStyle(contentColor, ThemeTypography.fromToken(12)) {
                    content()
                }
            }
        }
    }

    /**
     * Composable function to display a badge on top of another composable.
     *
     * @param badge The composable to use as the badge.
     * @param modifier The modifier of the whole layout.
     * @param anchor The composable to anchor the badge.
     */
    @Composable
    fun BadgedAnchor(
        badge: @Composable BoxScope.() -> Unit,
        modifier: Modifier = Modifier,
        anchor: @Composable BoxScope.() -> Unit
    ) {
        // Starting values: zero for anchor offsets, infinities for container bounds.
        val anchorLeft = remember { mutableFloatStateOf(0.0f) }
        val anchorTop = remember { mutableFloatStateOf(0.0f) }
        val containerRight = remember { mutableFloatStateOf(Float.POSITIVE_INFINITY) }
        val containerTop = remember { mutableFloatStateOf(Float.NEGATIVE_INFINITY) }
        // Remembered so the same tracker instance is passed to onGloballyPositioned on every
        // recomposition.
        val positionTracker = remember {
            BadgePositionTracker(anchorLeft, anchorTop, containerRight, containerTop)
        }
        // The two children carry the layout ids "anchor" and "badge", which are the keys available
        // to the measure policy.
        Layout(
            content = {
                Box(modifier = Modifier.layoutId("anchor"), contentAlignment = Alignment.Center) {
                    anchor()
                }
                Box(modifier = Modifier.layoutId("badge"), contentAlignment = Alignment.TopStart) {
                    badge()
                }
            },
            modifier = modifier.onGloballyPositioned(positionTracker),
            measurePolicy = remember {
                // Remembered without keys, so the policy is built once and keeps pointing at the
                // same state objects as the tracker.
                BadgeMeasurePolicy(anchorTop, anchorLeft, containerRight, containerTop)
            }
        )
    }

}
