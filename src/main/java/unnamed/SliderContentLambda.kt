package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Draws the range slider again with the same arguments it was last given.
 */
@Composable
internal fun SliderContentLambda(
    value: ClosedFloatingPointRange<Float>,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    valueRange: ClosedFloatingPointRange<Float>,
    onFinished: () -> Unit,
    colors: SliderColors,
    first: MutableInteractionSource,
    second: MutableInteractionSource,
    startThumb: @Composable (RangeSliderState) -> Unit,
    endThumb: @Composable (RangeSliderState) -> Unit,
    track: @Composable (RangeSliderState) -> Unit,
    steps: Int,
) = RangeSlider(
    value,
    onValueChange,
    modifier,
    enabled,
    valueRange,
    onFinished,
    colors,
    first,
    second,
    startThumb,
    endThumb,
    track,
    steps,
)
