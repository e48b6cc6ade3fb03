/*
 * Routes the three drag callbacks to the MarkerItems in mapMarkerSource's listeners, each with the
 * same loop shape and differing only in the MarkerDragStateLambda tag: 0 for drag, 1 for drag end,
 * 2 for drag start.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * Google Maps [GoogleMap.OnMarkerDragListener] wired to [MarkerMap]'s registered
 * listeners. Finds the [MarkerItem]s whose marker equals the dragged marker,
 * then forwards drag lifecycle events until one of them handles it.
 */
class MapMarkerDragListener(val mapMarkerSource: MarkerMap) : com.google.android.gms.maps.GoogleMap.OnMarkerDragListener {
    override fun onMarkerDrag(marker: Marker) {
        var listeners = this.mapMarkerSource.listeners

        val iterator = listeners.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            // Entries that are not MarkerItems are passed over.
            if (element is MarkerItem) {
                val m = element
                // Matching uses equals on the Marker, so more than one item can match the same
                // dragged marker.
                if(m.marker.equals(marker)) {
                    val out = MarkerDragStateLambda(m, 0)
                    // Stops at the first matching item whose lambda returns true; any other result
                    // lets later matches receive the event too.
                    if((out.invoke(marker) == true))
                        break
                }
            }
        }
    }

    override fun onMarkerDragEnd(marker: Marker) {

        var listeners = this.mapMarkerSource.listeners

        val iterator = listeners.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (element is MarkerItem) {
                val m = element
                if(m.marker.equals(marker)) {
                    // Tag 1 is the one used for drag end.
                    val out = MarkerDragStateLambda(m, 1)
                    if((out.invoke(marker) == true))
                        break
                }
            }
        }
    }

    override fun onMarkerDragStart(marker: Marker) {

        var listeners = this.mapMarkerSource.listeners

        val iterator = listeners.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (element is MarkerItem) {
                val m = element
                if(m.marker.equals(marker)) {
                    // Tag 2 is the one used for drag start.
                    val out = MarkerDragStateLambda(m, 2)
                     if((out.invoke(marker) == true))
                        break
                }
            }
        }
    }
}
