/*
 * No-argument callback whose action depends on kind. The five-argument constructor takes kind, a
 * list and a LocationViewModel: for kind 0 or 1 it runs beforeAction, then sets the query text and
 * the map position from the list item at index. The four-argument constructor fixes kind to 2 and
 * stores three callbacks in the beforeAction, model and results fields, and index then picks which
 * one runs. The casts in each branch only hold if the constructor that was used fits that kind,
 * and index must lie inside the list for kinds 0 and 1.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.RecommendedLocations
import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchesResult
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda

class LocationSelectLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val index: Int,
    @JvmField val beforeAction: Function<*>?,
    @JvmField val model: Any?,
    @JvmField val results: Any?
) : Lambda<Unit>(0), () -> Unit {

    constructor(index: Int, first: Function0<*>?, second: Function0<*>?, third: Function0<*>?) :
        this(2, index, first, second, third)

    constructor(beforeAction: Function0<*>?, model: LocationViewModel?, results: List<*>?, index: Int, kind: Int) :
        this(kind, index, beforeAction, model, results)

    override fun invoke() {

        when (kind) {
            0 -> {
                (beforeAction as Function0<*>).invoke()
                val list = results as List<*>
                val viewModel = model as LocationViewModel
                // Kind 0 reads a RecentSearchesResult whose range is read with element 1 as
                // latitude and element 0 as longitude. A missing name falls back to an empty query
                // and a missing coordinate falls back to 0.0.
                viewModel.setQuery((list[index] as RecentSearchesResult).search?.location?.name ?: "")
                viewModel.location.value = LatLng(
                    (list[index] as RecentSearchesResult).search?.location?.range?.get(1) ?: 0.0,
                    (list[index] as RecentSearchesResult).search?.location?.range?.get(0) ?: 0.0
                )
            }

            1 -> {
                (beforeAction as Function0<*>).invoke()
                val list = results as List<*>
                val viewModel = model as LocationViewModel
                // Kind 1 reads a RecommendedLocations item that carries separate lat and lng, with
                // the same fallbacks as kind 0.
                viewModel.setQuery((list[index] as RecommendedLocations).location?.name ?: "")
                viewModel.location.value = LatLng(
                    (list[index] as RecommendedLocations).location?.lat ?: 0.0,
                    (list[index] as RecommendedLocations).location?.lng ?: 0.0
                )
            }

            else -> {
                // Runs the callback selected by index
                when (index) {
                    // Index 0, 1 and 2 run the first, second and third callbacks given to the
                    // four-argument constructor. Any other index does nothing.
                    0 -> (beforeAction as Function0<*>).invoke()
                    1 -> (model as Function0<*>).invoke()
                    2 -> (results as Function0<*>).invoke()
                }
            }
        }
    }
}
