/*
 * Passes a possibly null GetOffersResponse to a callback when invoked. All three kind branches do
 * the same thing, and a null response skips the callback entirely.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse

class OffersCallbackLambda(val response: GetOffersResponse?, val callback: (GetOffersResponse) -> Unit, val kind: Int): Function0<Unit> {
    override fun invoke() {
        when(kind) {
            0 -> {
                // let runs the callback only for a non-null response.
                response?.let { response ->
                    callback(response)
                }
            }
            1 -> {
                response?.let { response ->
                    callback(response)
                }
            }
            else -> {
                response?.let { response ->
                    callback(response)
                }
            }
        }
    }
}
