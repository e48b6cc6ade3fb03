/*
 * Loads location recommendations and exposes them, together with a loading flag, as one state
 * flow. searchLocations uses the default recommendations for blank queries and otherwise passes
 * the query to the use case. Failures are never reported as errors; a failed result becomes an
 * empty list.
 */
package com.app.tripitacaandroidapplication.features.traveller.search.viewmodels

import androidx.lifecycle.ViewModel
import unnamed.GetRecentSearchesUseCase
import unnamed.GetRecommendedLocationsUseCase
import unnamed.MutableStateFlow
import unnamed.RecommendedLocationState
import unnamed.launch
import kotlinx.coroutines.flow.asStateFlow
import unnamed.update
import unnamed.viewModelScope

class RecommendedLocationsViewModel(
    private val getRecommendedLocationsUseCase: GetRecommendedLocationsUseCase,
    val getRecentSearchesUseCase: GetRecentSearchesUseCase
): ViewModel() {

    internal val mutableRecommendedState = MutableStateFlow<RecommendedLocationState>(
        RecommendedLocationState(
        isLoading = false,
        recommendedLocations = emptyList(),
        recentSearches = emptyList()

    ))
    val recommendedState = mutableRecommendedState.asStateFlow()

    fun loadRecommendedLocations() {
        viewModelScope.launch {
            // recentSearches is left as it is here, so restoring the default recommendations keeps
            // any recent entries.
            mutableRecommendedState.update { it.copy(isLoading = true) }
            val recommended = getRecommendedLocationsUseCase.getRecommendedLocations()

            mutableRecommendedState.update {
                it.copy(
                    isLoading = false,
                    recommendedLocations = recommended.getOrNull()?:emptyList(),
                )
            }
        }
    }

    fun searchLocations(query: String) {
        viewModelScope.launch {
            if (query.isBlank()) {
                // Blank covers spaces-only text as well. The nested call launches its own
                // coroutine and sets and clears the loading flag itself.
                loadRecommendedLocations()
                return@launch
            }

            // Earlier searches are not cancelled, so when requests overlap their results publish
            // in the order they finish.
            mutableRecommendedState.update { it.copy(isLoading = true) }

            val recommended = getRecommendedLocationsUseCase(
                searchQuery = query,
            )

            // A failed search yields an empty recommendation list and clears isLoading;
            // recent searches are cleared.
            mutableRecommendedState.update {
                it.copy(
                    isLoading = false,
                    recommendedLocations = recommended.getOrNull() ?: emptyList(),
                    recentSearches = emptyList()
                )
            }
        }
    }
}
