/*
 * Compose callback that renders RangeSlider with the captured arguments and the Composer it is
 * given.
 */
package unnamed

import kotlin.ranges.ClosedFloatingPointRange

class RangeSliderLambda (
    private val modifier : Modifier,
    private val onChange : Function1<*, *>,
    private val formState : FormState,
    private val range : ClosedFloatingPointRange<Float> ,
    private val changed : Int ,
    private val defaults : Int,
    private val onStart : Function1<*, *>,
    private val onEnd : Function1<*, *>,
    private val changedFlags : Int,

) : Function2<Composer, Int, Unit> {

    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // changedFlags has its lowest bit forced on before mixBits, and the result becomes
        // RangeSlider's last argument; changed and defaults are forwarded unchanged.
        val result  = TripCartComposables.mixBits(changedFlags or 1)
        RangeSlider(modifier, onChange , formState, range , changed , defaults ,onStart, onEnd ,p1 ,result)
    }

}
