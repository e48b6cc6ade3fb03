/*
 * Holds every argument of one MapMarker call, along with its two changed bitmasks, so that
 * MapMarker can be called again with identical values. The composer supplies only a Composer and
 * an Int. The Int is ignored, and every other argument comes from the captured fields.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.maps.android.compose.MarkerState
import kotlin.jvm.internal.Lambda

/**
 * Recomposes [MapMarker] with the arguments it was last called with.
 */
class MapMarkerRestartLambda(
    private val contentDescription: String?,
    private val state: MarkerState,
    private val alpha: Float,
    private val anchor: Long,
    private val draggable: Boolean,
    private val flat: Boolean,
    private val icon: BitmapDescriptor?,
    private val infoWindowAnchor: Long,
    private val rotation: Float,
    private val snippet: String?,
    private val tag: Any?,
    private val title: String?,
    private val visible: Boolean,
    private val zIndex: Float,
    private val onClick: (Any?) -> Any?,
    private val onInfoWindowClick: (Any?) -> Any?,
    private val onInfoWindowClose: (Any?) -> Any?,
    private val onInfoWindowLongClick: (Any?) -> Any?,
    private val changed: Int,
    private val changedHigh: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // The low bit of changed is forced on before the update, whatever the captured value was;
        // for example, a captured 0b110 becomes 0b111.
        val flags = ChangedFlags.update(changed or 1)
        // changedHigh goes through the same update without that bit being set.
        val flagsHigh = ChangedFlags.update(changedHigh)
        MapMarker(
            contentDescription,
            state,
            alpha,
            anchor,
            draggable,
            flat,
            icon,
            infoWindowAnchor,
            rotation,
            snippet,
            tag,
            title,
            visible,
            zIndex,
            onClick,
            onInfoWindowClick,
            onInfoWindowClose,
            onInfoWindowLongClick,
            p1,
            flags,
            flagsHigh
        )
    }
}
