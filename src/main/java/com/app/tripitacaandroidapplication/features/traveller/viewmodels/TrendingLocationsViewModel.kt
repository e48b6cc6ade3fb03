package com.app.tripitacaandroidapplication.features.traveller.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.asStateFlow
import unnamed.GetRecentSearchesUseCase
import unnamed.TrendingLocationsRepository
import unnamed.createDefaultState

class TrendingLocationsViewModel(
    val locationRepository: TrendingLocationsRepository,
    private val getRecentSearchesUseCase: GetRecentSearchesUseCase,
) : ViewModel() {
    /**
     * Holds the trending locations screen state, starting empty (not loading, no result); screens
     * read the read-only StateFlow, and only TrendingLocationsStateUpdater writes it.
     */
    internal val _locations = unnamed.ValueStateFlows.create(TrendingLocationsState())
    val locations = _locations.asStateFlow()

    /**
     * Recent searches are tracked in a separate flow so they update independently of the trending
     * list.
     */
    internal val _recentSearches = unnamed.ValueStateFlows.create(RecentSearchesState())
    val recentSearches = _recentSearches.asStateFlow()
}
