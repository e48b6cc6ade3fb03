/*
 * Composable lambda that renders an offer card for a GetOffersResponse: tag 0 calls
 * ComposeUtilsKt.OfferCard and every other tag calls ReservationListScreenKt.renderOfferCard.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse

import kotlin.jvm.internal.Lambda

class ComposeWrapperLambda3(
    private val modifier: Modifier,
    private val response: GetOffersResponse,
    private val onAction: (Any?) -> Unit,
    private val changed: Int,
    private val tag: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (tag) {
            // Both branches pass the stored changed value with its lowest bit set through
            // updateChangedFlags; the changedFlags argument is not read.
            0 -> ComposeUtilsKt.OfferCard(modifier, response, onAction, composer, updateChangedFlags(changed or 1))
            else -> ReservationListScreenKt.renderOfferCard(
                modifier, response, onAction, composer, updateChangedFlags(changed or 1)
            )
        }
    }
}
