/*
 * Keeps booking state as Compose state, holding the chosen sub-experience and the loading, trip
 * and transaction fields that clearSelection resets. selectExperience writes the choice both here
 * and in the booking state.
 */
package com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperience
import unnamed.BookingState
import unnamed.CreateExperienceTransactionUseCase
import unnamed.CreateTripUseCase

class BookExperienceViewModel(
  val createExperienceTransactionUseCase:CreateExperienceTransactionUseCase,
  private val createTripUseCase:CreateTripUseCase
):ViewModel() {

    internal val _bookingState = mutableStateOf(BookingState(null, false, null, null, null))
    val bookingState: State<BookingState> get() = _bookingState


    /**
     * This is seeded once from the booking state at construction. After that, only
     * selectExperience keeps the two in step.
     */
    val selectedSubExperienceState = mutableStateOf(_bookingState.value.selectedSubExperience)
    /**
     * This is the same state object, so writing through either name changes both.
     */
    val selectedExperienceState = selectedSubExperienceState

    /**
     * The chosen sub-experience is left untouched.
     */
    fun clearSelection() {
        _bookingState.value = _bookingState.value.copy(
            isLoading = false,
            trip = null,
            transaction = null,
        )
    }

    fun selectExperience(value: SubExperience) {
        selectedSubExperienceState.value = value
        _bookingState.value = _bookingState.value.copy(
            selectedSubExperience = value
        )
    }
}
