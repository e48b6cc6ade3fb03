/*
 * Composable lambda that draws a map in one of two modes fixed by its constructor: mode 0 hands a
 * MapLocation to renderMapLocation, and mode 1 hands a LatLng to renderMap. Both ignore the
 * changed argument of invoke. Instead they pass the stored flags, with bit 0 set, through
 * changedFlags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.LatLng

class MapComposableContent : Function2<Composer, Int, Unit> {
    val mode: Int
    val modifier: Modifier
    val widthDp: Float
    val heightDp: Float
    // A MapLocation in mode 0, a LatLng in mode 1.
    val location: Any?
    val flags: Int

    constructor(modifier: Modifier, widthDp: Float, heightDp: Float, location: MapLocation, flags: Int) {
        this.mode = 0
        this.modifier = modifier
        this.widthDp = widthDp
        this.heightDp = heightDp
        this.location = location
        this.flags = flags
    }

    constructor(modifier: Modifier, latLng: LatLng, widthDp: Float, heightDp: Float, flags: Int) {
        this.mode = 1
        this.modifier = modifier
        this.location = latLng
        this.widthDp = widthDp
        this.heightDp = heightDp
        this.flags = flags
    }

    override fun invoke(composer: Composer, changed: Int) {
        if (mode == 0) {
            // flags or 1 forces bit 0 on, so stored flags 6 reach changedFlags as 7.
            val dirty = changedFlags(flags or 0b0001)
            renderMapLocation(modifier, widthDp, heightDp, location as MapLocation, composer, dirty)
            return
        }
        val dirty2 = changedFlags(flags or 0b0001)
        renderMap(modifier, location as LatLng, widthDp, heightDp, composer, dirty2)
    }
}
