/*
 * Holds a zero-argument callback that passes the source tab's route and the response id, as text,
 * to a two-string callback; both kind branches do the same.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

class TransactionIdCallback(
    private val callback: (String, String) -> Unit,
    private val source: ScreenTabs,
    private val response: TransactionResponse?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val result = source
                val response = response
                // A null response or id gives the string "null" rather than a null argument.
                callback(result.route, response?._id.toString())
            }
            else -> {
                val result = source
                val response2 = response
                callback(result.route, response2?._id.toString())
            }
        }
    }
}
