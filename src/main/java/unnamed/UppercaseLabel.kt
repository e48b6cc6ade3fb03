/*
 * Draws a text label as a bordered, filled box whose text is shown in upper case. Its border and
 * fill colors, shape, text color, caption style and vertical padding all come from the app theme,
 * and the horizontal padding is fixed at 12 dp.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale

val strokeWidth = 1.dp

@Composable
fun UppercaseLabel(
    modifier: Modifier = Modifier,
    text: String
) {
    Box(
        modifier = modifier
            .border(strokeWidth, AppTheme.colors.scheme.outline, AppShapes.current.label)
            .background(AppTheme.colors.scheme.container, AppShapes.current.label)
            .padding(horizontal = 12.dp, vertical = AppTheme.dimens.labelVerticalPadding),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text.uppercase(Locale.ROOT),
            color = AppTheme.colors.scheme.content,
            style = AppTheme.typography.label.caption,
        )
    }
}
