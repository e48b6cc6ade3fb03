/*
 * Emits one Material3 tab per label into the caller's layout and keeps the selected position in a
 * caller-owned MutableIntState, which every tab reads to style itself and writes on click. The two
 * public constructors take the same values in a different order, and that order alone sets whether
 * each tab is wrapped in a Box carrying the modifier. ItemTab builds a border, clip and background
 * from a shared corner shape.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

class IndexedItemRow private constructor(
    private val items: List<String>,
    private val modifier: Modifier,
    private val selectedIndex: MutableIntState,
    private val boxed: Boolean,
) {
    /**
     * With the modifier before the state, tabs are boxed.
     */
    constructor(items: List<String>, modifier: Modifier, selectedIndex: MutableIntState) :
        this(items, modifier, selectedIndex, true)

    /**
     * With the state before the modifier, tabs are not boxed.
     */
    constructor(items: List<String>, selectedIndex: MutableIntState, modifier: Modifier) :
        this(items, modifier, selectedIndex, false)

    @Composable
    operator fun invoke() {
        items.forEachIndexed { index, label ->
            if (boxed) {
                Box(modifier = modifier) {
                    // In boxed mode the same modifier is applied twice, once to the Box and once
                    // to the tab inside it.
                    ItemTab(index, label, modifier)
                }
            } else {
                // Zero padding adds no space, so the tab gets the modifier with no visible change.
                ItemTab(index, label, modifier.padding(0.dp))
            }
        }
    }

    @Composable
    private fun ItemTab(index: Int, label: String, baseModifier: Modifier) {
        // Reading intValue here lets every tab recompose when any tab's click changes the
        // selection.
        val isSelected = selectedIndex.intValue == index
        // first() and last() cannot throw here because ItemTab only runs for an element of a
        // non-empty list.
        val firstItem = items.first()
        val lastItem = items.last()
        // Only the outer ends of the row get rounded corners
        val leftCorner = if (label == firstItem) 25.dp else 0.dp
        val rightCorner = if (label == lastItem) 25.dp else 0.dp
        val shape = RoundedCornerShape(
            topStart = leftCorner,
            topEnd = rightCorner,
            bottomEnd = rightCorner,
            bottomStart = leftCorner,
        )

        // The border is drawn before the clip, and a selected tab uses the same color for border
        // and background so the two merge.
        Tab(
            selected = isSelected,
            onClick = { selectedIndex.intValue = index },
            modifier = baseModifier
                .border(0.5.dp, if (isSelected) AppColors.selectedTab else AppColors.tabBorder, shape)
                .clip(shape)
                .background(if (isSelected) AppColors.selectedTab else MaterialTheme.colorScheme.background,),
            text = {
                Box {
                    Text(text = label,)
                }
            },
        )
    }
}
