package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource

/**
 * Content description shown when the switch offers a return to day selection.
 */
private const val SwitchToCalendarDescription: Int = R.string.m3c_date_picker_switch_to_day_selection
/**
 * Content description shown when the switch offers year selection instead.
 */
private const val SwitchToYearSelectionDescription: Int = R.string.m3c_date_picker_switch_to_year_selection

// The draw block is rebuilt only when the colour, the callback or the flag changes.
internal fun Modifier.drawWithLocalColor(onDraw: () -> Any?, flag: Boolean): Modifier = composed {
    // Reading the composition local here makes the modifier follow the colour currently provided.
    val color = LocalDrawColors.current.color
    // Keyed on all three inputs, so a change in any of them builds a fresh draw block.
    val drawBlock = remember(color, onDraw, flag) { ColorDrawBlock(color, onDraw, flag) }
    androidx.compose.ui.draw.a.b(this, drawBlock)
}

// Label, spacer and an arrow that is turned upside down while day selection is offered.
internal fun dateModeSwitchContent(
    content: @Composable () -> Unit,
    showDaySelection: Boolean
): @Composable RowScope.() -> Unit = {
    content()
    Spacer(SizeModifiers.size(SwitchDimens.iconSpacing, Modifier))
    Icon(
        dropDownIcon(),
        contentDescription = if (showDaySelection) {
            // While day selection is offered, the arrow points up and reads as a switch back to
            // calendar days.
            stringResource(SwitchToCalendarDescription)
        } else {
            // Otherwise the description announces a switch to year selection.
            stringResource(SwitchToYearSelectionDescription)
        },
        modifier = Modifier.rotate(if (showDaySelection) 180.0f else 0.0f)
    )
}
