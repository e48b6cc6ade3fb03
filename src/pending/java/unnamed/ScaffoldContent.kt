package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import kotlin.math.max

val ContentPadding = 24.dp

/**
 * Lays out the text field together with its container and the optional placeholder, label,
 * leading and trailing icons and supporting text.
 */
@Composable
fun TextFieldLayout(
    modifier: Modifier,
    textField: @Composable () -> Unit,
    placeholder: @Composable ((Modifier) -> Unit)?,
    label: @Composable (() -> Unit)?,
    leading: @Composable (() -> Unit)?,
    trailing: @Composable (() -> Unit)?,
    singleLine: Boolean,
    animationProgress: Float,
    onLabelMeasured: (Size) -> Unit,
    container: @Composable () -> Unit,
    supporting: @Composable (() -> Unit)?,
    paddingValues: PaddingValues
) {
    // The policy is rebuilt when any of these four inputs changes; dropping a key would keep stale
    // padding or progress.
    val measurePolicy = remember(onLabelMeasured, singleLine, animationProgress, paddingValues) {
        TextFieldMeasurePolicy(onLabelMeasured, singleLine, animationProgress, paddingValues)
    }
    val layoutDirection = LocalLayoutDirection.current
    Layout(
        modifier = modifier,
        content = {
            container()

            if (leading != null) {
                // The slot is at least 48dp by 48dp, with the icon centered.
                Box(Modifier.layoutId("Leading").then(MinTextFieldSize), contentAlignment = Alignment.Center){
                    leading()
                }
            }

            if (trailing != null) {
                Box(Modifier.layoutId("Trailing").then(MinTextFieldSize), contentAlignment = Alignment.Center){
                    trailing()
                }
            }

            // Apply horizontal padding if leading/trailing are present.
            var startPadding = paddingValues.calculateStartPadding(layoutDirection)
            var endPadding = paddingValues.calculateEndPadding(layoutDirection)
            if (leading != null) {
                // The leading icon box already spaces the text, so start padding shrinks by 12dp.
                // For example, 16dp becomes 4dp, and 8dp clamps to 0 instead of going negative.
                startPadding = (startPadding - IconSpacing).coerceAtLeast(0.dp)
            }
            if (trailing != null) {
                endPadding = (endPadding - IconSpacing).coerceAtLeast(0.dp)
            }
            val textFieldModifier = Modifier
                .heightIn(min = ContentPadding)
                .wrapContentHeight()
                .padding(start = startPadding, end = endPadding)

            if (placeholder != null) {
                // The placeholder shares the text field's modifier so both sit at the same size
                // and padding.
                placeholder(Modifier.layoutId("Hint").then(textFieldModifier))
            }

            Box(Modifier.layoutId("TextField").then(textFieldModifier), propagateMinConstraints = true){
                textField()
            }

            if (label != null) {
                // The minimum label height moves from 24dp at progress 0 to 16dp at progress 1, so
                // 0.5 gives 20dp.
                Box(
                    Modifier
                        .heightIn(min = lerp(ContentPadding, EndPadding, animationProgress))
                        .wrapContentHeight()
                        .layoutId("Label")
                ){
                    label()
                }
            }

            if (supporting != null) {
                Box(
                    Modifier
                        .layoutId("Supporting")
                        .wrapContentHeight()
                        .padding(
                            PaddingValues(
                                start = StartPadding,
                                top = SupportingVerticalPadding,
                                end = StartPadding,
                                bottom = 0.dp
                            )
                        )
                ){
                    supporting()
                }
            }
        },
        measurePolicy = measurePolicy
    )
}

/** Returns height of [this], or 0 if null. */
val Placeable?.heightOrZero get() = this?.height ?: 0

/**
 * Calculates the vertical position of the text field inside a parent with the given total height.
 * With a label, the text field is centered together with the label but kept below it; without a
 * label, a single-line text field is centered and any other uses the top padding.
 *
 * @param height the height of the parent where the text field is to be placed.
 * @param topPadding the top padding.
 */
fun calculateVerticalPosition(
    height: Int,
    topPadding: Int,
    label: Placeable?,
    textField: Placeable,
    singleLine: Boolean
): Int {
    // A multi-line field without a label starts at the top padding.
    var position = topPadding
    if (label != null) {
        val centered = BiasMath.offset(1, 0.0f, (height - label.height - textField.height) / 2.0f)
        // The text field goes no higher than half the top padding plus the label height, so it
        // stays below the label. For example, topPadding 32 and label 20 give at least 36.
        position = max(centered, topPadding / 2 + label.heightOrZero)
    } else if (singleLine) {
        position = BiasMath.offset(1, 0.0f, (height - textField.height) / 2.0f)
    }
    return position
}

/** Returns width of [this], or 0 if null. */
val Placeable?.widthOrZero get() = this?.width ?: 0

val StartPadding = 16.dp

/**
 * Changing StartPadding also changes EndPadding and the label's final minimum height.
 */
val EndPadding = StartPadding

val MinTextFieldSize = Modifier.defaultMinSize(minWidth = 48.dp, minHeight = 48.dp)

/** Horizontal padding between icons and text fields. */
val IconSpacing = 12.dp

/** Padding between supporting/error text and the text field. */
val SupportingVerticalPadding = 4.dp
