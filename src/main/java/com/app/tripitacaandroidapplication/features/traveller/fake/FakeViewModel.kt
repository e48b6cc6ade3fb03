/*
 * Holds an item list and a loading state, each exposed read-only through asStateFlow, and starts
 * one load as soon as the view model is created.
 */
package com.app.tripitacaandroidapplication.features.traveller.fake

import androidx.lifecycle.ViewModel
import unnamed.InitialStateFlows.initialState
import unnamed.CheckoutNavigator.stateOf
import unnamed.CoroutineLauncher
import unnamed.FakeRepository
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import unnamed.fetchFakeItems

class FakeViewModel(
    val fakeRepository: FakeRepository,
) : ViewModel() {

    val itemsState = stateOf(emptyList<Any>())
    val items = itemsState.asStateFlow()

    private val errorState = stateOf(null)

    val loadingState = initialState()
    val loading = loadingState.asStateFlow()

    init {
        // Runs in init, so the fetch starts once per instance on viewModelScope and receives this
        // view model.
        CoroutineLauncher.launch(viewModelScope, null, null, fetchFakeItems(this, null), 3)
    }
}
