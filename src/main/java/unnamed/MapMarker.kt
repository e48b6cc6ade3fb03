/*
 * Takes maps-compose Marker's arguments in a flat form, packs them into one MapMarkerArgs value
 * and runs MapMarkerContent through ComposeAccess.invokeComposable with the given composer. The
 * content then calls Marker with those values, rebuilding both anchors from their packed Long
 * form. It also adapts the untyped click callbacks to Marker's. The change words changed and
 * changed1 are taken but never passed on.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

// maps-compose's Marker as the written-out marker's restart lambda (MapMarkerRestartLambda)
// calls it: the content description before the state, both anchors as packed offsets, the click
// callbacks untyped, and the composer and both change words last.
fun MapMarker(
    contentDescription: String?, state: MarkerState, alpha: Float, anchor: Long, draggable: Boolean, flat: Boolean,
    icon: BitmapDescriptor?, infoWindowAnchor: Long, rotation: Float, snippet: String?, tag: Any?, title: String?,
    visible: Boolean, zIndex: Float, onClick: (Any?) -> Any?, onInfoWindowClick: (Any?) -> Any?,
    onInfoWindowClose: (Any?) -> Any?, onInfoWindowLongClick: (Any?) -> Any?, composer: Composer, changed: Int, changed1: Int,
) = ComposeAccess.invokeComposable(
    MapMarkerContent,
    MapMarkerArgs(contentDescription, state, alpha, anchor, draggable, flat, icon, infoWindowAnchor, rotation, snippet, tag,
        title, visible, zIndex, onClick, onInfoWindowClick, onInfoWindowClose, onInfoWindowLongClick),
    composer,
)

/**
 * Holds every MapMarker argument in the same order, so the composable lambda can receive them as a
 * single value. Both anchors stay packed Long values until the content reads them.
 */
private class MapMarkerArgs(
    val contentDescription: String?, val state: MarkerState, val alpha: Float, val anchor: Long, val draggable: Boolean,
    val flat: Boolean, val icon: BitmapDescriptor?, val infoWindowAnchor: Long, val rotation: Float, val snippet: String?,
    val tag: Any?, val title: String?, val visible: Boolean, val zIndex: Float, val onClick: (Any?) -> Any?,
    val onInfoWindowClick: (Any?) -> Any?, val onInfoWindowClose: (Any?) -> Any?, val onInfoWindowLongClick: (Any?) -> Any?,
)

/**
 * Each anchor becomes an Offset built from Offset.x and Offset.y of its Long. onClick's result
 * counts only when it is a Boolean; anything else, null included, gives false. The other three
 * callbacks' results are dropped.
 */
private val MapMarkerContent: @Composable (MapMarkerArgs) -> Unit = { a ->
    Marker(
        state = a.state, contentDescription = a.contentDescription, alpha = a.alpha,
        anchor = Offset(Offset.x(a.anchor), Offset.y(a.anchor)), draggable = a.draggable, flat = a.flat, icon = a.icon,
        infoWindowAnchor = Offset(Offset.x(a.infoWindowAnchor), Offset.y(a.infoWindowAnchor)), rotation = a.rotation,
        snippet = a.snippet, tag = a.tag, title = a.title, visible = a.visible, zIndex = a.zIndex,
        onClick = { a.onClick(it) as? Boolean ?: false }, onInfoWindowClick = { a.onInfoWindowClick(it) },
        onInfoWindowClose = { a.onInfoWindowClose(it) }, onInfoWindowLongClick = { a.onInfoWindowLongClick(it) },
    )
}
