/*
 * Turns window insets into the padding passed to a button row's content. The insets are resolved
 * to dp with the measure scope's density, and the top and bottom edges are replaced depending on
 * which surrounding item lists are non-empty.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.dp

@Composable
private fun ButtonRowContent(
    insets: WindowInsets,
    measureScope: SubcomposeMeasureScope,
    leadingItems: List<Int>,
    trailingItems: List<Int>,
    spacing: Int?,
    content: @Composable ((PaddingValues) -> Unit),
) {
    val paddingValues = insets.asPaddingValues(measureScope)
    // The top inset applies only when there are no leading items; otherwise the top padding is
    // zero.
    val buttonTopPadding = if (leadingItems.isEmpty()) paddingValues.calculateTopPadding() else 0.dp
    // Spacing is in pixels, so at density 2 a spacing of 24 gives 12.dp. With trailing items but a
    // null spacing, the bottom inset is used instead.
    val buttonBottomPadding = if (!trailingItems.isEmpty() && spacing != null) {
        with(measureScope) { spacing.toDp() }
    } else {
        paddingValues.calculateBottomPadding()
    }
    // Start and end are resolved against the layout direction, so in right-to-left layouts they
    // come from the right and left insets respectively.
    val buttonStartPadding = paddingValues.calculateStartPadding(measureScope.layoutDirection)
    val buttonEndPadding = paddingValues.calculateEndPadding(measureScope.layoutDirection)
    val buttonPadding = PaddingValues(
        start = buttonStartPadding,
        top = buttonTopPadding,
        end = buttonEndPadding,
        bottom = buttonBottomPadding
    )
    content(buttonPadding)
}
