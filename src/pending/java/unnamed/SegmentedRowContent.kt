package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

class SegmentedRowContent(
    private val modifier: Modifier,
    private val list: List<String>,
    private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit,
    private val mode: Int
) {

    @Composable
    fun Content() {
        // Mode 0 gives a tab row, 1 joined segments, and any other value a tab group.
        when (mode) {
            0 -> TabSelectorRow(modifier, list, onSelect)
            1 -> SegmentsRow()
            else -> TabSelectorGroup(modifier, list, onSelect)
        }
    }

    @Composable
    private fun SegmentsRow() {
        list.forEachIndexed { index, item ->
            Box(modifier = modifier) {

                // Check if the current item is selected
                val isSelected = selectedIndex == index

                // Determine if the current item is the first or last in the list
                val isFirstPosition = index == 0
                // Position is matched by index. A single-item list rounds all four.
                val isLastPosition = index == list.size - 1

                // Create a rounded corner shape depending on first or last position
                val shape = RoundedCornerShape(
                    topStart = if (isFirstPosition) 25.dp else 0.dp,
                    topEnd = if (isLastPosition) 25.dp else 0.dp,
                    bottomEnd = if (isLastPosition) 25.dp else 0.dp,
                    bottomStart = if (isFirstPosition) 25.dp else 0.dp
                )

                // Define border and background colors based on selection
                val stroke = if (isSelected) AppColors.highlight else AppColors.divider
                // The selected segment uses the highlight for both border and fill, so its outline
                // blends into the fill.
                val back = if (isSelected) AppColors.highlight else LocalColors.current.background

                // Apply border, clipping and background styling to the tab
                val tabModifier = modifier
                    .border(width = 0.5.dp, color = stroke, shape = shape)
                    .clip(shape)
                    .background(back, RectangleShape)

                // Create a selectable tab for each item
                ComposeSelectableTab(
                    selected = isSelected,
                    onClick = { onSelect(index) },
                    modifier = tabModifier,
                    enabled = true,
                    Content = {
                        StyledTextContent2(item, selectedIndex, index)
                    }
                )
            }
        }
    }
}
