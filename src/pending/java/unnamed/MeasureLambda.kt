/*
 * Works as a one-argument function whose result depends on the captured variant. Variant 0 rounds
 * the holder's current offset to an int and packs it with 0 into an Offset. Any other variant
 * returns the TARGET anchor position from the holder's draggable state.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

public class MeasureLambda(
    public val `$selectedPagerStateHolder`: DrawerStateHolder,
    public val `$variant`: Int,
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    public override operator fun invoke(p1: Any?): Any? {
        when (`$variant`) {
            0 -> {
                p1 as DensityReceiver?
                val offset = OffsetPacking.pack(
                    `$selectedPagerStateHolder`.offsetHolder.offset().roundToInt(),
                    0,
                )
                return Offset(offset)
            }
            else -> {
                (p1 as Number).toFloat()
                return DrawerStateHolder.draggableState(`$selectedPagerStateHolder`).positionOf(DrawerAnchor.TARGET)
            }
        }
    }
}
