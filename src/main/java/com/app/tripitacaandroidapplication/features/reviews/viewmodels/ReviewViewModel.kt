/*
 * Publishes one state flow, seeded with a GuestsState2 holding false, three nulls and two empty
 * strings.
 */
package com.app.tripitacaandroidapplication.features.reviews.viewmodels

import androidx.lifecycle.ViewModel
import unnamed.CheckoutNavigator
import unnamed.GuestsState2
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ReviewStayUseCase

class ReviewViewModel(
    private val reviewUseCase: ReviewStayUseCase
) : ViewModel() {

    private val _reviewState = CheckoutNavigator.stateFlowOf(GuestsState2(false, null, null, "", "", null))
    /**
     * A read-only view, so only this class can write _reviewState.
     */
    val reviewStateHolder = _reviewState.asStateFlow()

}
