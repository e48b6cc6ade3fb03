/*
 * Zero-argument action that passes the held booking item to the callback. A null item makes it do
 * nothing, whatever functionName is.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.trips.HostBookingsTripItem

class HostBookingsTripItemAction(
    val item: HostBookingsTripItem?,
    val callback: (HostBookingsTripItem) -> Unit,
    val functionName: Int
) : () -> Unit {
    override fun invoke() {
        when (functionName) {
            0 -> {
                item?.let { callback.invoke(it) }
            }
            else -> {
                item?.let { callback.invoke(it) }
            }
        }
    }
}
