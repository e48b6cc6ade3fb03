/*
 * Draws one cart composable, chosen by caseIndex, with a fixed modifier and cart state. Each
 * branch passes the composer from the call together with a value mixed from flags, so
 * recomposition reuses the captured arguments and only the changed parameter from the call is
 * ignored.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ComposableActionLambda2(
    val modifier: Modifier,
    val state: CartState,
    val flags: Int,
    val caseIndex: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The changed argument is never read. Only the captured flags feed the value handed to each
     * composable.
     */
    override fun invoke(composer: Composer, changed: Int) {

        when (caseIndex) {

            0 -> {
                // Setting the lowest bit before mixing means flags 0 and flags 1 both reach
                // mixBits as 1. Every branch uses this same expression.
                val bits = TripCartComposables.mixBits(flags or 1)

                renderCartHeader(
                    modifier,
                    state,
                    composer,
                    bits
                )
            }

            1 -> {
                val bits = TripCartComposables.mixBits(flags or 1)

                renderCartItem(
                    modifier,
                    state,
                    composer,
                    bits
                )
            }

            // Cases 0 to 8 each map to one specific renderer, which picks the header, item, footer
            // and the rest.
            2 -> {
                val bits = TripCartComposables.mixBits(flags or 1)

                renderCartFooter(
                    modifier,
                    state,
                    composer,
                    bits
                )
            }

            3 -> {
                val bits = TripCartComposables.mixBits(flags or 1)

                renderCartSummary(
                    modifier,
                    state,
                    composer,
                    bits
                )
            }

            4 -> {
                val bits = TripCartComposables.mixBits(flags or 1)

                renderCartAction(
                    modifier,
                    state,
                    composer,
                    bits
                )
            }

            5 -> {
                val bits = TripCartComposables.mixBits(flags or 1)

                renderCartBadge(
                    modifier,
                    state,
                    composer,
                    bits
                )
            }

            // Cases 6 to 8 select the row, card and price composables, still with the same
            // modifier and state.
            6 -> {
                val bits = TripCartComposables.mixBits(flags or 1)

                renderCartRow(
                    modifier,
                    state,
                    composer,
                    bits
                )
            }

            7 -> {
                val bits = TripCartComposables.mixBits(flags or 1)

                renderCartCard(
                    modifier,
                    state,
                    composer,
                    bits
                )
            }

            8 -> {
                val bits = TripCartComposables.mixBits(flags or 1)

                renderCartPrice(
                    modifier,
                    state,
                    composer,
                    bits
                )
            }

            else -> {
                // Any caseIndex outside 0 to 8, including negative values, falls through to
                // renderCartEmpty.
                val bits = TripCartComposables.mixBits(flags or 1)

                renderCartEmpty(
                    modifier,
                    state,
                    composer,
                    bits
                )
            }
        }
    }
}
