/*
 * Starts a partial trip booking. createPartialBooking hands the request body and the user details
 * to runPartialBooking on viewModelScope, and bookingState holds the state that screens observe.
 * Both use cases are public constructor properties, so runPartialBooking, which receives this view
 * model, can reach them.
 */
package com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody

import unnamed.BookingUiState
import unnamed.CoroutineLauncher
import unnamed.CreatePartialTransactionUseCase
import unnamed.CreatePartialTripUseCase
import unnamed.StructuralPolicy
import unnamed.SnapshotStateFactory
import androidx.lifecycle.viewModelScope
import unnamed.runPartialBooking
import androidx.lifecycle.ViewModel

class PartialBookingViewModel(
    val createPartialTripUseCase: CreatePartialTripUseCase,
    val createPartialTransactionUseCase: CreatePartialTransactionUseCase,
) : ViewModel() {


    val bookingState = SnapshotStateFactory.mutableStateOf(
        BookingUiState(false, null, null, null, null, "", "", 0.0f, 0),
        StructuralPolicy.DEFAULT
    )

    /**
     * Either argument may be null; both are passed on unchecked.
     */
    fun createPartialBooking(body: CreatePartialTripBody?, userDetails: UserDetails?) {
        CoroutineLauncher.launch(
            viewModelScope,
            null,
            null,
            runPartialBooking(this, body, userDetails, null),
            3
        )
    }
}
