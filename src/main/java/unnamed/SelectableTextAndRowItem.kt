package unnamed

// Small widget composables that first-commit files call and no file holds, written from their
// callers' parameters: the selectable text item (SelectableItems.SelectableTextItem) and the
// indicator row's item (RowItem).

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private class SelectableTextArgs(val text: String, val onClick: () -> Unit, val modifier: Modifier, val selected: Boolean,
        val enabled: Boolean, val selectedColor: Long, val unselectedColor: Long)
private val SelectableText: @Composable (SelectableTextArgs) -> Unit = { a ->
    Text(
        a.text,
        a.modifier.selectable(selected = a.selected, enabled = a.enabled, onClick = a.onClick),
        color = Color((if (a.selected) a.selectedColor else a.unselectedColor).toULong()),
    )
}

object SelectableItems {
    /**
     * A text that can be selected: the text shown on the modifier given, selectable (selected,
     * enabled, onClick), in the selected colour when selected and the other colour when not.
     * Parameters the defaults mask marks as left out take Modifier, enabled and the text style's
     * own colour. Called by ContentLambda13 (its restart block).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun SelectableTextItem(
        text: String, onClick: () -> Unit, modifier: Modifier?, selected: Boolean, enabled: Boolean,
        selectedColor: Long, unselectedColor: Long, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeAccess.invokeComposable(SelectableText, SelectableTextArgs(
        text, onClick, if (defaults.isDefault(2)) Modifier else modifier ?: Modifier, selected,
        defaults.isDefault(4) || enabled,
        if (defaults.isDefault(5)) UnspecifiedColor else selectedColor,
        if (defaults.isDefault(6)) UnspecifiedColor else unselectedColor,
    ), composer)
}

private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0
private val UnspecifiedColor = Color.Unspecified.value.toLong()

/**
 * One item of an indicator row: a dot of the item size, in the selected colour when its index is
 * the selected index and in the default colour otherwise. LazyRowItemsLambda draws one per index.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RowItem(itemSize: Float, selectedIndex: Int, count: Int, selectedColor: Long, defaultColor: Long, index: Int) {
    Box(
        Modifier.size(itemSize.dp).clip(CircleShape)
            .background(Color((if (index == selectedIndex) selectedColor else defaultColor).toULong()))
    )
}
