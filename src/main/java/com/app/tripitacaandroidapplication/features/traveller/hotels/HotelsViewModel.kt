/*
 * Keeps the hotel flow's state for screens: checkout search info, hotel details, the hotel
 * selection and a request result. Of these, only the request result is also exposed as a read-only
 * wrapper.
 */
package com.app.tripitacaandroidapplication.features.traveller.hotels

import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo

import unnamed.InitialStateFlows.newStateFlow as initialState
import unnamed.CheckoutNavigator.stateOf
import unnamed.ComposeLambda
import unnamed.CreateHotelTripUseCase
import unnamed.HotelSelectionState
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel

class HotelsViewModel(
    val createHotelTripUseCase: CreateHotelTripUseCase,
) : ViewModel() {

    /**
     * Starts with all nine search fields null.
     */
    val checkoutInfoState = stateOf(
        SearchListingsInfo(null, null, null, null, null, null, null, null, null)
    )

    val hotelDetailsState = stateOf(ComposeLambda())

    /**
     * The selection starts empty: no dates, a price of 0.0 and an empty cart.
     */
    val hotelsState = stateOf(
        HotelSelectionState(
            startingDate = emptyList(),
            currentPrice = 0.0,
            cartList = emptyList()
        )
    )

    /**
     * The hotel request's result state (loading, data, error); screens read the read-only wrapper
     * below, and HotelsStateUpdater writes each result into it.
     */
    val loadingState = initialState()
    val loading = loadingState.asStateFlow()


}
