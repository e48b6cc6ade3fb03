/*
 * Calls one of three layout composables chosen by caseIndex, capturing the modifier and value.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class LayoutActionLambda(
    val modifier: Modifier,
    val value: Int,
    val flags: Int,
    val isCartView: Int,
    val caseIndex: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {

        when (caseIndex) {

            0 -> {
                // Case 0 is the only branch that mixes isCartView instead of flags. It then passes
                // flags through unchanged as its third argument.
                val bits =
                    TripCartComposables.mixBits(
                        isCartView or 1
                    )

                ViewModelScopes.layoutCard(
                    modifier,
                    value,
                    flags,
                    composer,
                    bits
                )
            }

            1 -> {
                val bits =
                    TripCartComposables.mixBits(
                        flags or 1
                    )

                // Cases 1 and other mix flags with the lowest bit set and pass isCartView as the
                // final argument.
                LayoutUtils.layoutItem(
                    modifier,
                    value,
                    bits,
                    composer,
                    isCartView
                )
            }

            else -> {
                val bits =
                    TripCartComposables.mixBits(
                        flags or 1
                    )

                // Any caseIndex other than 0 or 1 lands here.
                EmailAddressLabel(
                    modifier,
                    value,
                    bits,
                    composer,
                    isCartView
                )
            }
        }
    }
}
