/*
 * Emits Material 3 tabs for a tab row, one per page item, and marks the tab whose index equals
 * activeTabIndex as selected. Clicks only report back through onTabSelected, so the selection
 * moves only when the caller passes in a new active index. The three variants differ in what a
 * click reports and in how titles are styled.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Provides content for the given list entry of tab row
 */
@Composable
internal fun TabRowContent(
    pageItems: List<String>,
    activeTabIndex: Int,
    onTabSelected: (Int) -> Unit,
) {
    // The active tab's title is bold; an index outside the list leaves every tab unselected and at
    // normal weight.
    pageItems.forEachIndexed { tabIndex, pageTitle ->
        Tab(
            selected = activeTabIndex == tabIndex,
            onClick = { onTabSelected.invoke(tabIndex) },
            text = {
                    Text(
                        text = pageTitle,
                        fontWeight = if (activeTabIndex == tabIndex) FontWeight.Bold else FontWeight.Normal
                    )
            },
            selectedContentColor = MaterialTheme.colorScheme.primary,
        )
    }
}

/**
 * Provides one tab for every item; selecting a tab passes its item on.
 */
@Composable
internal fun <T> ItemTabRowContent(
    pageItems: List<T>,
    activeTabIndex: Int,
    onTabSelected: (T) -> Unit,
) {
    // A click hands back the item itself rather than its index, and the title is the item's
    // toString().
    pageItems.forEachIndexed { tabIndex, _ ->
        Tab(
            selected = activeTabIndex == tabIndex,
            onClick = { onTabSelected.invoke(pageItems[tabIndex]) },
        ) {
            Text(text = pageItems[tabIndex].toString())
        }
    }
}

/**
 * Provides tabs whose title color animates between the selected and unselected state.
 */
@Composable
internal fun AnimatedTabRowContent(
    pageItems: List<String>,
    activeTabIndex: Int,
    onTabSelected: (Int) -> Unit,
) {
    // The active tab's color animates toward inversePrimary and the others toward gray, so a
    // switch from tab 0 to tab 1 fades both colors instead of jumping.
    pageItems.forEachIndexed { tabIndex, pageTitle ->
        val tabColor by animateColorAsState(
            targetValue = if (activeTabIndex == tabIndex) MaterialTheme.colorScheme.inversePrimary else Color.Gray,
            label = "tab color",
        )
        Tab(
            selected = activeTabIndex == tabIndex,
            onClick = { onTabSelected.invoke(tabIndex) },
        ) {
            Text(text = pageTitle, color = tabColor)
        }
    }
}
