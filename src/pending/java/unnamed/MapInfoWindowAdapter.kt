/*
 * Supplies Google Maps with marker info views drawn by Compose. Each of the two callbacks asks
 * infoProvider for an InfoWindowSpec for the marker and takes one of its two renderers. It then
 * wraps that renderer in a new ComposeInfoView built on the map's context, and attaches the view
 * to the map with the spec's options before returning it.
 */
package unnamed

import android.content.Context
import android.view.View

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Marker

class MapInfoWindowAdapter(val mapView: MapView, val infoProvider: SwitchedFunction1Lambda
    ) : GoogleMap.InfoWindowAdapter {

        override fun getInfoContents(marker: Marker): View? {
            // A null spec or renderer returns null, which the Maps API takes as a request to use
            // its default.
            val spec = infoProvider(marker) as InfoWindowSpec? ?: return null
            val renderer = spec.contentRenderer ?: return null
            val ctx: Context = mapView.context
            val infoView = ComposeInfoView(ctx)

            infoView.setContent(
                ComposableLambda2(
                    true, 1508359207, ComposableSlotLambda4(
                        renderer, marker, 0
                    )
                )
            )
            AcceptOfferScreen.attachComposeToMap(mapView, infoView, spec.options)
            return infoView
        }

        override fun getInfoWindow(marker: Marker): View? {
            val spec = infoProvider(marker) as InfoWindowSpec? ?: return null
            // getInfoWindow uses windowRenderer, while getInfoContents uses contentRenderer from
            // the same spec.
            val renderer = spec.windowRenderer ?: return null
            val ctx: Context = mapView.context
            val infoView = ComposeInfoView(ctx)
            infoView.setContent(
                ComposableLambda2(
                    true, -742372995, ComposableSlotLambda4(
                        renderer, marker, 1
                    )
                )
            )
            AcceptOfferScreen.attachComposeToMap(mapView, infoView, spec.options)
            return infoView
        }
    }
