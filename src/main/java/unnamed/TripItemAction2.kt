/*
 * Invokes callback with the cart item or its host id string, chosen by variant.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import kotlin.jvm.internal.Lambda

class TripItemAction2(
    @JvmField val item: TripItem?,
    @JvmField val callback: Function1<Any?, Unit>,
    @JvmField val variant: Int
) : Lambda<Unit>(0), Function0<Unit> {
    constructor(callback: Function1<Any?, Unit>, item: TripItem?, variant: Int) : this(item, callback, variant)

    override fun invoke() {
        when (variant) {
            // The null-safe chain yields the string "null" when item or host is null.
            0 -> return callback.invoke((item?.host)?._id.toString())
            1 -> return callback.invoke((item?.host)?._id.toString())
            // Variant 2 and variants above 3 skip the call for a null item, while variant 3 passes
            // null through.
            2 -> if (item != null) callback.invoke(item)
            3 -> return callback.invoke(item)
            else -> if (item != null) callback.invoke(item)
        }
    }
}
