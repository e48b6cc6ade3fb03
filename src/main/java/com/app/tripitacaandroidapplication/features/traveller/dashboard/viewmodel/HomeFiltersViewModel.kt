/*
 * Holds the home screen's filter state in a mutable state flow and also exposes it as a read-only
 * state flow.
 */
package com.app.tripitacaandroidapplication.features.traveller.dashboard.viewmodel

import androidx.lifecycle.ViewModel
import unnamed.HomeFiltersState
import unnamed.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeFiltersViewModel : ViewModel() {

    val filtersState = MutableStateFlow(HomeFiltersState())
    val filtersFlow = filtersState.asStateFlow()
}
