/*
 * Stores the arguments of a SliderContent or ChipContent call and replays that call when invoked
 * as a (Composer, Int) function. The private variant tag, set by whichever public constructor
 * runs, picks the target: the first constructor sets 0 for the slider, the second sets 1 for the
 * chip. The two constructors take the same values in different orders.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class RenderingLambda private constructor(
    private val variant: Int,
    private val height: Float,
    private val background: Modifier,
    private val elements: Int,
    private val onClick: Long,
    private val cornerRounding: Long,
    private val clipShape: Float,
    private val changed: Int
) : (Composer, Int) -> Unit {

    constructor(
        height: Float,
        background: Modifier,
        onClick: Long,
        clipShape: Float,
        cornerRounding: Long,
        elements: Int,
        changed: Int
    ) : this(0, height, background, elements, onClick, cornerRounding, clipShape, changed)

    constructor(
        background: Modifier,
        height: Float,
        elements: Int,
        onClick: Long,
        cornerRounding: Long,
        clipShape: Float,
        changed: Int
    ) : this(1, height, background, elements, onClick, cornerRounding, clipShape, changed)

    /**
     * Any variant other than 0 renders the chip; changedFlags is ignored, and the stored changed
     * value with its lowest bit set is passed on instead.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> renderSlider(composer)
            else -> renderChip(composer)
        }
    }

    private fun renderSlider(composer: Composer) {
        SliderContent(
            height,
            clipShape,
            elements,
            updateChangedFlags(changed or 1),
            onClick,
            cornerRounding,
            composer,
            background
        )
    }

    private fun renderChip(composer: Composer) {
        ChipContent(
            height,
            clipShape,
            elements,
            updateChangedFlags(changed or 1),
            onClick,
            cornerRounding,
            composer,
            background
        )
    }
}
