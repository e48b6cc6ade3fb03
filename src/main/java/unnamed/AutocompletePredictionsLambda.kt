/*
 * Starts a Places autocomplete lookup for the query through the view model's client and returns at
 * once; results arrive later through listeners attached to the returned task.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import unnamed.PlacesFailureListener as EventCallback

class AutocompletePredictionsLambda(
    val query: String,
    val model: LocationViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        val request = FindAutocompletePredictionsRequest.builder().setQuery(query).build()
        val placesClient = model.placesClient
        val task = placesClient.findAutocompletePredictions(request)
        val onPredictions = PlacePredictionsLambda(model, 1)
        // Successful predictions pass through a TaskListenerAdapter wrapping
        // PlacePredictionsLambda, which is bound to the model; failures go to a separate listener.
        task.addOnSuccessListener(TaskListenerAdapter(onPredictions, 8)).addOnFailureListener(EventCallback(26))
        return
    }
}
