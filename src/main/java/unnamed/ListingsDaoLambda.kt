/*
 * Returns all local listings from the holder's database; both kinds run the same DAO query, so
 * kind does not change the result.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.local.TripitacaDatabase

class ListingsDaoLambda(
    private val holder: LoadPageCallback,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {

        when (kind) {
            0 -> {
                return holder.database.listingsDao().getAllLocalListings()
            }

            else -> {
                return holder.database.listingsDao().getAllLocalListings()
            }
        }
    }
}
