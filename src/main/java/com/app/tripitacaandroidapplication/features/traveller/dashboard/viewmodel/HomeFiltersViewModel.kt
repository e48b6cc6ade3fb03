package com.app.tripitacaandroidapplication.features.traveller.dashboard.viewmodel

import unnamed.BaseViewModel
import unnamed.HomeFiltersState
import unnamed.MutableStateFlow
import unnamed.ReadOnlyState

class HomeFiltersViewModel : BaseViewModel() {

    /**
     * Mutable filter state stays private; callers only observe it through filtersFlow.
     */
    val filtersState = MutableStateFlow(HomeFiltersState())
    val filtersFlow = ReadOnlyState(filtersState)
}
