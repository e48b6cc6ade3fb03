/*
 * Two-argument composable lambda that keeps the captured values. When invoked, it passes all of
 * them except $capacityLeft, together with the Composer and computed flags, to
 * PaymentComposables.TicketQuantityField.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ComposableCallLambda2(
    val `$outerModifier`: Modifier,
    val `$content`: Function3<*, *, *, *>,
    val `$modifier`: String,
    val `$onClick`: LazyItemData,
    val `$quantity`: Double,
    val `$onQuantityChange`: Function2<*, *, *>,
    val `$onValidPriceInfoChange`: Function2<*, *, *>,
    val `$capacityLeft`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags are built from $capacityLeft with bit 0 forced on: 4 becomes 5 before
        // updateFlags sees it. The incoming changed value plays no part.
        val flags = ChangedFlags.updateFlags(`$capacityLeft` or 1)
        PaymentComposables.TicketQuantityField(
            `$outerModifier`,
            `$content`,
            `$modifier`,
            `$onClick`,
            `$quantity`,
            `$onQuantityChange`,
            `$onValidPriceInfoChange`,
            composer,
            flags,
        )
    }
}
