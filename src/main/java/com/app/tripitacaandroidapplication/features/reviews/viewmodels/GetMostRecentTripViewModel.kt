/*
 * Builds a view model that keeps the preferences repository as a public property and, on
 * construction, creates a state from a default MostRecentTripState.
 */
package com.app.tripitacaandroidapplication.features.reviews.viewmodels

import androidx.lifecycle.ViewModel
import unnamed.GetMostRecentTripUseCase
import unnamed.MostRecentTripState
import unnamed.PreferencesRepository
import unnamed.SnapshotStateFactory

class GetMostRecentTripViewModel(
    getMostRecentTripUseCase: GetMostRecentTripUseCase,
    val datastore: PreferencesRepository
) : ViewModel() {
    init {
        // The created state is not kept
        SnapshotStateFactory.mutableState(MostRecentTripState())
    }
}
