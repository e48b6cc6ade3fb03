/*
 * Forwards a two-argument call to callback after casting its arguments according to kind, then
 * runs onDone and returns Unit. Kinds 0, 1 and 2 are identical and expect a String and a LatLng,
 * while every other kind expects a CartState and a possibly null ListingsResult2.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda

class LocationSelectLambda2(
    val callback: Function2<Any?, Any?, Any?>,
    val onDone: Function0<Unit>,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val address = p1 as String
                val latLng = p2 as LatLng
                callback(address, latLng)
                // onDone runs only after callback returns, so a callback that throws leaves onDone
                // unrun.
                onDone.invoke()
            }
            1 -> {
                val address = p1 as String
                val latLng = p2 as LatLng
                callback(address, latLng)
                onDone.invoke()
            }
            2 -> {
                val address = p1 as String
                val latLng = p2 as LatLng
                callback(address, latLng)
                onDone.invoke()
            }
            else -> {
                val cartState = p1 as CartState
                // Only the second argument may be null here; a null or mistyped first argument
                // fails its cast before callback is reached.
                val listingsResult2 = p2 as ListingsResult2?
                callback(cartState, listingsResult2)
                onDone.invoke()
            }
        }
        return Unit
    }
}
