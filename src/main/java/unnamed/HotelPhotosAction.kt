package unnamed

import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
import com.app.tripitacaandroidapplication.network.domain.models.quote.Hotel

/**
 * Passes either a gallery model built from the hotel's photos or the hotel itself to [onResult],
 * depending on [kind].
 */
internal class HotelPhotosAction(
    private val kind: Int,
    private val onResult: (Any?) -> Unit,
    private val hotel: Hotel?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // A null hotel or null photo list still yields a gallery model, built from an empty
            // list.
            0 -> onResult(ListingImagesModel(hotel?.photos ?: emptyList()))
            else -> onResult(hotel)
        }
    }
}
