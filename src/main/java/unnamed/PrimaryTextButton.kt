package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// Small widget composables that restart blocks waiting in the first commit call and that no file
// held: a filled text button with its colours, elevation and shadow colour (PrimaryTextButton).

/**
 * A filled button showing [text] (modifier, enabled, onClick, text, text colour, background colour,
 * elevation in dp, shadow colour, maxLines, the text's style): the background and text colours are
 * the packed colours given, its shadow is [elevation] dp deep in [shadowColor], the text is drawn in
 * [shape] (the caller's name for the label's TextStyle) on at most [maxLines] lines; it runs [onClick]
 * while [enabled]. Called by its restart block, `ComposableWrapperLambda5`.
 */
@Composable
fun PrimaryTextButton(
    modifier: Modifier, enabled: Boolean, onClick: () -> Unit, text: String, textColor: Long, backgroundColor: Long,
    elevation: Float, shadowColor: Long, maxLines: Int, shape: TextStyle,
) {
    val shadow = Color(shadowColor.toULong())
    Button(
        onClick = onClick,
        modifier = modifier.shadow(elevation.dp, ButtonDefaults.shape, clip = false, ambientColor = shadow, spotColor = shadow),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(backgroundColor.toULong()), contentColor = Color(textColor.toULong()),
        ),
        elevation = null,
    ) {
        Text(text, color = Color(textColor.toULong()), maxLines = maxLines, style = shape)
    }
}
