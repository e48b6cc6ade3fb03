package unnamed

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import com.google.android.gms.maps.MapView
import kotlin.jvm.internal.Lambda

// Mode 0 supplies the map view to the view factory; any other mode builds its dispose handle.
class MapViewHolder(private val mapView: MapView, private val mode: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Both branches only cast their argument; a wrong argument type throws a cast exception.
     */
    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                o as Context
                return mapView
            }
            else -> {
                o as DisposableEffectScope
                // The dispose handle captures the same map view that was given to the factory.
                return DisposeLambda(mapView, 6)
            }
        }
    }
}
