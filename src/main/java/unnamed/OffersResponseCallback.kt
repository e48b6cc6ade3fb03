/*
 * Wraps a typed GetOffersResponse handler as an untyped one-argument function that casts its
 * argument, forwards it to callback and returns Unit.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import kotlin.jvm.internal.Lambda

class OffersResponseCallback(
    @JvmField val callback: (GetOffersResponse) -> Unit,
    @JvmField val index: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Every index takes the same path, so index never changes the result.
        when (this.index) {
            0 -> {
                val response = p1 as GetOffersResponse
                this.callback.invoke(response)
                return Unit
            }
            else -> {
                val response = p1 as GetOffersResponse
                this.callback.invoke(response)
                return Unit
            }
        }
    }
}
