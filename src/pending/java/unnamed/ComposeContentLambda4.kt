/*
 * Composable callback that redraws one of three value boxes, chosen by kind. It passes the held
 * modifier, the float value, two integers and a mixed change mask. The secondary constructor takes
 * size before value, reorders them into the primary constructor's order, and fixes kind to 0.
 */
package unnamed

internal class ComposeContentLambda4(
    private val modifier: Modifier,
    private val value: Float,
    private val size: Int,
    private val index: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    constructor(modifier: Modifier , size: Int , value: Float , index: Int) : this(modifier , value , size , index , 0) {
    }

    // Re-runs the selected composable with refreshed change flags.
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Kind 0 mixes index into the mask and passes size as is, while the other kinds
                // mix size and pass index as is. In both cases the low bit is set before mixing.
                ViewModelScopes.SizedValueBox(
                    value , size , TripCartComposables.mixBits(index or 1) , composer , modifier
                )
            }

            1 -> {
                AffiliateScreens.IndexedValueBox(
                    value , TripCartComposables.mixBits(size or 1) , index , composer , modifier
                )
            }

            else -> {
                AnimatedSectionKt.AnimatedValueBox(
                    value , TripCartComposables.mixBits(size or 1) , index , composer , modifier
                )
            }
        }
    }
}
