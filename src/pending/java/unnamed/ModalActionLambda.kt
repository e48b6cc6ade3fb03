/*
 * Holds the arguments for a ticket price composable and replays them when invoked with a Composer.
 * It calls TicketPriceText or TicketPriceLabel depending on kind.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ModalActionLambda(
    val state: Modifier,
    val amount: Double,
    val label: String,
    val description: String,
    val flags: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The incoming changed value is ignored; the stored flags get their lowest bit set before
        // mixing.
        val updatedFlags = ChangedFlags.mixBits(flags or 1)
        // Only 0 selects the text form; every other kind value falls to the label.
        when (kind) {
            0 -> TicketComponents.TicketPriceText(
                state,
                amount,
                label,
                description,
                composer,
                updatedFlags,
            )

            else -> TicketComponents.TicketPriceLabel(
                state,
                amount,
                label,
                description,
                composer,
                updatedFlags,
            )
        }
    }
}
