/*
 * Renders parts of a styled text by giving each range's composable the substring it covers.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

val EmptyListPair = emptyList<Any?>() to emptyList<Any?>()

@Composable
fun RenderAnnotatedText(
    text1: StyledText,
    ends: List<StyledRange<@Composable (String) -> Unit>>,
) {
    // One layout node per range, whose content receives the text it covers
    ends.forEach { range ->
        val content = range.item
        // Every Layout is measured with InlineChildLayout.measurePolicy, and an empty ends list
        // emits nothing.
        Layout(
            content = { content(text1.subSequence(range.start, range.end).text) },
            modifier = Modifier,
            measurePolicy = InlineChildLayout.measurePolicy,
        )
    }
}
