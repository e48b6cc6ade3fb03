/*
 * Lays out dialog-style content and its action buttons inside a Surface, using the spacing
 * constants in DialogDefaults. DialogBox picks one of two layouts. ConfirmExitButtons stacks the
 * content above an end-aligned row of actions. DialogLayout hands the content and actions as
 * id-tagged children to a Layout measured by SlotMeasurePolicy. In both layouts the action gets
 * the given color and the text style read inside the Surface, while the dismiss action gets only
 * its color.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DialogDefaults {

    /** The max width of the container */
    val MaxWidth = 600.dp
    /**
     * Despite its name, this is used only as the distance from the top to the content's first
     * baseline in ConfirmExitButtons.
     */
    val ContentHorizontalPadding = 30.dp
    val ActionsStartPadding = 16.dp
    val ButtonSpacing = 8.dp
    val SmallSpacing = 2.dp
    val TextTopPadding = 6.dp

    /**
     * ItemSpacing is an alias of ButtonSpacing, so both are 8.dp.
     */
    val ItemSpacing: Dp = ButtonSpacing
    val ContentVerticalPadding = 12.dp
}

/**
 * Surface holding the content and its actions, either on one row or with the
 * actions on a line of their own.
 */
@Composable
fun DialogBox(
    modifier: Modifier,
    action: (@Composable () -> Unit)?,
    dismissAction: (@Composable () -> Unit)? = null,
    actionOnNewLine: Boolean = false,
    shape: Shape,
    containerColor: Color,
    contentColor: Color = ThemeColorTokens.colorOf(DialogTokens.ContentColor),
    actionContentColor: Color = ThemeColorTokens.colorOf(5),
    dismissActionContentColor: Color = ThemeColorTokens.colorOf(DialogTokens.DismissActionColor),
    content: @Composable () -> Unit,
) {
    // Surface provides contentColor through LocalContentColor to everything inside it, and its
    // elevation comes from DialogTokens.
    Surface(
        modifier = modifier,
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        shadowElevation = DialogTokens.ContainerElevation
    ) {
        // Read inside the Surface, so actions get whatever text style is current at this point.
        val actionTextStyle = LocalTextStyle.current
        // The stacked layout needs an action. When actionOnNewLine is true but action is null, the
        // single-row layout is used instead.
        if (actionOnNewLine && action != null) {
            ConfirmExitButtons(
                content,
                action,
                dismissAction,
                actionTextStyle,
                actionContentColor,
                dismissActionContentColor
            )
        } else {
            DialogLayout(
                content,
                action,
                dismissAction,
                actionTextStyle,
                actionContentColor,
                dismissActionContentColor
            )
        }
    }
}

/** Content on top, actions below it aligned to the end. */
@Composable
internal fun ConfirmExitButtons(
    content: @Composable () -> Unit,
    action: @Composable () -> Unit,
    dismissAction: (@Composable () -> Unit)?,
    actionTextStyle: TextStyle,
    actionContentColor: Color,
    dismissActionContentColor: Color,
) {
    // Width fills the available space up to a 600.dp cap, with 16.dp start padding and 2.dp bottom
    // padding.
    Column(
        modifier = Modifier
            .widthIn(max = DialogDefaults.MaxWidth)
            .fillMaxWidth()
            .padding(
                start = DialogDefaults.ActionsStartPadding,
                bottom = DialogDefaults.SmallSpacing
            )
    ) {
        // Content sits 30.dp from the top to its first baseline and 12.dp from its last baseline
        // to the bottom, with 8.dp end padding.
        Box(
            Modifier
                .paddingFromBaseline(
                    top = DialogDefaults.ContentHorizontalPadding,
                    bottom = DialogDefaults.ContentVerticalPadding
                )
                .padding(end = DialogDefaults.ButtonSpacing)
        ) {
            content()
        }
        // Actions align to the column's end. The 8.dp end padding applies only when there is no
        // dismiss action, so a present dismiss action sits flush at the end.
        Box(
            Modifier
                .align(Alignment.End)
                .padding(end = if (dismissAction == null) DialogDefaults.ButtonSpacing else 0.dp)
        ) {
            Row {
                CompositionLocalProvider(
                    LocalContentColor provides actionContentColor,
                    LocalTextStyle provides actionTextStyle,
                    content = action
                )
                // The dismiss action follows the action on the same row and is given only its own
                // color, so it keeps the surrounding text style.
                if (dismissAction != null) {
                    CompositionLocalProvider(
                        LocalContentColor provides dismissActionContentColor,
                        content = dismissAction
                    )
                }
            }
        }
    }
}

/**
 * Content and actions on a single row; the children are told apart by their
 * layout ids.
 */
@Composable
internal fun DialogLayout(
    content: @Composable () -> Unit,
    action: (@Composable () -> Unit)?,
    dismissAction: (@Composable () -> Unit)?,
    actionTextStyle: TextStyle,
    actionContentColor: Color,
    dismissActionContentColor: Color,
) {
    // Same end-padding rule as the stacked layout: 8.dp without a dismiss action, 0.dp with one.
    val end = if (dismissAction == null) DialogDefaults.ButtonSpacing else 0.dp
    val modifier = Modifier.padding(start = DialogDefaults.ActionsStartPadding, end = end)
    // remember keeps one SlotMeasurePolicy instance across recompositions instead of building a
    // new one each time.
    val measurePolicy = remember { SlotMeasurePolicy(9) }
    // Children carry the layout ids text, action and dismissAction, and an action that is null
    // adds no child, so the policy may see one to three children.
    Layout(
        content = {
            Box(
                Modifier
                    .layoutId("text")
                    .padding(vertical = DialogDefaults.TextTopPadding)
            ) {
                content()
            }
            if (action != null) {
                Box(Modifier.layoutId("action")) {
                    CompositionLocalProvider(
                        LocalContentColor provides actionContentColor,
                        LocalTextStyle provides actionTextStyle,
                        content = action
                    )
                }
            }
            if (dismissAction != null) {
                Box(Modifier.layoutId("dismissAction")) {
                    CompositionLocalProvider(
                        LocalContentColor provides dismissActionContentColor,
                        content = dismissAction
                    )
                }
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
