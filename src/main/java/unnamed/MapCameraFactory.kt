package unnamed

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlin.jvm.internal.Lambda

/**
 * Cria o estado de câmera centrado em [latLng]; o tipo 5 usa zoom 10, os demais zoom 13.
 */
class MapCameraFactory(
    @JvmField val latLng: LatLng?,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any {
        // Kind 5 gives zoom 10; every other kind, including 0, gives 13. For example, kind 5
        // yields CameraPosition(latLng, 10f).
        val zoom = when (kind) {
            5 -> 10f
            else -> 13f
        }
        val mapMarkerSource = CameraPositionState()
        // A new source is created on each call, so callers that expect one shared camera state
        // must keep the returned instance.
        val cameraPosition = CameraPosition.fromLatLngZoom(latLng!!, zoom)
        mapMarkerSource.position = cameraPosition
        return mapMarkerSource
    }
}
