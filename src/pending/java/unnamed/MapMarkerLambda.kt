/*
 * Connects a GoogleMap to a camera position state and a set of click callbacks. Construction binds
 * the state to the map and sets an optional content description. onAttached installs the camera,
 * click, load, location, POI and indoor listeners, and onRemoved and onCleared both unbind the map
 * from the state.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap

class MapMarkerLambda(
    val map: GoogleMap,
    cameraPositionState: CameraPositionState,
    contentDescription: String?,
    clickListeners: MapClickListeners,
    density: Density,
    layoutDirection: LayoutDirection,
) : MapMarkerSource {
    /**
     * Read only when onAttached runs, so a replaced value affects the map only after the next
     * attach.
     */
    var clickListeners: MapClickListeners

    var density: Density

    var layoutDirection: LayoutDirection

    var cameraPositionState: CameraPositionState

    init {
        this.clickListeners = clickListeners
        this.density = density
        this.layoutDirection = layoutDirection
        cameraPositionState.bindMap(map)
        // A null description leaves the map's description unchanged.
        if (contentDescription != null) {
            map.setContentDescription(contentDescription)
        }
        this.cameraPositionState = cameraPositionState
    }

    override fun onRemoved() {
        cameraPositionState.bindMap(null)
    }

    override fun onAttached() {
        // The four camera callbacks and the my-location button listener each get a separate
        // MapCameraListener that wraps this object.
        val cameraListener = MapCameraListener(this)
        this.map.setOnCameraIdleListener(cameraListener)
        this.map.setOnCameraMoveCanceledListener(MapCameraListener(this))
        this.map.setOnCameraMoveStartedListener(MapCameraListener(this))
        this.map.setOnCameraMoveListener(MapCameraListener(this))
        // Each optional callback is read once through getValue; a null callback installs a null
        // listener, which clears any listener the map had before.
        val function1 = this.clickListeners.onMapClick.getValue() as Function1<*, *>?
        var mapClickListener: MapListenerAdapter? = null
        if (function1 != null) {
            mapClickListener = MapListenerAdapter(function1)
        }
        this.map.setOnMapClickListener(mapClickListener)
        val function2 = this.clickListeners.onMapLongClick.getValue() as Function1<*, *>?
        var mapLongClickListener: MapListenerAdapter? = null
        if (function2 != null) {
            mapLongClickListener = MapListenerAdapter(function2)
        }
        this.map.setOnMapLongClickListener(mapLongClickListener)
        val function0 = this.clickListeners.onMapLoaded.getValue() as Function0<*>?
        var mapLoadedCallback: CallbackAdapter2? = null
        if (function0 != null) {
            // The load callback is wrapped in CallbackAdapter2 with 12 instead of
            // MapListenerAdapter, since it takes no argument.
            mapLoadedCallback = CallbackAdapter2(function0, 12)
        }
        this.map.setOnMapLoadedCallback(mapLoadedCallback)
        this.map.setOnMyLocationButtonClickListener(MapCameraListener(this))
        val function11 = this.clickListeners.onMyLocationClick.getValue() as Function1<*, *>?
        var myLocationClickListener: MapListenerAdapter? = null
        if (function11 != null) {
            myLocationClickListener = MapListenerAdapter(function11)
        }
        this.map.setOnMyLocationClickListener(myLocationClickListener)
        val function12 = this.clickListeners.onPOIClick.getValue() as Function1<*, *>?
        var poiClickListener: MapListenerAdapter? = null
        if (function12 != null) {
            poiClickListener = MapListenerAdapter(function12)
        }
        this.map.setOnPoiClickListener(poiClickListener)
        this.map.setOnIndoorStateChangeListener(IndoorStateListener(this))
    }

    /**
     * Like onRemoved, clearing unbinds the map, so either path leaves the state with no map.
     */
    override fun onCleared() {
        cameraPositionState.bindMap(null)
    }
}
