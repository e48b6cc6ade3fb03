/*
 * Function object a Compose composer invokes with an int. It forwards its captured settings to
 * ComponentContent together with an int derived from cornerRadius.
 */
package unnamed

import androidx.compose.runtime.Composer

class ComponentContentLambda(
    private val isEnabled: Boolean,
    private val modalWidth: () -> Unit,
    private val modalHeight: Boolean,
    private val dragHandleWidth: Boolean,
    private val dragHandleHeight: Boolean,
    private val dragHandleColor: Boolean,
    private val backgroundColor: String,
    private val gradientOverlay: Modifier,
    private val blurOverlay: BlurOverlay,
    private val cornerRadius: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, id: Int) {
        // Setting the lowest bit makes the value given to mixBits odd: for example 4 becomes 5 and
        // 5 stays 5.
        val value = TripCartComposables.mixBits(cornerRadius or 1)
        ComponentContent(
            isEnabled,
            modalWidth,
            modalHeight,
            dragHandleWidth,
            dragHandleHeight,
            dragHandleColor,
            backgroundColor,
            gradientOverlay,
            blurOverlay,
            composer,
            value
        )
    }
}
