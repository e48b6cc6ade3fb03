/*
 * Backs a place search. searchPlaces sends the typed query to the Places autocomplete API and
 * publishes the matching predictions. fetchPlaceDetails then resolves a chosen prediction to
 * coordinates in selectedPlace. placesClient is lateinit and must be assigned before either method
 * runs. The map location and the query text are held in Compose state, separate from the flows.
 */
package com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel

import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import unnamed.Job
import unnamed.LocationPrediction
import unnamed.LocationState2
import unnamed.MutableStateFlow
import unnamed.fetchPlace
import unnamed.findAutocompletePredictions
import unnamed.launch
import unnamed.mutableStateOf
import kotlinx.coroutines.flow.asStateFlow
import unnamed.update
import unnamed.viewModelScope

class LocationViewModel: ViewModel() {
    lateinit var placesClient: PlacesClient

    val location = mutableStateOf(LatLng(0.0, 0.0))
    fun getLocation(): LatLng{
        return location.value
    }

    /**
     * Pairs the chosen description with its coordinates. An empty description with (0, 0) is the
     * value used when nothing is chosen.
     */
    private val mutableSelectedPlace = MutableStateFlow<Pair<String, LatLng>>(Pair("",LatLng(0.0,0.0)))
    val selectedPlace = mutableSelectedPlace.asStateFlow()

    private val mutableSuggestions = MutableStateFlow<LocationState2>(LocationState2("", mutableListOf()))
    val suggestions = mutableSuggestions.asStateFlow()

    private var searchJob: Job? = null

    private val query = mutableStateOf("")
    fun setQuery(query: String){
        this@LocationViewModel.query.value = query
    }
    fun getQuery(): String{
        return query.value
    }

    /**
     * A buffer that is cleared and refilled on each search. The same list object is handed to the
     * suggestions state, so the published list and this buffer are one object once a search has
     * succeeded.
     */
    val predictions = java.util.ArrayList<LocationPrediction>()

    fun searchPlaces(query: String) {
        mutableSuggestions.update {
            it.copy(query = query)
        }
        searchJob?.cancel()
        // Because the published suggestions share this list after a successful search, clearing it
        // here also empties what is currently shown.
        predictions.clear()
        searchJob = viewModelScope.launch {
            val request = FindAutocompletePredictionsRequest.builder()
                .setQuery(query)
                .build()
            // The success callback compares its own query with the latest one in the state and
            // drops stale responses. This way a late answer for an older query cannot overwrite
            // newer suggestions.
            placesClient.findAutocompletePredictions(
                request,
                onSuccessListener = {
                    if (mutableSuggestions.value.query != query) return@findAutocompletePredictions
                    predictions.clear()
                    it.autocompletePredictions.forEach {
                        // Primary and secondary texts are taken without styling, passing null, and
                        // converted to plain strings.
                        val prediction =
                            LocationPrediction(
                                it.placeId,
                                it.getPrimaryText(null).toString(),
                                it.getSecondaryText(null).toString()
                            )
                        predictions.add(prediction)
                    }

                    mutableSuggestions.update {
                        it.copy(query = query,
                            suggestions = predictions
                        )
                    }
                },
                onFailureListener = {

                }
            )
        }
    }

    /**
     * Requests only the location, so the response carries no other place fields.
     */
    fun fetchPlaceDetails(result: LocationPrediction) {
        val placeFields = listOf(Place.Field.LOCATION) // Only fetch what we need
        val request = FetchPlaceRequest.newInstance(result.placeId, placeFields)

        placesClient.fetchPlace(
            request,
            onSuccessListener = { response ->
                val place = response.place

                // Only store place name and LatLng
                mutableSelectedPlace.update {
                    // A place returned without a location is stored as (0, 0) under the
                    // prediction's description.
                    result.description to (place.location ?: LatLng(0.0, 0.0))
                }
            },
            onFailureListener = {
            }
        )
    }
    fun resetSelectedPlace() {
        mutableSelectedPlace.update { Pair("", LatLng(0.0, 0.0)) }
    }
    override fun onCleared() {
        super.onCleared()
        resetSelectedPlace()
    }
}
