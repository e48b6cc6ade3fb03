/*
 * Draws a clickable, surface-style button. The caller's modifier gains a minimum interactive size,
 * then is styled through surface with the shape, an elevation-adjusted colour, the border and a
 * pixel shadow. Finally it is made clickable with a ripple driven by the supplied interaction
 * source and enabled flag.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun ComponentButtonLambda(
    modifier: Modifier,
    shape: Shape,
    color: Color,
    tonalElevation: Dp,
    border: BorderStroke?,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    onClick: () -> Unit,
    shadowElevation: Dp,
    content: @Composable (() -> Unit),
) {
    val buttonModifier = modifier.then(MinimumInteractiveModifier)
    // The fill colour comes from elevatedSurfaceColor applied to the base colour and the tonal
    // elevation, not from the raw colour.
    val backgroundColor = elevatedSurfaceColor(color, tonalElevation)
    // Shadow elevation is converted with the current density; for example, 4.dp at density 2.5
    // gives 10f.
    val shadowElevationPx = with(LocalDensity.current) { shadowElevation.toPx() }
    // Passing the minimum constraints on to the content stretches it to at least the button's
    // minimum size, so even a small label fills the touch target while staying centred.
    Box(
        modifier = buttonModifier
            .surface(shape, backgroundColor, border, shadowElevationPx)
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(),
                enabled = enabled,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = true
    ) {
        content()
    }
}
