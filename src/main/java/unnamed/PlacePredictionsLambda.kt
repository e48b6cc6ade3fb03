/*
 * A one-argument callback that either starts a place search or collects its results, depending on
 * id. Id 0 expects a String query, stores it with setQuery and passes it to searchPlaces. Any
 * other id expects a FindAutocompletePredictionsResponse and turns each prediction into a
 * LocationPrediction.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

class PlacePredictionsLambda(private val viewModel : LocationViewModel, private val id: Int): (Any?) -> Unit{
    override fun invoke(p1: Any?) {
        when(id){
            0->{
                val idQuery = p1 as String
                viewModel.setQuery(idQuery)
                viewModel.searchPlaces(idQuery)
            }
            else->{
                val response = p1 as FindAutocompletePredictionsResponse
                val predictions = viewModel.predictions

                // Appends without clearing, so earlier entries stay in front. Passing null to
                // getPrimaryText returns the text without styling.
                predictions.addAll(
                    response.autocompletePredictions.map { prediction ->
                        LocationPrediction(
                            name = prediction.getPrimaryText(null).toString(),
                            placeId = prediction.placeId,

                            )
                    }
                )
            }
        }
    }
}
