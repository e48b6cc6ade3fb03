/*
 * Function object over one TripItem: invoking it hands the item to the stored callback, whatever
 * value mode holds.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

class TripItemClickLambda(
    @JvmField val callback: (TripItem) -> Unit,
    @JvmField val mode: Int
) : Function1<TripItem, Unit> {
    override fun invoke(item: TripItem) : Unit {
        when(mode) {
            0 -> callback.invoke(item)
            else -> callback.invoke(item)
        }
    }
}
