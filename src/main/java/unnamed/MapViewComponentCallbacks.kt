/*
 * Passes the system's low-memory callback on to the held MapView; configuration changes are
 * ignored.
 */
package unnamed

import android.content.ComponentCallbacks
import android.content.res.Configuration
import com.google.android.gms.maps.MapView

class MapViewComponentCallbacks(val mapView: MapView) : ComponentCallbacks {
    override fun onConfigurationChanged(config: Configuration) {}

    override fun onLowMemory() {
        mapView.onLowMemory()
    }
}
