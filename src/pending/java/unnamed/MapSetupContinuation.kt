/*
 * Builds the map's composable content, suspends until the MapView hands back its GoogleMap, then
 * attaches that content under the parent composition through a camera holder. The function returns
 * Nothing, so it only ends by cancellation or an exception.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.maps.android.compose.CameraPositionState
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Waits for [MapView.getMapAsync], then hosts the map content in a [ContentHolder] under [parentComposition]
 * until cancelled; the holder is disposed when the wait ends.
 */
internal suspend fun FullScreenMapContainer(
    mapView: MapView,
    parentComposition: ParentComposition,
    isDarkMode: Boolean,
    locationName: String,
    locationCoordinates: CameraPositionState,
    cardsCount: Int,
    markers: MapMarkerSource,
    locationCardColor: MutableState<Any?>,
    locationCardTextColor: MutableState<Any?>,
    locationCardBorderColor: MutableState<Any?>,
    mapFloatingCardTextColor: MutableState<Any?>,
    circleColor: MutableState<Any?>,
    textColor: MutableState<Any?>
): Nothing {
    val composeContent = ComposableContent(
        true,
        -254577388,
        MapContent(
            isDarkMode,
            locationName,
            locationCoordinates,
            cardsCount,
            markers,
            locationCardColor,
            locationCardTextColor,
            locationCardBorderColor,
            mapFloatingCardTextColor,
            circleColor,
            textColor
        )
    )
    // The getMapAsync callback resumes this wait once with the ready map. suspendCoroutine cannot
    // be cancelled, so cancelling here only takes effect after the map arrives.
    val googleMap = suspendCoroutine<GoogleMap> { continuation ->
        mapView.getMapAsync { map ->
            continuation.resume(map)
        }
    }
    val googleMapsHolder = MapCameraHolder(googleMap, mapView)
    // The content is set only after the map exists, so the holder always wraps a live map.
    val contentHolder = ContentHolder(parentComposition, googleMapsHolder)
    contentHolder.setContent(composeContent)
    try {
        suspendUntilCancelled()
    } finally {
        // Runs on cancellation too, so the content leaves the parent composition whenever the
        // caller's scope ends.
        contentHolder.dispose()
    }
}
