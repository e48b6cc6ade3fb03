/*
 * Lays out a button's icon followed by its text inside a row, both taken from resource ids, so the
 * icon's content description is the same string the label shows.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
internal fun RowScope.ButtonContent(
    iconResource: Int,
    labelResource: Int,
    modifier: Modifier,
    tint: Long,
    buttonWidthMobile: Float,
    color: Long,
) {
    val painter = painterResource(iconResource)
    val label = stringResource(labelResource)

    Icon(
        painter = painter,
        contentDescription = label,
        modifier = PaddingModifiers.offsetWithDefaults(modifier, -16f, 0f, 2),
        tint = tint,
    )

    // The text gets tint as its first colour and color as its second, and buttonWidthMobile only
    // feeds its padding.
    ResourceText(
        modifier = PaddingModifiers.padding(buttonWidthMobile, modifier),
        stringRes = labelResource,
        color = tint,
        color2 = color,
    )
}
