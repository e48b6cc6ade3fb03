package com.app.tripitacaandroidapplication.features.traveller.viewmodels

/** The trending locations view model's states, named here without their package. */
typealias TrendingLocationsState = unnamed.TrendingLocationsState
typealias RecentSearchesState = unnamed.RecentSearchesState
