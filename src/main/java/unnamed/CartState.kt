/*
 * Mutable booking cart holding stay dates as Long values, guest counts that default to one adult,
 * total, currency and listing.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2

data class CartState(
    var checkInDate: Long = 0L,
    var checkOutDate: Long = 0L,
    var adults: Int = 1,
    var children: Int = 0,
    var infants: Int = 0,
    val nights: Int = 0,
    var total: Double = 0.0,
    var currency: String = "",
    var listingsResult: ListingsResult2? = null
)
