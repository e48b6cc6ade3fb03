/*
 * Adapts several listener interfaces onto one untyped callback, so the caller must tell events
 * apart by the runtime type of the single argument.
 */
package unnamed

import android.location.Location
import android.view.View
import androidx.activity.result.ActivityResult
import com.facebook.login.LoginFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PointOfInterest

/**
 * Forwards activity results, link clicks and map events to a single callback.
 */
class MapListenerAdapter(private val callback: (Any?) -> Unit) : ResultListener, GoogleMap.OnMapClickListener, GoogleMap.OnMapLongClickListener, GoogleMap.OnMyLocationClickListener, GoogleMap.OnPoiClickListener, LinkClickListener {
    /**
     * Results go through LoginFragment.f rather than straight to the callback; a non-null result
     * that is not an ActivityResult throws ClassCastException.
     */
    override fun onResult(result: Any?) = LoginFragment.f(callback, result as ActivityResult?)
    override fun onLinkClick(view: View, link: String) = callback(link)
    override fun onMapClick(latLng: LatLng) = callback(latLng)
    override fun onMapLongClick(latLng: LatLng) = callback(latLng)
    override fun onMyLocationClick(location: Location) = callback(location)
    override fun onPoiClick(poi: PointOfInterest) = callback(poi)
}
